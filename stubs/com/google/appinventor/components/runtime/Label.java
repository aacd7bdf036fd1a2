// Stand-in for App Inventor's Label, plain Java with no Android: shows its Text.
package com.google.appinventor.components.runtime;

public class Label extends Component
{
  public Label(Component container)
  {
    super(container);
  }
}
