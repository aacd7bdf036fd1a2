// Stand-in for App Inventor's Button, plain Java with no Android: its Click comes from the phone's click command.
package com.google.appinventor.components.runtime;

public class Button extends Component
{
  public Button(Component container)
  {
    super(container);
  }
}
