/*
 * Drives the Lobby screen through its buttons and its form environment. Each test binds symbols or
 * handler procedures with bind, triggers clicks through play, then checks the active form, the
 * banners' AdEnabled property, counted dialog texts, or the argument lists the recorder captured.
 * Throwing handlers show how dispatch turns a YailRuntimeError, another runtime exception or a
 * PermissionException into different dialogs. The last tests apply the screen's procedure objects
 * directly, checking argument order and the WrongType raised when a string stands where a symbol
 * is expected.
 */
package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;

public class LobbyTest extends OnThePhone
{
  /**
   * Filled by recorder in call order, one list per call, so tests read calls by index.
   */
  final List<List<Object>> calls = new ArrayList<List<Object>>();

  final Procedure recorder = new Procedure()
  {
    // Overriding applyN lets the recorder take any number of arguments.
    public Object applyN(Object[] args)
    {
      calls.add(Arrays.asList(args));
      return null;
    }
  };

  AdmobBanner[] banners()
  {
    return new AdmobBanner[] { lobby.AdMob_Banner1, lobby.AdMob_Banner2, lobby.AdMob_Banner3, lobby.AdMob_Banner4 };
  }

  void bind(String name, Object value)
  {
    // Binding a name such as Classic$Click replaces whatever the environment held for that
    // handler.
    lobby.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  static Procedure throwing(final RuntimeException exception)
  {
    return new Procedure()
    {
      // The same exception instance is thrown on every application, whatever the arguments.
      public Object applyN(Object[] args)
      {
        throw exception;
      }
    };
  }

  @Test
  public void openingShowsBothNoticesAndEnablesTheBannersOnceTheirAdsLoad()
  {
    assertEquals(2, count("DIALOG Notice! | "));
    assertEquals(2, count(" | image error2.png | [OK]\n"));
    for (AdmobBanner banner : banners())
      assertEquals(Boolean.TRUE, banner.getProperty("AdEnabled"));
  }

  @Test
  public void classicDisablesTheBannersAndOpensScreen4()
  {
    play("click Classic");
    for (AdmobBanner banner : banners())
      assertEquals(Boolean.FALSE, banner.getProperty("AdEnabled"));
    assertTrue(Form.getActiveForm() instanceof Screen4);
  }

  @Test
  public void bsodOpensBsod()
  {
    play("click BSOD");
    assertTrue(Form.getActiveForm() instanceof BSOD);
  }

  @Test
  public void scaryErrorOpensSpooky()
  {
    play("click SPOOKY");
    assertTrue(Form.getActiveForm() instanceof Spooky);
  }

  @Test
  public void anEventForANameNoLongerBoundIsUnregisteredAndNotHandled()
  {
    EventDispatcher.registerEventForDelegation(lobby, "Ghost", "Click");
    // Ghost is registered while nothing named Ghost is bound, and dispatch reports the event as
    // not handled.
    assertEquals(false, lobby.dispatchEvent(lobby.BSOD, "Ghost", "Click", new Object[0]));
    bind("Ghost", lobby.BSOD);
    bind("Ghost$Click", recorder);
    play("click BSOD");
    assertTrue(Form.getActiveForm() instanceof BSOD);
    // Binding Ghost afterwards does not route the BSOD click to Ghost$Click, so the recorder stays
    // empty.
    assertEquals(0, calls.size());
  }

  @Test
  public void aHandlerThatThrowsEndsInTheErrorDialog()
  {
    bind("Classic$Click", throwing(new YailRuntimeError("no such screen", "Invalid screen")));
    bind("BSOD$Click", throwing(new IllegalStateException("broken")));
    play("click Classic", "click BSOD");
    // The YailRuntimeError's second argument becomes the dialog title and its first the message,
    // while the IllegalStateException gets the title Runtime Error.
    assertEquals(1, count("ERROR DIALOG Invalid screen | no such screen | [End Application]"));
    assertEquals(1, count("ERROR DIALOG Runtime Error | broken | [End Application]"));
    // Neither throwing handler opened a screen, so the lobby stays active.
    assertSame(lobby, Form.getActiveForm());
  }

  @Test
  public void aPermissionExceptionFromAHandlerGoesToPermissionDenied()
  {
    bind("SPOOKY$Click", throwing(new PermissionException("CAMERA")));
    play("click SPOOKY");
    assertEquals(1, count("PERMISSION DENIED CAMERA (Click)"));
  }

  @Test
  public void theFrameTakesEachProcedureItsOwnArgumentsAndRefusesTheWrongType() throws Throwable
  {
    assertSame(lobby.Classic, lobby.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Classic")));
    bind("any$Button$Click", recorder);
    // Arguments go component, event name, flag, event arguments, and the recorder receives the
    // component and the flag.
    lobby.dispatchGenericEvent.apply4(lobby.SPOOKY, "Click", Boolean.TRUE, new Object[0]);
    assertEquals(Arrays.asList(lobby.SPOOKY, Boolean.TRUE), calls.get(0));
    lobby.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals(1, count("ERROR DIALOG Runtime Error | broken | [End Application]"));
    // A handled event returns Boolean.TRUE.
    assertEquals(Boolean.TRUE, lobby.dispatchEvent.apply4(lobby.BSOD, "BSOD", "Click", new Object[0]));
    assertTrue(Form.getActiveForm() instanceof BSOD);
    try
    {
      // A plain String is passed where a symbol is required.
      lobby.lookup$Mnin$Mnform$Mnenvironment.apply1("Classic");
      fail("a string is not a symbol");
    }
    catch (WrongType expected)
    {
      assertTrue(expected.getMessage().contains("Argument #1"));
    }
  }

  @Test
  public void dispatchGenericEventCallsAnyButtonClickWithTheComponentAndTheFlagInFront()
  {
    bind("any$Button$Click", recorder);
    lobby.dispatchGenericEvent(lobby.BSOD, "Click", true, new Object[] { "extra" });
    play("click SPOOKY");
    assertEquals(Arrays.asList(lobby.BSOD, Boolean.TRUE, "extra"), calls.get(0));
    // The click made through play arrives with the flag false and no extra arguments.
    assertEquals(Arrays.asList(lobby.SPOOKY, Boolean.FALSE), calls.get(1));
  }
}
