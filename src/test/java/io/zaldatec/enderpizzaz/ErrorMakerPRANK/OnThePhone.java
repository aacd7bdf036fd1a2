/*
 * Base for the screen tests. Before each test it points System.out at an autoflushing UTF-8
 * buffer, starts the phone on Lobby and keeps the active form. After each test it restores the
 * console. Tests drive the phone with play and read the buffer through printed, count and
 * awaitPrinted.
 */
package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import phone.Phone;

/** Starts the phone on Lobby, as its main does, and keeps what it prints. */
public abstract class OnThePhone
{
  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  private PrintStream console;
  Lobby lobby;

  @Before
  public void startOnLobby() throws Exception
  {
    console = System.out;
    // The console is swapped before Phone.start, so anything printed while Lobby starts up is
    // captured as well.
    System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
    Phone.start(Lobby.class.getName());
    lobby = (Lobby)Form.getActiveForm();
  }

  @After
  public void restoreConsole()
  {
    System.setOut(console);
  }

  void play(String... commands)
  {
    for (String command : commands)
      Phone.play(command);
  }

  String printed()
  {
    return printed.toString(StandardCharsets.UTF_8);
  }

  int count(String line)
  {
    // The limit of -1 keeps trailing empty pieces, so a match at the very end still counts: "ab"
    // split on "b" gives ["a", ""], a count of 1.
    return printed().split(java.util.regex.Pattern.quote(line), -1).length - 1;
  }

  void awaitPrinted(String line) throws InterruptedException
  {
    // Polls at most 100 times 50 ms, about five seconds, for output printed from other threads
    // such as Countdown's timer.
    for (int tries = 0; tries < 100 && !printed().contains(line); tries++)
      Thread.sleep(50);
    assertTrue("printed: " + line, printed().contains(line));
  }
}
