// Stand-in for App Inventor's EventDispatcher: keeps, per screen and event, the names of the
// components whose handlers want it. Its lock makes handlers take turns: the phone's commands
// and the countdown's timer hold it while they run.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher
{
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new HashMap<HandlesEventDispatching, Map<String, Set<String>>>();

  private static Set<String> names(HandlesEventDispatching form, String eventName)
  {
    return registrations.computeIfAbsent(form, key -> new HashMap<String, Set<String>>()).computeIfAbsent(eventName, key -> new LinkedHashSet<String>());
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName)
  {
    names(form, eventName).add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName)
  {
    names(form, eventName).remove(componentName);
  }

  /**
   * Offers the event to the component's screen under each name registered for it, then to the
   * screen's generic handler; true when a handler took it.
   */
  public static synchronized boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    HandlesEventDispatching form = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : new ArrayList<String>(names(form, eventName)))
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }
}
