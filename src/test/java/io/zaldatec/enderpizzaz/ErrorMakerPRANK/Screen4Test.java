/*
 * Tests for Screen4, which Lobby's Classic button opens. Each test plays phone commands or raises
 * events directly, then checks the printed dialog, ad and log lines and the components'
 * properties. Countdown raises OnFinish from its own thread, so the timer test polls with
 * awaitPrinted.
 */
package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import org.junit.Before;
import org.junit.Test;

public class Screen4Test extends OnThePhone
{
  Screen4 screen;

  @Before
  public void openScreen4()
  {
    // JUnit runs the superclass's @Before first, so the phone already shows Lobby here, and the
    // click makes Screen4 the active form.
    play("click Classic");
    screen = (Screen4)Form.getActiveForm();
  }

  static void assertVisible(boolean visible, Component... components)
  {
    for (Component component : components)
      assertEquals(visible, component.getProperty("Visible"));
  }

  @Test
  public void openingShowsTheInterstitialAndLogsWhyNoneCanBeLoadedOrShown()
  {
    assertEquals(1, count("AD AdmobInterstitial YOUR_AD_UNIT_ID_INTERSTITIAL: [blank placeholder ad]"));
    // With AdUnitId empty, the expected lines are the messages PlaceholderAd raises when LoadAd
    // has no unit id and AdmobInterstitial raises when nothing is loaded.
    screen.AdMob_Interstitial1.setProperty("AdUnitId", "");
    EventDispatcher.dispatchEvent(screen, "Initialize");
    EventDispatcher.dispatchEvent(screen.AdMob_Interstitial1, "AdLoaded");
    assertEquals(1, count("LOG ERROR AdUnitId is empty"));
    assertEquals(1, count("LOG ERROR No ad is loaded"));
  }

  @Test
  public void showShowsTheTwoButtonErrorWithTheTypedTexts()
  {
    play("type TITLE Warning", "type MESSAGE Disk is full", "type BUTTON1 Retry", "type BUTTON2 Ignore", "click SHOW");
    assertEquals(1, count("DIALOG Warning | Disk is full | [Retry] [Ignore]"));
  }

  @Test
  public void oneButtonSwitchesTheModeAndAltShowShowsTheOneButtonError()
  {
    play("click ONEBUTTON");
    assertVisible(false, screen.BUTTON2, screen.Start, screen.SHOW);
    assertVisible(true, screen.ALT_START, screen.ALTSHOW);
    assertEquals("Two buttons", screen.ONEBUTTON.getProperty("Text"));
    play("type MESSAGE Disk is full", "click ALTSHOW", "click ONEBUTTON");
    assertEquals(1, count("DIALOG Error | Disk is full | image error2.png | [OK]"));
    assertVisible(true, screen.BUTTON2, screen.Start, screen.SHOW);
    assertVisible(false, screen.ALT_START, screen.ALTSHOW);
    assertEquals("One button", screen.ONEBUTTON.getProperty("Text"));
  }

  @Test
  public void theTimerRowCountsSecondsAndResets()
  {
    play("click Add_Timer_to_Error");
    assertVisible(true, screen.TIMER, screen.Remove_Timer);
    assertVisible(false, screen.Add_Timer_to_Error);
    assertEquals("0", screen.SECONDS.getProperty("Text"));
    play("click ADDSECOND", "click ADDSECOND");
    assertEquals("2", screen.SECONDS.getProperty("Text"));
    play("click RESET", "click ADDSECOND", "click Remove_Timer");
    assertEquals("0", screen.SECONDS.getProperty("Text"));
    assertVisible(false, screen.TIMER, screen.Remove_Timer);
    assertVisible(true, screen.Add_Timer_to_Error);
  }

  @Test
  public void anAddToSecondsThatAreNotANumberEndsInTheErrorDialog()
  {
    // Text is set before the row is shown, so adding to "two" fails runtime.coerce. Its
    // YailRuntimeError becomes the error dialog titled "Bad value for number", and SECONDS keeps
    // its text.
    screen.SECONDS.setProperty("Text", "two");
    play("click Add_Timer_to_Error", "click ADDSECOND");
    assertEquals(1, count("ERROR DIALOG Bad value for number | The value two is not a number | [End Application]"));
    assertEquals("two", screen.SECONDS.getProperty("Text"));
  }

  @Test
  public void startShowsTheErrorOfTheModeWhenTheCountdownEnds() throws InterruptedException
  {
    play("click Add_Timer_to_Error", "click ADDSECOND", "click Start");
    // The one-second countdown ends on the timer thread, so the dialog is absent right after the
    // click and only then awaited.
    assertFalse(printed().contains("DIALOG Error |  | [OK] [Cancel]"));
    awaitPrinted("DIALOG Error |  | [OK] [Cancel]");
    play("click RESET", "click ONEBUTTON", "click ALT_START");
    awaitPrinted("DIALOG Error |  | image error2.png | [OK]");
    // This starts a one-second countdown, and back closes Screen4 before it ends. Countdown raises
    // OnFinish only while its screen is open, so the dialog stays printed once.
    play("click ADDSECOND", "click ALT_START", "back");
    Thread.sleep(1500);
    assertEquals(1, count("DIALOG Error |  | image error2.png | [OK]"));
    assertFalse(printed().contains("ERROR DIALOG"));
  }

  @Test
  public void theFrameHandsAnEventItsOwnArguments()
  {
    // apply4 passes through ModuleMethod.match4 to the frame's apply4, and the printed dialog
    // shows the SHOW Click handler ran.
    screen.dispatchEvent.apply4(screen.SHOW, "SHOW", "Click", new Object[0]);
    assertEquals(1, count("DIALOG Error |  | [OK] [Cancel]"));
  }

  @Test
  public void pickingABackgroundMakesItTheScreensBackgroundImage()
  {
    play("pick Background photo.png");
    assertEquals("photo.png", screen.getProperty("BackgroundImage"));
  }
}
