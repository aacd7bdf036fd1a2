// Stand-in for Kawa 1.x gnu.kawa.reflect.Invoke: calls constructors and methods found by reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke
{
  /** (make type arg ...): a new instance of the class named by type, from the constructor that takes the args. */
  public static final Procedure make = new Procedure()
  {
    public Object applyN(Object[] args) throws Throwable
    {
      Class<?> type = Class.forName(args[0].toString());
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      // Takes the first fitting constructor in getConstructors order and passes arguments
      // unconverted; Kawa's make picks the most specific one and converts arguments.
      for (Constructor<?> constructor : type.getConstructors())
        if (accepts(constructor, constructorArgs))
          return call(() -> constructor.newInstance(constructorArgs));
      throw new NoSuchMethodException(type.getName() + " has no constructor for " + Arrays.toString(constructorArgs));
    }
  };

  public static Object invokeMethod(Object object, String name, Object[] args) throws Throwable
  {
    for (Method method : object.getClass().getMethods())
      if (method.getName().equals(name) && accepts(method, args))
        return call(() -> method.invoke(object, args));
    throw new NoSuchMethodException(object.getClass().getName() + "." + name);
  }

  private static boolean accepts(Executable executable, Object[] args)
  {
    Class<?>[] types = executable.getParameterTypes();
    if (types.length != args.length)
      return false;
    for (int i = 0; i < args.length; i++)
      if (args[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
        return false;
    return true;
  }

  interface Call
  {
    Object run() throws ReflectiveOperationException;
  }

  /** Runs a reflective call, letting what the called code throws go on as itself. */
  private static Object call(Call reflectiveCall) throws Throwable
  {
    try
    {
      return reflectiveCall.run();
    }
    catch (InvocationTargetException exception)
    {
      throw exception.getCause();
    }
  }
}
