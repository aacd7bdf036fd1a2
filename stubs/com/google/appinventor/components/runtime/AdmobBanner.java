// Stand-in for App Inventor's AdmobBanner, never a network: see PlaceholderAd. The phone shows
// the banner's AdEnabled among its properties.
package com.google.appinventor.components.runtime;

public class AdmobBanner extends PlaceholderAd
{
  public AdmobBanner(Component container)
  {
    super(container);
  }
}
