/*
 * Builds one App Inventor screen whose three buttons each turn off four ad banners and open
 * another screen, and whose start-up handler loads the banners and shows two notice dialogs.
 * run(CallContext) is the screen body: it resets the per-form environments and queues, then for
 * each component either applies work at once (REPL flag set) or queues a component description, a
 * handler binding and an event registration. $define runs that body and then drains the queues in
 * a fixed order: register events, create components, set globals, force screen-property promises,
 * run per-component property thunks, then call each component's Initialize. Incoming events go
 * through dispatchEvent, which finds the handler bound under "Component$Event" in the form
 * environment and applies it. The constructor must run before $define, because it creates every
 * ModuleMethod, including the static thunks the body queues.
 */
package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A Form that is also a Runnable: run() executes the screen body with its output discarded, and
 * $define turns what that body queued into live components and registered events.
 */
public class Lobby extends Form implements Runnable
{
  /**
   * Static, so it is shared by every instance; run() clears it and $define sets it to the instance
   * being defined once the body has finished.
   */
  public static Lobby Lobby;

  /**
   * Zero-argument thunks queued as component or global-variable initialisers; they stay null until
   * a Lobby is constructed, and each new instance replaces them with ModuleMethods on its own
   * frame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  /**
   * Each component has a Repl variant, passed to addComponentWithinRepl, and a plain variant,
   * passed to addToComponents; which one is used depends only on the REPL flag at the time run
   * executes.
   */
  static ModuleMethod adMobBanner4UnitIdReplThunk = null;
  static ModuleMethod adMobBanner4UnitIdThunk = null;
  static ModuleMethod adMobBanner3UnitIdReplThunk = null;
  static ModuleMethod adMobBanner3UnitIdThunk = null;
  static ModuleMethod classicTextReplThunk = null;
  static ModuleMethod classicTextThunk = null;
  static ModuleMethod bsodTextReplThunk = null;
  static ModuleMethod bsodTextThunk = null;
  static ModuleMethod spookyTextReplThunk = null;
  static ModuleMethod spookyTextThunk = null;
  static ModuleMethod adMobBanner1UnitIdReplThunk = null;
  static ModuleMethod adMobBanner1UnitIdThunk = null;
  static ModuleMethod adMobBanner2UnitIdReplThunk = null;
  static ModuleMethod adMobBanner2UnitIdThunk = null;
  static ModuleMethod label1PropertiesReplThunk = null;
  static ModuleMethod label1PropertiesThunk = null;
  static ModuleMethod canvas1PropertiesReplThunk = null;
  static ModuleMethod canvas1PropertiesThunk = null;

  /**
   * Interned symbols used as names in the form environment, as property names for
   * setAndCoerceProperty$Ex and as event names; they are built once in the static initialiser.
   */
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchGenericEventName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  static final SimpleSymbol getSimpleNameName;
  /**
   * Fully qualified class names that $define hands to Invoke.make to instantiate each component
   * with its container.
   */
  static final FString notifier1Type;
  static final FString notifier1ReplType;
  static final FString canvas1Type;
  static final FString canvas1ReplType;
  static final FString label1Type;
  static final SimpleSymbol visibleProp;
  /**
   * Font size applied to Label1 by both label property thunks.
   */
  static final DFloNum fontSizeValue;
  static final SimpleSymbol fontSizeProp;
  static final SimpleSymbol Label1Name;
  static final FString label1ReplType;
  static final SimpleSymbol adMobBanner2LoadedName;
  static final FString adMobBanner2Type;
  static final FString adMobBanner2ReplType;
  static final SimpleSymbol adMobBanner1LoadedName;
  static final FString adMobBanner1Type;
  static final FString adMobBanner1ReplType;
  static final SimpleSymbol spookyClickName;
  static final SimpleSymbol textType;
  /**
   * One-element type list ("text") that callYailPrimitive uses to coerce the single screen-name
   * argument of open-another-screen; the BSOD and Classic lists play the same part.
   */
  static final PairWithPosition openSpookyArgs;
  static final FString spookyType;
  static final SimpleSymbol spookyName;
  static final FString spookyReplType;
  static final SimpleSymbol bsodClickName;
  static final PairWithPosition openBsodArgs;
  static final FString bsodType;
  static final SimpleSymbol bsodName;
  static final FString bsodReplType;
  static final SimpleSymbol clickName;
  static final SimpleSymbol classicClickName;
  static final PairWithPosition openClassicScreenArgs;
  static final FString classicType;
  static final SimpleSymbol textProp;
  static final SimpleSymbol classicName;
  static final FString classicReplType;
  static final SimpleSymbol adMobBanner3LoadedName;
  static final FString adMobBanner3Type;
  static final FString adMobBanner3ReplType;
  static final SimpleSymbol adLoadedName;
  static final SimpleSymbol adMobBanner4LoadedName;
  static final SimpleSymbol adEnabledProp;
  static final FString adMobBanner4Type;
  static final SimpleSymbol adUnitIdProp;
  static final FString adMobBanner4ReplType;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol lobbyInitializeName;
  static final SimpleSymbol booleanType;
  /**
   * Type lists of four "text" entries and one "boolean" entry, matching the five arguments built
   * for each CustomMessageDialog call in Lobby$Initialize.
   */
  static final PairWithPosition notifierMessageArgs2;
  static final PairWithPosition notifierMessageArgs1;
  static final SimpleSymbol backgroundImageProp;
  static final SimpleSymbol Canvas1Name;
  static final SimpleSymbol customMessageDialogName;
  static final SimpleSymbol Notifier1Name;
  static final SimpleSymbol adMobBanner3Name;
  static final SimpleSymbol adMobBanner4Name;
  static final SimpleSymbol adMobBanner2Name;
  static final SimpleSymbol loadAdName;
  static final SimpleSymbol adMobBanner1Name;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol splashIconProp;
  static final SimpleSymbol sizingProp;
  static final SimpleSymbol showOptionsMenuProp;
  static final SimpleSymbol receiveSharedTextProp;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkProp;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorProp;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol appIdProp;
  /**
   * Passed as numbers to the screen's AlignVertical and AlignHorizontal properties, both in the
   * REPL branch of run and in setScreenProperties.
   */
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalProp;
  static final SimpleSymbol numberType;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalProp;
  /**
   * Name of the one global variable this screen queues; $define binds it in the global-variable
   * environment to whatever nullValueThunk returns.
   */
  static final SimpleSymbol nullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol lobbyName;

