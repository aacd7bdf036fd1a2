// Stand-in for App Inventor's Component, plain Java with no Android: a component keeps its
// properties by name, sits in its container (none for a screen) and raises its events through
// EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Component
{
  final Component container;
  public final List<Component> children = new ArrayList<Component>();
  public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

  protected Component(Component container)
  {
    this.container = container;
    if (container != null)
      container.children.add(this);
  }

  /** A property never set reads as App Inventor's default where the screens rely on one. */
  public Object getProperty(String name)
  {
    if (properties.containsKey(name))
      return properties.get(name);
    return name.equals("Visible") ? Boolean.TRUE : name.equals("Text") ? "" : null;
  }

  public void setProperty(String name, Object value)
  {
    properties.put(name, value);
  }

  /** The screen whose handlers receive this component's events. */
  public HandlesEventDispatching getDispatchDelegate()
  {
    return container.getDispatchDelegate();
  }
}
