// Stand-in for the phone: a console. main starts the screen class named on its command line, then
// plays a person's taps, one command a line from standard input:
//   click NAME        taps a button (Click)
//   type NAME TEXT    types TEXT into a text box
//   pick NAME VALUE   picks VALUE with an image picker (AfterPicking)
//   back              closes the active screen
// After each command it prints the active screen: its name and properties, then each visible
// component (inside visible containers) with its properties. Dialogs, ads and log lines print as
// they happen.
package phone;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Phone
{
  public static void main(String[] args) throws Exception
  {
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    synchronized (EventDispatcher.class)
    {
      start(args[0]);
    }
    for (String line; Form.getActiveForm() != null && (line = in.readLine()) != null; )
    {
      synchronized (EventDispatcher.class)
      {
        System.out.println("> " + line);
        play(line);
      }
    }
  }

  /** Opens the screen class of that full name as the first screen, and prints it. */
  public static void start(String screenClass) throws Exception
  {
    ((Form)Class.forName(screenClass).getConstructor().newInstance()).onCreate();
    show();
  }

  /** Plays one command, then prints the active screen. */
  public static void play(String command)
  {
    String[] words = command.trim().split(" ", 3);
    Component component = words.length > 1 ? visibleComponents(Form.getActiveForm()).get(words[1]) : null;
    if (command.trim().equals("back"))
      Form.finishActivity();
    else if (words.length == 2 && words[0].equals("click") && component != null)
      EventDispatcher.dispatchEvent(component, "Click");
    else if (words.length == 3 && words[0].equals("type") && component != null)
      component.setProperty("Text", words[2]);
    else if (words.length == 3 && words[0].equals("pick") && component != null)
      EventDispatcher.dispatchEvent(component, "AfterPicking", words[2]);
    else
      System.out.println("cannot play \"" + command + "\": the commands are click NAME, type NAME TEXT, pick NAME VALUE and back, on a visible NAME");
    show();
  }

  static void show()
  {
    Form form = Form.getActiveForm();
    if (form == null)
    {
      System.out.println("(the app is closed)");
      return;
    }
    System.out.println("SCREEN " + form.getClass().getSimpleName() + " \"" + form.getProperty("Title") + "\" " + form.properties);
    for (Map.Entry<String, Component> shown : visibleComponents(form).entrySet())
      System.out.println("  " + shown.getKey() + " (" + shown.getValue().getClass().getSimpleName() + ") " + shown.getValue().properties);
  }

  /** The screen's visible components, containers before their children, by the names of the screen's fields. */
  static Map<String, Component> visibleComponents(Form form)
  {
    Map<Component, String> names = new LinkedHashMap<Component, String>();
    for (Field field : form.getClass().getFields())
    {
      try
      {
        Object value = field.get(form);
        if (!Modifier.isStatic(field.getModifiers()) && value instanceof Component)
          names.put((Component)value, field.getName());
      }
      catch (IllegalAccessException exception)
      {
        throw new IllegalStateException(exception);
      }
    }
    Map<String, Component> shown = new LinkedHashMap<String, Component>();
    addVisible(form, names, shown);
    return shown;
  }

  private static void addVisible(Component container, Map<Component, String> names, Map<String, Component> shown)
  {
    for (Component child : container.children)
    {
      if (!Boolean.FALSE.equals(child.getProperty("Visible")))
      {
        shown.put(names.get(child), child);
        addVisible(child, names, shown);
      }
    }
  }
}