  /**
   * Debug flag for the form; run sets it to FALSE before anything else is queued.
   */
  public Boolean $Stdebug$Mnform$St;
  public AdmobBanner AdMob_Banner1;
  public AdmobBanner AdMob_Banner2;
  public AdmobBanner AdMob_Banner3;
  public AdmobBanner AdMob_Banner4;
  public Button BSOD;
  public Canvas Canvas1;
  public Button Classic;
  public Label Label1;
  public Notifier Notifier1;
  public Button SPOOKY;
  /**
   * Queue of four-element lists (container, type, name, init thunk), newest first; $define
   * reverses it so components are created in the order run queued them.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs, newest first; $define registers them without reversing, so
   * the last pair queued is registered first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of promises or thunks to force after components and globals exist; $define reverses it
   * so they run in the order they were queued.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps component names, handler names such as "Classic$Click" and the form's own name to their
   * values; dispatchEvent and the component-creation loop both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment, named "<form>-global-vars", that holds only the global variables created
   * in $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers around this form's instance procedures, each built in the constructor
   * on the shared frame with its own index.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Event handlers wrapped as ModuleMethods; run binds each under its "Component$Event" symbol so
   * lookupHandler can find it when the event fires.
   */
  public final ModuleMethod Lobby$Initialize;
  public final ModuleMethod AdMob_Banner4$AdLoaded;
  public final ModuleMethod AdMob_Banner3$AdLoaded;
  public final ModuleMethod Classic$Click;
  public final ModuleMethod BSOD$Click;
  public final ModuleMethod SPOOKY$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Banner2$AdLoaded;

