// Stand-in for App Inventor's HorizontalArrangement, plain Java with no Android: a container: the components created in it are its children.
package com.google.appinventor.components.runtime;

public class HorizontalArrangement extends Component
{
  public HorizontalArrangement(Component container)
  {
    super(container);
  }
}
