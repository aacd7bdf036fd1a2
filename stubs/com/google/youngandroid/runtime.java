// Stand-in for App Inventor's YAIL runtime, plain Java with no Android: properties set and read by
// component and name, values coerced to the declared type (text, number, boolean), component
// methods and primitives called with coerced arguments, and the screen that handlers work on.
// *this-is-the-repl* is false: the REPL companion is not part of this stand-in.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class runtime extends ModuleBody
{
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** (get-property component name) */
  public static final Procedure get$Mnproperty = new Procedure()
  {
    public Object applyN(Object[] args)
    {
      return lookupComponent(args[0]).getProperty(args[1].toString());
    }
  };

  /** (open-another-screen name) */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure()
  {
    public Object applyN(Object[] args) throws Throwable
    {
      Form.switchForm(args[0].toString());
      return Values.empty;
    }
  };

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime()
  {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type)
  {
    lookupComponent(component).setProperty(propertyName.toString(), coerce(value, type));
    return Values.empty;
  }

  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable
  {
    return Invoke.invokeMethod(lookupComponent(component), methodName.toString(), coerce((LList)args, (LList)types));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeBlocksName) throws Throwable
  {
    return ((Procedure)primitive).applyN(coerce((LList)args, (LList)types));
  }

  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk)
  {
    // App Inventor's runtime creates the component and binds it in the screen's environment here,
    // whereas this stub only throws.
    throw new UnsupportedOperationException("The REPL companion is not part of this stand-in");
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value)
  {
    // Where App Inventor's runtime binds the name in the current screen's environment, this stub
    // throws and binds nothing.
    throw new UnsupportedOperationException("The REPL companion is not part of this stand-in");
  }

  /** A symbol is looked up in the current screen's environment; a component is used as it is. */
  static Component lookupComponent(Object component)
  {
    return (Component)(component instanceof Symbol ? ((Form)$Stthis$Mnform$St).lookupInFormEnvironment((Symbol)component) : component);
  }

  static Object[] coerce(LList values, LList types)
  {
    Object[] coerced = values.toArray();
    Object[] typeNames = types.toArray();
    for (int i = 0; i < coerced.length; i++)
      coerced[i] = coerce(coerced[i], typeNames[i]);
    return coerced;
  }

  static Object coerce(Object value, Object type)
  {
    switch (type.toString())
    {
      case "text":
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)
          return value.toString();
        break;
      case "number":
        if (value instanceof Number)
          return value;
        if (value instanceof CharSequence)
        {
          String text = value.toString().trim();
          try
          {
            return text.matches("[-+]?\\d+") ? IntNum.make(Long.parseLong(text)) : DFloNum.make(Double.parseDouble(text));
          }
          catch (NumberFormatException exception)
          {
            break;
          }
        }
        break;
      case "boolean":
        if (value instanceof Boolean)
          return value;
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value for " + type);
  }
}
