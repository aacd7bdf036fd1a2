// Stand-in for App Inventor's Form, a screen, plain Java with no Android. It keeps the stack of
// open screens: opening one makes it the active screen and runs onCreate ($define, then the
// screen's Initialize event); closing it makes the one below active again.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Component implements HandlesEventDispatching
{
  private static final List<Form> screens = new ArrayList<Form>();

  protected Form()
  {
    super(null);
  }

  public static Form getActiveForm()
  {
    return screens.isEmpty() ? null : screens.get(screens.size() - 1);
  }

  /** Opens the screen class of that name in the active screen's package. */
  public static void switchForm(String name) throws ReflectiveOperationException
  {
    Class<?> screen;
    try
    {
      screen = Class.forName(getActiveForm().getClass().getPackage().getName() + "." + name);
    }
    catch (ClassNotFoundException exception)
    {
      throw new YailRuntimeError("There is no screen named " + name, "Invalid screen");
    }
    ((Form)screen.getConstructor().newInstance()).onCreate();
  }

  public void onCreate()
  {
    screens.add(this);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Whether the screen is still open: a closed screen is destroyed. */
  static boolean isOpen(Object screen)
  {
    return screens.contains(screen);
  }

  /** Closes the active screen. */
  public static void finishActivity()
  {
    screens.remove(screens.size() - 1);
  }

  public abstract void $define();

  /** A screen with no environment of its own has nothing bound. */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return Boolean.FALSE;
  }

  /** None of the stand-in components has anything to do when it is initialized. */
  public void callInitialize(Object component)
  {
  }

  /** Raises the screen's PermissionDenied event; with no handler for it, the phone shows the denial. */
  public void PermissionDenied(Component component, String functionName, String permissionName)
  {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName))
      System.out.println("PERMISSION DENIED " + permissionName + " (" + functionName + ")");
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    return false;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return this;
  }

  /** Title defaults to the screen's name. */
  @Override
  public Object getProperty(String name)
  {
    Object value = super.getProperty(name);
    return value == null && name.equals("Title") ? getClass().getSimpleName() : value;
  }
}
