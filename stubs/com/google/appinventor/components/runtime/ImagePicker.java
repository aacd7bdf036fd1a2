// Stand-in for App Inventor's ImagePicker, plain Java with no Android: the phone's pick command
// picks an image, and AfterPicking(selection) is raised with it.
package com.google.appinventor.components.runtime;

public class ImagePicker extends Component
{
  public ImagePicker(Component container)
  {
    super(container);
  }
}
