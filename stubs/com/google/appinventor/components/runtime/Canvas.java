// Stand-in for App Inventor's Canvas, plain Java with no Android: shows its BackgroundImage.
package com.google.appinventor.components.runtime;

public class Canvas extends Component
{
  public Canvas(Component container)
  {
    super(container);
  }
}
