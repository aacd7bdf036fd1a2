// Stand-in for App Inventor's Notifier, plain Java with no Android: the phone prints each dialog
// and log line as a person would see it.
package com.google.appinventor.components.runtime;

public class Notifier extends Component
{
  public Notifier(Component container)
  {
    super(container);
  }

  public void CustomMessageDialog(String message, String title, String buttonText, String image, boolean cancelable)
  {
    System.out.println("DIALOG " + title + " | " + message + " | image " + image + " | [" + buttonText + "]" + (cancelable ? " [Cancel]" : ""));
  }

  public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable)
  {
    System.out.println("DIALOG " + title + " | " + message + " | [" + button1Text + "] [" + button2Text + "]" + (cancelable ? " [Cancel]" : ""));
  }

  public void LogError(String message)
  {
    System.out.println("LOG ERROR " + message);
  }
}
