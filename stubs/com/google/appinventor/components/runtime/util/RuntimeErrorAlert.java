// Stand-in for App Inventor's RuntimeErrorAlert: the phone prints the error dialog.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert
{
  public static void alert(Object activity, String message, String title, String buttonText)
  {
    System.out.println("ERROR DIALOG " + title + " | " + message + " | [" + buttonText + "]");
  }
}
