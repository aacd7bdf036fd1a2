// Part of the ad stand-ins (AdmobBanner, AdmobInterstitial), never a network: LoadAd with a
// non-empty AdUnitId loads a blank placeholder ad and raises AdLoaded; with an empty one it raises
// AdFailedToLoad(errorCode, message).
package com.google.appinventor.components.runtime;

public abstract class PlaceholderAd extends Component
{
  boolean loaded;

  protected PlaceholderAd(Component container)
  {
    super(container);
  }

  public void LoadAd()
  {
    Object adUnitId = getProperty("AdUnitId");
    loaded = adUnitId != null && !adUnitId.toString().isEmpty();
    if (!loaded)
      EventDispatcher.dispatchEvent(this, "AdFailedToLoad", 1, "AdUnitId is empty");
    else
    {
      System.out.println("AD " + getClass().getSimpleName() + " " + adUnitId + ": blank placeholder loaded");
      EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
  }
}
