// Stand-in for App Inventor's RetValManager, which hands results to the REPL companion. The
// companion is not part of this stand-in, so the phone prints the error instead.
package com.google.appinventor.components.runtime.util;

public class RetValManager
{
  public static void sendError(String error)
  {
    System.out.println("REPL ERROR " + error);
  }
}
