// Stand-in for App Inventor's TextBox, plain Java with no Android: its Text comes from the phone's type command.
package com.google.appinventor.components.runtime;

public class TextBox extends Component
{
  public TextBox(Component container)
  {
    super(container);
  }
}
