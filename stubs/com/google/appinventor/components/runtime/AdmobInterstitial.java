// Stand-in for App Inventor's AdmobInterstitial, never a network: see PlaceholderAd.
// ShowInterstitialAd shows the loaded placeholder once, or raises AdFailedToShow(message) when
// none is loaded.
package com.google.appinventor.components.runtime;

public class AdmobInterstitial extends PlaceholderAd
{
  public AdmobInterstitial(Component container)
  {
    super(container);
  }

  public void ShowInterstitialAd()
  {
    if (!loaded)
      EventDispatcher.dispatchEvent(this, "AdFailedToShow", "No ad is loaded");
    else
    {
      loaded = false;
      System.out.println("AD AdmobInterstitial " + getProperty("AdUnitId") + ": [blank placeholder ad]");
    }
  }
}