  /**
   * Any failure while building the constants is rethrown unchanged through rethrow$, so a checked
   * exception can leave the static initialiser without a declaration.
   */
  static
  {
    try
    {
      // readResolve returns the canonical interned symbol, so these fields are identical (==) to
      // any other symbol with the same name, which the environment lookups rely on.
      lookupHandlerName = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventName = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventName = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameName = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      notifier1Type = new FString("com.google.appinventor.components.runtime.Notifier");
      notifier1ReplType = new FString("com.google.appinventor.components.runtime.Notifier");
      canvas1Type = new FString("com.google.appinventor.components.runtime.Canvas");
      canvas1ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      visibleProp = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      fontSizeValue = DFloNum.make(8);
      fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      Label1Name = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      adMobBanner2LoadedName = (SimpleSymbol)new SimpleSymbol("AdMob_Banner2$AdLoaded").readResolve();
      adMobBanner2Type = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adMobBanner2ReplType = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adMobBanner1LoadedName = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      adMobBanner1Type = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adMobBanner1ReplType = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      spookyClickName = (SimpleSymbol)new SimpleSymbol("SPOOKY$Click").readResolve();
      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      // Carries a source position along with the type list; only the list contents (one "text"
      // entry) affect the coercion.
      openSpookyArgs = PairWithPosition.make(textType, LList.Empty, "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 282957);
      spookyType = new FString("com.google.appinventor.components.runtime.Button");
      spookyName = (SimpleSymbol)new SimpleSymbol("SPOOKY").readResolve();
      spookyReplType = new FString("com.google.appinventor.components.runtime.Button");
      bsodClickName = (SimpleSymbol)new SimpleSymbol("BSOD$Click").readResolve();
      openBsodArgs = PairWithPosition.make(textType, LList.Empty, "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 246091);
      bsodType = new FString("com.google.appinventor.components.runtime.Button");
      bsodName = (SimpleSymbol)new SimpleSymbol("BSOD").readResolve();
      bsodReplType = new FString("com.google.appinventor.components.runtime.Button");
      clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      classicClickName = (SimpleSymbol)new SimpleSymbol("Classic$Click").readResolve();
      openClassicScreenArgs = PairWithPosition.make(textType, LList.Empty, "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 209230);
      classicType = new FString("com.google.appinventor.components.runtime.Button");
      textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      classicName = (SimpleSymbol)new SimpleSymbol("Classic").readResolve();
      classicReplType = new FString("com.google.appinventor.components.runtime.Button");
      adMobBanner3LoadedName = (SimpleSymbol)new SimpleSymbol("AdMob_Banner3$AdLoaded").readResolve();
      adMobBanner3Type = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adMobBanner3ReplType = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adLoadedName = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      adMobBanner4LoadedName = (SimpleSymbol)new SimpleSymbol("AdMob_Banner4$AdLoaded").readResolve();
      adEnabledProp = (SimpleSymbol)new SimpleSymbol("AdEnabled").readResolve();
      adMobBanner4Type = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adUnitIdProp = (SimpleSymbol)new SimpleSymbol("AdUnitId").readResolve();
      adMobBanner4ReplType = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      initializeName = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      lobbyInitializeName = (SimpleSymbol)new SimpleSymbol("Lobby$Initialize").readResolve();
      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      // Built from the innermost pair outward, so the resulting list reads text, text, text, text,
      // boolean from head to tail.
      notifierMessageArgs2 = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(booleanType, LList.Empty, "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100629), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100624), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100619), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100614), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100608);
      notifierMessageArgs1 = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(booleanType, LList.Empty, "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100201), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100196), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100191), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100186), "/tmp/1624751048509_0.7355408779045342-0/youngandroidproject/../src/io/zaldatec/exampleuser/ErrorMakerPRANK/Lobby.yail", 100180);
      backgroundImageProp = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
      Canvas1Name = (SimpleSymbol)new SimpleSymbol("Canvas1").readResolve();
      customMessageDialogName = (SimpleSymbol)new SimpleSymbol("CustomMessageDialog").readResolve();
      Notifier1Name = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      adMobBanner3Name = (SimpleSymbol)new SimpleSymbol("AdMob_Banner3").readResolve();
      adMobBanner4Name = (SimpleSymbol)new SimpleSymbol("AdMob_Banner4").readResolve();
      adMobBanner2Name = (SimpleSymbol)new SimpleSymbol("AdMob_Banner2").readResolve();
      loadAdName = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Name = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();
      titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      splashIconProp = (SimpleSymbol)new SimpleSymbol("SplashIcon").readResolve();
      sizingProp = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
      showOptionsMenuProp = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextProp = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      // two-word magnitude keeps the colour an unsigned 32-bit value
      primaryColorDarkValue = IntNum.make(new int[] { -16777216, 0 });
      primaryColorDarkProp = (SimpleSymbol)new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColorValue = IntNum.make(new int[] { -256, 0 });
      primaryColorProp = (SimpleSymbol)new SimpleSymbol("PrimaryColor").readResolve();
      appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      appIdProp = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalProp = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalProp = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      lobbyName = (SimpleSymbol)new SimpleSymbol("Lobby").readResolve();
    }
    catch (Throwable exception)
    {
      throw rethrow$(exception);
    }
  }

  /**
   * The screen body, run through run() with a discarding consumer; it must finish before $define
   * walks the queues it fills.
   */
  public final void run(CallContext context)
  {
    Consumer result = context.consumer;
    // Runs the runtime module's body before this form's state is set up, so the runtime procedures
    // and flags used below are ready.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environments are named after the form symbol: "Lobby" for the form environment and
    // "Lobby-global-vars" for globals, built by string-append.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(lobbyName));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(lobbyName), "-global-vars" }).toString());
    // Cleared here and reassigned in $define only after this body has completed.
    this.Lobby = null;
    this.form$Mnname$Mnsymbol = lobbyName;
    // All four queues start empty on every run, so a second run does not repeat entries from the
    // first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();

    // In the REPL components are created at once; otherwise they are queued for $define
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(lobbyName, alignHorizontalProp, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(lobbyName, alignVerticalProp, alignVerticalValue, numberType);
      runtime.setAndCoerceProperty$Ex(lobbyName, appIdProp, "YOUR_APP_ID", textType);
      runtime.setAndCoerceProperty$Ex(lobbyName, appNameProp, "ErrorMakerPRANK", textType);
      runtime.setAndCoerceProperty$Ex(lobbyName, primaryColorProp, primaryColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(lobbyName, primaryColorDarkProp, primaryColorDarkValue, numberType);
      runtime.setAndCoerceProperty$Ex(lobbyName, receiveSharedTextProp, "none", textType);
      runtime.setAndCoerceProperty$Ex(lobbyName, showOptionsMenuProp, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(lobbyName, sizingProp, "Fixed", textType);
      runtime.setAndCoerceProperty$Ex(lobbyName, splashIconProp, "error2.png", textType);
      // Only the Title result is written out, and since run() set the consumer to VoidConsumer the
      // value is discarded.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(lobbyName, titleProp, "Lobby", textType), result);
    }
    else
    {
      // Wrapped in a Promise so the screen properties are set only when $define forces it, which
      // happens after components are created and globals bound.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // Binding the handler by name is what lets lookupHandler resolve "Lobby$Initialize" when the
    // form's Initialize event is dispatched.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(lobbyInitializeName, this.Lobby$Initialize);
    }
    else
    {
      addToFormEnvironment(lobbyInitializeName, this.Lobby$Initialize);
    }
    // Outside the REPL the (Lobby . Initialize) pair is only queued; EventDispatcher learns of it
    // when $define walks events$Mnto$Mnregister.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Lobby", "Initialize");
    }
    else
    {
      addToEvents(lobbyName, initializeName);
    }

    // Each component follows the same steps: clear its field, queue or add it with its property
    // thunk, bind its handler, register its event; the field is filled later by $define through
    // set-field.
    this.AdMob_Banner4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL the component is created right away under the form named "Lobby", and the Repl
      // thunk sets its properties.
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, adMobBanner4ReplType, adMobBanner4Name, adMobBanner4UnitIdReplThunk), result);
    }
    else
    {
      // Queued with container "Lobby"; $define looks that symbol up in the form environment, where
      // it is bound to the form itself just before creation.
      addToComponents(lobbyName, adMobBanner4Type, adMobBanner4Name, adMobBanner4UnitIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(adMobBanner4LoadedName, this.AdMob_Banner4$AdLoaded);
    }
    else
    {
      addToFormEnvironment(adMobBanner4LoadedName, this.AdMob_Banner4$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner4", "AdLoaded");
    }
    else
    {
      addToEvents(adMobBanner4Name, adLoadedName);
    }

    this.AdMob_Banner3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, adMobBanner3ReplType, adMobBanner3Name, adMobBanner3UnitIdReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, adMobBanner3Type, adMobBanner3Name, adMobBanner3UnitIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(adMobBanner3LoadedName, this.AdMob_Banner3$AdLoaded);
    }
    else
    {
      addToFormEnvironment(adMobBanner3LoadedName, this.AdMob_Banner3$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner3", "AdLoaded");
    }
    else
    {
      addToEvents(adMobBanner3Name, adLoadedName);
    }

    // The three buttons are queued between the first two banners and the last two, and $define
    // creates them in this same order.
    this.Classic = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, classicReplType, classicName, classicTextReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, classicType, classicName, classicTextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(classicClickName, this.Classic$Click);
    }
    else
    {
      addToFormEnvironment(classicClickName, this.Classic$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Classic", "Click");
    }
    else
    {
      addToEvents(classicName, clickName);
    }

    this.BSOD = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, bsodReplType, bsodName, bsodTextReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, bsodType, bsodName, bsodTextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bsodClickName, this.BSOD$Click);
    }
    else
    {
      addToFormEnvironment(bsodClickName, this.BSOD$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "BSOD", "Click");
    }
    else
    {
      addToEvents(bsodName, clickName);
    }

    this.SPOOKY = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, spookyReplType, spookyName, spookyTextReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, spookyType, spookyName, spookyTextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(spookyClickName, this.SPOOKY$Click);
    }
    else
    {
      addToFormEnvironment(spookyClickName, this.SPOOKY$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "SPOOKY", "Click");
    }
    else
    {
      addToEvents(spookyName, clickName);
    }

    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, adMobBanner1ReplType, adMobBanner1Name, adMobBanner1UnitIdReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, adMobBanner1Type, adMobBanner1Name, adMobBanner1UnitIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(adMobBanner1LoadedName, this.AdMob_Banner1$AdLoaded);
    }
    else
    {
      addToFormEnvironment(adMobBanner1LoadedName, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    }
    else
    {
      addToEvents(adMobBanner1Name, adLoadedName);
    }

    this.AdMob_Banner2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, adMobBanner2ReplType, adMobBanner2Name, adMobBanner2UnitIdReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, adMobBanner2Type, adMobBanner2Name, adMobBanner2UnitIdThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(adMobBanner2LoadedName, this.AdMob_Banner2$AdLoaded);
    }
    else
    {
      addToFormEnvironment(adMobBanner2LoadedName, this.AdMob_Banner2$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner2", "AdLoaded");
    }
    else
    {
      addToEvents(adMobBanner2Name, adLoadedName);
    }

    // Label1 and Canvas1 have property thunks but no event handlers, so nothing is bound or
    // registered for them.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, label1ReplType, Label1Name, label1PropertiesReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, label1Type, Label1Name, label1PropertiesThunk);
    }

    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, canvas1ReplType, Canvas1Name, canvas1PropertiesReplThunk), result);
    }
    else
    {
      addToComponents(lobbyName, canvas1Type, Canvas1Name, canvas1PropertiesThunk);
    }

    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Notifier1 has no property settings, so FALSE stands where a thunk would go; the property
      // loop in $define skips FALSE entries.
      Values.writeValues(runtime.addComponentWithinRepl(lobbyName, notifier1ReplType, Notifier1Name, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(lobbyName, notifier1Type, Notifier1Name, Boolean.FALSE);
    }
    // Called once the body has queued everything.
    runtime.initRuntime();
  }

  /**
   * Same eleven screen settings as the REPL branch of run; the result is that of the last setter,
   * the one for Title.
   */
  static Object setScreenProperties()
  {
    runtime.setAndCoerceProperty$Ex(lobbyName, alignHorizontalProp, alignHorizontalValue, numberType);
    runtime.setAndCoerceProperty$Ex(lobbyName, alignVerticalProp, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(lobbyName, appIdProp, "YOUR_APP_ID", textType);
    runtime.setAndCoerceProperty$Ex(lobbyName, appNameProp, "ErrorMakerPRANK", textType);
    runtime.setAndCoerceProperty$Ex(lobbyName, primaryColorProp, primaryColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(lobbyName, primaryColorDarkProp, primaryColorDarkValue, numberType);
    runtime.setAndCoerceProperty$Ex(lobbyName, receiveSharedTextProp, "none", textType);
    runtime.setAndCoerceProperty$Ex(lobbyName, showOptionsMenuProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(lobbyName, sizingProp, "Fixed", textType);
    runtime.setAndCoerceProperty$Ex(lobbyName, splashIconProp, "error2.png", textType);
    return runtime.setAndCoerceProperty$Ex(lobbyName, titleProp, "Lobby", textType);
  }

  /**
   * Loads ads in the order banner 1, 2, 4, 3, then shows two dialogs in turn; the result of the
   * second dialog call is returned.
   */
  public Object Lobby$Initialize() throws Throwable
  {
    runtime.setThisForm();
    // LoadAd takes no arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(adMobBanner1Name, loadAdName, LList.Empty, LList.Empty);
    runtime.callComponentMethod(adMobBanner2Name, loadAdName, LList.Empty, LList.Empty);
    runtime.callComponentMethod(adMobBanner4Name, loadAdName, LList.Empty, LList.Empty);
    runtime.callComponentMethod(adMobBanner3Name, loadAdName, LList.Empty, LList.Empty);
    // The message becomes the first element of a one-element list, which chain4 below extends to
    // the five arguments the dialog expects.
    Pair noticeArgs = LList.list1("Do not worry. Everything you see in this app is not real. This is an app intended to prank your friends, and cannot do any real harm to your device.  No te preocupes. Todo lo que ves en esta aplicaci\u00f3n no es real. Esta es una aplicaci\u00f3n destinada a bromear con tus amigos y no puede causar ning\u00fan da\u00f1o real a tu dispositivo.   Keine Sorgen. Alles, was Sie in dieser Anwendung sehen, ist nicht real. Dies ist eine Anwendung, die Ihren Freunden einen Streich spielen soll und Ihrem Ger\u00e4t keinen wirklichen Schaden zuf\u00fcgen kann.  \u041d\u0435 \u0431\u0435\u0441\u043f\u043e\u043a\u043e\u0439\u0441\u044f. \u0412\u0441\u0435, \u0447\u0442\u043e \u0432\u044b \u0432\u0438\u0434\u0438\u0442\u0435 \u0432 \u044d\u0442\u043e\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438, \u043d\u0435\u0440\u0435\u0430\u043b\u044c\u043d\u043e. \u042d\u0442\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0440\u0435\u0434\u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u043e \u0434\u043b\u044f \u0440\u043e\u0437\u044b\u0433\u0440\u044b\u0448\u0430 \u0432\u0430\u0448\u0438\u0445 \u0434\u0440\u0443\u0437\u0435\u0439 \u0438 \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u043d\u0430\u043d\u0435\u0441\u0442\u0438 \u0440\u0435\u0430\u043b\u044c\u043d\u044b\u0439 \u0443\u0449\u0435\u0440\u0431 \u0432\u0430\u0448\u0435\u043c\u0443 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0443.");
    // Appends the title, the button text, Canvas1's BackgroundImage read at call time and FALSE;
    // with the canvas thunk's setting that third value is "error2.png".
    LList.chain4(noticeArgs, "Notice!", "OK", runtime.get$Mnproperty.apply2(Canvas1Name, backgroundImageProp), Boolean.FALSE);
    // The five argument values are coerced against notifierMessageArgs1, which lists four text
    // types and one boolean.
    runtime.callComponentMethod(Notifier1Name, customMessageDialogName, noticeArgs, notifierMessageArgs1);
    // Second dialog built the same way as the first, with a different message and its own type
    // list.
    Pair infoArgs = LList.list1("Important Information! Some apps have been pretending to be Error Maker. When you look for my app, specifically look for the one with the yellow icon and exclamation point. Thank you!          Advertisement: \"Am I Rooted\"? out now! New apps coming soon!");
    LList.chain4(infoArgs, "Notice!", "OK", runtime.get$Mnproperty.apply2(Canvas1Name, backgroundImageProp), Boolean.FALSE);
    return runtime.callComponentMethod(Notifier1Name, customMessageDialogName, infoArgs, notifierMessageArgs2);
  }

  /**
   * Sets the banner's AdUnitId as text; identical to the plain variant, and used when the banner
   * is created in the REPL.
   */
  static Object setAdMobBanner4UnitIdRepl()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner4Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER4", textType);
  }

  static Object setAdMobBanner4UnitId()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner4Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER4", textType);
  }

  /**
   * Re-enables banner 4 once its ad has loaded, undoing the AdEnabled FALSE that any button click
   * sets.
   */
  public Object AdMob_Banner4$AdLoaded()
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner4Name, adEnabledProp, Boolean.TRUE, booleanType);
  }

  static Object setAdMobBanner3UnitIdRepl()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner3Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER3", textType);
  }

  static Object setAdMobBanner3UnitId()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner3Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER3", textType);
  }

  public Object AdMob_Banner3$AdLoaded()
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner3Name, adEnabledProp, Boolean.TRUE, booleanType);
  }

  static Object setClassicTextRepl()
  {
    return runtime.setAndCoerceProperty$Ex(classicName, textProp, "Classic Error (Customizable)", textType);
  }

  static Object setClassicText()
  {
    return runtime.setAndCoerceProperty$Ex(classicName, textProp, "Classic Error (Customizable)", textType);
  }

  /**
   * Disables all four banners before the new screen opens; the open call comes last, so it runs
   * only if the four setters succeed.
   */
  public Object Classic$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner2Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner3Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner4Name, adEnabledProp, Boolean.FALSE, booleanType);
    // callYailPrimitive coerces the one-element argument list ("Screen4") against the type list,
    // then calls open-another-screen; the final string names the primitive.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen4"), openClassicScreenArgs, "open another screen");
  }

  static Object setBsodTextRepl()
  {
    return runtime.setAndCoerceProperty$Ex(bsodName, textProp, "B.S.O.D.", textType);
  }

  static Object setBsodText()
  {
    return runtime.setAndCoerceProperty$Ex(bsodName, textProp, "B.S.O.D.", textType);
  }

  /**
   * Same steps as Classic$Click, but the screen opened is "BSOD".
   */
  public Object BSOD$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner2Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner3Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner4Name, adEnabledProp, Boolean.FALSE, booleanType);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("BSOD"), openBsodArgs, "open another screen");
  }

  static Object setSpookyTextRepl()
  {
    return runtime.setAndCoerceProperty$Ex(spookyName, textProp, "Scary Error (Loud Noise)", textType);
  }

  static Object setSpookyText()
  {
    return runtime.setAndCoerceProperty$Ex(spookyName, textProp, "Scary Error (Loud Noise)", textType);
  }

  /**
   * Same steps as the other click handlers, opening the screen "Spooky".
   */
  public Object SPOOKY$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner2Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner3Name, adEnabledProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(adMobBanner4Name, adEnabledProp, Boolean.FALSE, booleanType);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Spooky"), openSpookyArgs, "open another screen");
  }

  static Object setAdMobBanner1UnitIdRepl()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER1", textType);
  }

  static Object setAdMobBanner1UnitId()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER1", textType);
  }

  /**
   * Turns banner 1 back on when its ad has loaded; banners 2, 3 and 4 each have a handler like
   * this.
   */
  public Object AdMob_Banner1$AdLoaded()
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adEnabledProp, Boolean.TRUE, booleanType);
  }

  static Object setAdMobBanner2UnitIdRepl()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner2Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER2", textType);
  }

  static Object setAdMobBanner2UnitId()
  {
    return runtime.setAndCoerceProperty$Ex(adMobBanner2Name, adUnitIdProp, "YOUR_AD_UNIT_ID_BANNER2", textType);
  }

  public Object AdMob_Banner2$AdLoaded()
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner2Name, adEnabledProp, Boolean.TRUE, booleanType);
  }

  /**
   * Sets font size 8 and the label text, then hides the label; the result is that of the Visible
   * setter.
   */
  static Object setLabel1PropertiesRepl()
  {
    runtime.setAndCoerceProperty$Ex(Label1Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(Label1Name, textProp, "Project created by ExampleCreator - Subscribe to his channel on YouTube.", textType);
    return runtime.setAndCoerceProperty$Ex(Label1Name, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setLabel1Properties()
  {
    runtime.setAndCoerceProperty$Ex(Label1Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(Label1Name, textProp, "Project created by ExampleCreator - Subscribe to his channel on YouTube.", textType);
    return runtime.setAndCoerceProperty$Ex(Label1Name, visibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Sets the background image that Lobby$Initialize later reads for its dialogs, and hides the
   * canvas.
   */
  static Object setCanvas1PropertiesRepl()
  {
    runtime.setAndCoerceProperty$Ex(Canvas1Name, backgroundImageProp, "error2.png", textType);
    return runtime.setAndCoerceProperty$Ex(Canvas1Name, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setCanvas1Properties()
  {
    runtime.setAndCoerceProperty$Ex(Canvas1Name, backgroundImageProp, "error2.png", textType);
    return runtime.setAndCoerceProperty$Ex(Canvas1Name, visibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Used by dispatchGenericEvent to build handler names; for a Button component the result is
   * "Button". A null argument throws NullPointerException.
   */
  public java.lang.String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  /**
   * Empty body, so every message that callers format for it is discarded once built.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Environment.put replaces any earlier binding, so rebinding a name, such as a component created
   * twice, keeps only the newest value.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the default when the environment is still null or the name is unbound; a name bound to
   * null returns null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
    return bound ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * No null check, unlike lookupInFormEnvironment, so this needs run to have created
   * form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Writes into the global-variable environment, which is separate from the form environment that
   * handlers and components use.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends, so after run the head is (AdMob_Banner2 . AdLoaded) and the tail is (Lobby .
   * Initialize).
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * $define reads the parts by position: car is the container symbol, cadr the class name, caddr
   * the component symbol and cadddr the init thunk or FALSE.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var thunk) pair; $define applies each thunk only after all components exist.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends; $define reverses the queue, so the first thunk queued is forced first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager; a null error throws NullPointerException.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error.toString());
  }

  /**
   * Gets the message by calling getMessage on ex through Scheme's named-part lookup, so any object
   * with that method works.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      // The alert title is the error type for a YailRuntimeError and "Runtime Error" otherwise; a
      // null message is passed on as null, not as "null".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable exception)
    {
      throw rethrow$(exception);
    }
  }

  /**
   * Returns true only when a handler is found and runs without throwing; every other path returns
   * false.
   */
  @Override
  public boolean dispatchEvent(Component component, java.lang.String registeredComponentName, java.lang.String eventName, Object[] args)
  {
    Symbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // An unbound name means the form no longer knows this component, so the else branch
    // unregisters the event and later dispatches for it stop arriving here.
    if (isBoundInFormEnvironment(registeredObject))
    {
      // Identity check: the name must be bound to this exact component, as the creation loop in
      // $define binds it; a different object under the same name is ignored without unregistering.
      if (lookupInFormEnvironment(registeredObject) == component)
      {
        // The handler name joins component and event, e.g. "Classic" and "Click" give the
        // "Classic$Click" symbol bound in run.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The Java argument array becomes a Scheme list so the handler receives the event
          // arguments as separate parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          // A PermissionNeeded event raised by the form itself is reported as an error, since
          // routing it to PermissionDenied would raise it on the form again; other permission
          // failures go to PermissionDenied.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
            processException(exception);
          else
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          return false;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
    }
    else
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }

  /**
   * Handles class-wide handlers named "any$<Class>$<Event>"; for a Button Click the symbol is
   * "any$Button$Click".
   */
  @Override
  public void dispatchGenericEvent(Component component, java.lang.String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Symbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // The one-argument lookup returns FALSE when no such handler is bound, so an absent handler
    // makes this a no-op.
    if (handler != Boolean.FALSE)
    {
      try
      {
        // The handler gets the component and the notAlreadyHandled flag before the event's own
        // arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
          processException(exception);
        else
          PermissionDenied(component, eventName, exception.getPermissionNeeded());
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Converts both names to strings, so symbols and strings both work as arguments.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * Order matters here: the body must fill the queues, the form must be bound under its name
   * before components are created, and property thunks must run before any component's Initialize.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Errors thrown by the body are reported through processException and definition continues
        // with whatever had been queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      this.Lobby = this;
      // Binds "Lobby" to this form; every queued component has "Lobby" as its container, so the
      // creation loop would find FALSE without this binding.
      addToFormEnvironment(lobbyName, this);
      // Walks the queue head first, so registration runs in reverse queue order, from
      // (AdMob_Banner2 . AdLoaded) to (Lobby . Initialize).
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr())
      {
        Object eventInfo = ((Pair)events).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
      }
      try
      {
        // The reversed list is reused by three loops, so creation, property setting and Initialize
        // all follow queue order: banner 4, banner 3, Classic, BSOD, SPOOKY, banner 1, banner 2,
        // Label1, Canvas1, Notifier1.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued here, after the body, so it joins whatever globals run queued and is created in
        // the globals loop below.
        addToGlobalVars(nullValueName, nullValueThunk);

        // Create every component and bind it to its field and form symbol
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container symbol is looked up, not evaluated; an unbound container would return
          // FALSE and be passed to the constructor.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Instantiates the named class with the container as its constructor argument, e.g. a
          // Button whose container is this form.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the public field whose name matches the component symbol, so the symbol "Classic"
          // fills the field Classic.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // This binding is what dispatchEvent's identity check compares against when the
          // component fires an event.
          addToFormEnvironment((Symbol)componentName, componentObject);
        }

        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object varValue = ((Pair)rest).getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          // Each thunk runs once, and its value becomes the variable's binding in the
          // global-variable environment.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valueThunk));
        }

        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          // Forces the queued promise for setScreenProperties, so screen settings are applied only
          // after every component exists.
          misc.force(((Pair)rest).getCar());
        }

        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Notifier1 carries FALSE, so it is skipped; every other component runs its property
          // thunk here.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }

        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and starts it only after every component has
          // had its properties set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        processException(exception);
      }
    }
    catch (Throwable exception)
    {
      throw rethrow$(exception);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; (foo, bar) gives foo followed
   * by bar as one symbol. A non-Symbol element throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs)
  {
    try
    {
      LList symbols = LList.makeList(symbolArgs, 0);
      LList names = LList.Empty;
      for (Object rest = symbols; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      {
        // Prepending reverses the names; reverseInPlace below restores the original order before
        // string-append.
        names = Pair.make(misc.symbol$To$String((Symbol)((Pair)rest).getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }
    catch (Throwable exception)
    {
      throw rethrow$(exception);
    }
  }

  /**
   * Its value becomes the binding of *the-null-value*, as long as the thunk registered for that
   * name calls it.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Registers the module and links a new frame back to this form; every ModuleMethod is then built
   * on that frame with its own index so calls can be routed to the right procedure.
   */
  public Lobby()
  {
    ModuleInfo.register(this);
    Lobby$frame frame = new Lobby$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameName, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormName, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentName, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentName, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentName, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentName, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsName, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsName, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsName, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationName, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorName, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventName, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventName, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerName, 8194);
    // Static thunks are reassigned on every construction, so the most recently built Lobby's frame
    // serves them.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime815346225163773183.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.Lobby$Initialize = new ModuleMethod(frame, 20, lobbyInitializeName, 0);
    adMobBanner4UnitIdReplThunk = new ModuleMethod(frame, 21, null, 0);
    adMobBanner4UnitIdThunk = new ModuleMethod(frame, 22, null, 0);
    this.AdMob_Banner4$AdLoaded = new ModuleMethod(frame, 23, adMobBanner4LoadedName, 0);
    adMobBanner3UnitIdReplThunk = new ModuleMethod(frame, 24, null, 0);
    adMobBanner3UnitIdThunk = new ModuleMethod(frame, 25, null, 0);
    this.AdMob_Banner3$AdLoaded = new ModuleMethod(frame, 26, adMobBanner3LoadedName, 0);
    classicTextReplThunk = new ModuleMethod(frame, 27, null, 0);
    classicTextThunk = new ModuleMethod(frame, 28, null, 0);
    this.Classic$Click = new ModuleMethod(frame, 29, classicClickName, 0);
    bsodTextReplThunk = new ModuleMethod(frame, 30, null, 0);
    bsodTextThunk = new ModuleMethod(frame, 31, null, 0);
    this.BSOD$Click = new ModuleMethod(frame, 32, bsodClickName, 0);
    spookyTextReplThunk = new ModuleMethod(frame, 33, null, 0);
    spookyTextThunk = new ModuleMethod(frame, 34, null, 0);
    this.SPOOKY$Click = new ModuleMethod(frame, 35, spookyClickName, 0);
    adMobBanner1UnitIdReplThunk = new ModuleMethod(frame, 36, null, 0);
    adMobBanner1UnitIdThunk = new ModuleMethod(frame, 37, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 38, adMobBanner1LoadedName, 0);
    adMobBanner2UnitIdReplThunk = new ModuleMethod(frame, 39, null, 0);
    adMobBanner2UnitIdThunk = new ModuleMethod(frame, 40, null, 0);
    this.AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 41, adMobBanner2LoadedName, 0);
    label1PropertiesReplThunk = new ModuleMethod(frame, 42, null, 0);
    label1PropertiesThunk = new ModuleMethod(frame, 43, null, 0);
    canvas1PropertiesReplThunk = new ModuleMethod(frame, 44, null, 0);
    canvas1PropertiesThunk = new ModuleMethod(frame, 45, null, 0);
  }

  /**
   * FALSE is the not-found marker; dispatchGenericEvent tests for it, and in dispatchEvent an
   * unbound name can never be identical to a component.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Swaps in a consumer that drops every value the body writes, runs the body, and hands the saved
   * consumer plus any captured error to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run(context);
      error = null;
    }
    catch (Throwable exception)
    {
      error = exception;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Throws the given throwable unchanged. Because the cast to T is erased, a checked exception can
   * escape without being declared, and the return type lets callers write "throw rethrow$(e)" so
   * that path counts as ended; it never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
