/*
 * Builds the customizable classic-error screen and runs its event handlers through the App
 * Inventor runtime. The constructor creates one ModuleMethod for each helper, handler and property
 * thunk, all sharing a single Screen4$frame. run(CallContext) declares every component and event:
 * in the REPL they take effect at once, and otherwise they are queued in the LList fields. $define
 * then replays those queues, creating components in declaration order, setting their properties
 * and calling Initialize. The handlers read and write component properties by symbol name, so the
 * screen's mode, seconds and texts live in those properties and not in Java fields.
 */
package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Countdown;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImagePicker;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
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
 * The customizable classic error: the person types its title, message and button texts, picks one
 * or two buttons and a background, and shows it now or when a countdown ends.
 */
public class Screen4 extends Form implements Runnable
{
  /**
   * Static handle to the live form. run(CallContext) clears it and $define sets it to this only
   * after run returns, so it is null while the components are being declared.
   */
  public static Screen4 Screen4;

  /** The thunks by selector: 17 the null value, 19 the screen properties, then each component's pair. */
  static final ModuleMethod[] thunks = new ModuleMethod[104];

  /**
   * Component names. The form environment, the property setters and the SlotSet field lookup in
   * $define all find a component by these symbols.
   */
  static final SimpleSymbol screen4Name = (SimpleSymbol)new SimpleSymbol("Screen4").readResolve();
  static final SimpleSymbol Label1Name = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
  static final SimpleSymbol TITLEName = (SimpleSymbol)new SimpleSymbol("TITLE").readResolve();
  static final SimpleSymbol Label2Name = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
  static final SimpleSymbol MESSAGEName = (SimpleSymbol)new SimpleSymbol("MESSAGE").readResolve();
  static final SimpleSymbol Label3Name = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();
  static final SimpleSymbol BUTTON1Name = (SimpleSymbol)new SimpleSymbol("BUTTON1").readResolve();
  static final SimpleSymbol BUTTON2Name = (SimpleSymbol)new SimpleSymbol("BUTTON2").readResolve();
  static final SimpleSymbol ONEBUTTONName = (SimpleSymbol)new SimpleSymbol("ONEBUTTON").readResolve();
  static final SimpleSymbol ALT_STARTName = (SimpleSymbol)new SimpleSymbol("ALT_START").readResolve();
  static final SimpleSymbol SHOWName = (SimpleSymbol)new SimpleSymbol("SHOW").readResolve();
  static final SimpleSymbol ALTSHOWName = (SimpleSymbol)new SimpleSymbol("ALTSHOW").readResolve();
  static final SimpleSymbol StartName = (SimpleSymbol)new SimpleSymbol("Start").readResolve();
  static final SimpleSymbol TIMERName = (SimpleSymbol)new SimpleSymbol("TIMER").readResolve();
  static final SimpleSymbol SECONDSName = (SimpleSymbol)new SimpleSymbol("SECONDS").readResolve();
  static final SimpleSymbol ADDSECONDName = (SimpleSymbol)new SimpleSymbol("ADDSECOND").readResolve();
  static final SimpleSymbol RESETName = (SimpleSymbol)new SimpleSymbol("RESET").readResolve();
  static final SimpleSymbol Label4Name = (SimpleSymbol)new SimpleSymbol("Label4").readResolve();
  static final SimpleSymbol Add_Timer_to_ErrorName = (SimpleSymbol)new SimpleSymbol("Add_Timer_to_Error").readResolve();
  static final SimpleSymbol Label5Name = (SimpleSymbol)new SimpleSymbol("Label5").readResolve();
  static final SimpleSymbol Label6Name = (SimpleSymbol)new SimpleSymbol("Label6").readResolve();
  static final SimpleSymbol Remove_TimerName = (SimpleSymbol)new SimpleSymbol("Remove_Timer").readResolve();
  static final SimpleSymbol BackgroundName = (SimpleSymbol)new SimpleSymbol("Background").readResolve();
  static final SimpleSymbol Label7Name = (SimpleSymbol)new SimpleSymbol("Label7").readResolve();
  static final SimpleSymbol Label8Name = (SimpleSymbol)new SimpleSymbol("Label8").readResolve();
  static final SimpleSymbol Label9Name = (SimpleSymbol)new SimpleSymbol("Label9").readResolve();
  static final SimpleSymbol Label10Name = (SimpleSymbol)new SimpleSymbol("Label10").readResolve();
  static final SimpleSymbol Label11Name = (SimpleSymbol)new SimpleSymbol("Label11").readResolve();
  static final SimpleSymbol Label12Name = (SimpleSymbol)new SimpleSymbol("Label12").readResolve();
  static final SimpleSymbol Label13Name = (SimpleSymbol)new SimpleSymbol("Label13").readResolve();
  static final SimpleSymbol Label14Name = (SimpleSymbol)new SimpleSymbol("Label14").readResolve();
  static final SimpleSymbol Label15Name = (SimpleSymbol)new SimpleSymbol("Label15").readResolve();
  static final SimpleSymbol Label16Name = (SimpleSymbol)new SimpleSymbol("Label16").readResolve();
  static final SimpleSymbol Canvas1Name = (SimpleSymbol)new SimpleSymbol("Canvas1").readResolve();
  static final SimpleSymbol Label17Name = (SimpleSymbol)new SimpleSymbol("Label17").readResolve();
  static final SimpleSymbol countdown1Name = (SimpleSymbol)new SimpleSymbol("countdown1").readResolve();
  static final SimpleSymbol AdMob_Interstitial1Name = (SimpleSymbol)new SimpleSymbol("AdMob_Interstitial1").readResolve();
  static final SimpleSymbol Notifier1Name = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
  /**
   * Property names passed to runtime's property getters and setters.
   */
  static final SimpleSymbol textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
  static final SimpleSymbol hintProp = (SimpleSymbol)new SimpleSymbol("Hint").readResolve();
  static final SimpleSymbol visibleProp = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
  static final SimpleSymbol heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
  static final SimpleSymbol fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
  static final SimpleSymbol backgroundImageProp = (SimpleSymbol)new SimpleSymbol("BackgroundImage").readResolve();
  static final SimpleSymbol secondsProp = (SimpleSymbol)new SimpleSymbol("Seconds").readResolve();
  static final SimpleSymbol adUnitIdProp = (SimpleSymbol)new SimpleSymbol("AdUnitId").readResolve();
  static final SimpleSymbol alignHorizontalProp = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
  static final SimpleSymbol titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
  /**
   * Coercion types: runtime converts each value to the named type before it sets a property or
   * calls a method.
   */
  static final SimpleSymbol textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();
  static final SimpleSymbol numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();
  static final SimpleSymbol booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
  static final SimpleSymbol initializeName = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
  static final SimpleSymbol clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
  static final SimpleSymbol afterPickingName = (SimpleSymbol)new SimpleSymbol("AfterPicking").readResolve();
  static final SimpleSymbol onFinishName = (SimpleSymbol)new SimpleSymbol("OnFinish").readResolve();
  static final SimpleSymbol adLoadedName = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
  static final SimpleSymbol adFailedToLoadName = (SimpleSymbol)new SimpleSymbol("AdFailedToLoad").readResolve();
  static final SimpleSymbol adFailedToShowName = (SimpleSymbol)new SimpleSymbol("AdFailedToShow").readResolve();
  static final SimpleSymbol loadAdName = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
  static final SimpleSymbol showInterstitialAdName = (SimpleSymbol)new SimpleSymbol("ShowInterstitialAd").readResolve();
  static final SimpleSymbol logErrorName = (SimpleSymbol)new SimpleSymbol("LogError").readResolve();
  static final SimpleSymbol showChooseDialogName = (SimpleSymbol)new SimpleSymbol("ShowChooseDialog").readResolve();
  static final SimpleSymbol customMessageDialogName = (SimpleSymbol)new SimpleSymbol("CustomMessageDialog").readResolve();
  /**
   * Same text as StartName, but used as the Countdown method name in Start$Click, while StartName
   * names the button.
   */
  static final SimpleSymbol startName = (SimpleSymbol)new SimpleSymbol("Start").readResolve();
  /**
   * Name of the global that $define binds with the result of thunks[17].
   */
  static final SimpleSymbol nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
  static final SimpleSymbol getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
  /**
   * Numeric property values: 3 for the screen's AlignHorizontal, 20 for the spacer labels' height,
   * 8 for Label17's font size, and 0 and 1 for the seconds counter.
   */
  static final IntNum alignHorizontalValue = IntNum.make(3);
  static final IntNum heightValue = IntNum.make(20);
  static final DFloNum fontSizeValue = DFloNum.make(8);
  static final IntNum zero = IntNum.make(0);
  static final IntNum one = IntNum.make(1);
  /** The error dialogs take message, title, one or two button texts or an image, and a boolean. */
  static final LList dialogArgTypes = LList.makeList(new Object[] { textType, textType, textType, textType, booleanType }, 0);
  /**
   * Prefix joined to a short type name. For example, "Label" becomes
   * com.google.appinventor.components.runtime.Label, the class that Invoke.make builds in $define.
   */
  static final String componentPackage = "com.google.appinventor.components.runtime.";

  /**
   * Set to FALSE in run(CallContext); nothing shown here reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills these fields through SlotSet using each component's symbol, so a field's name
   * must match its symbol's text exactly.
   */
  public Label Label1;
  public TextBox TITLE;
  public Label Label2;
  public TextBox MESSAGE;
  public Label Label3;
  public TextBox BUTTON1;
  public TextBox BUTTON2;
  public Button ONEBUTTON;
  public Button ALT_START;
  public Button SHOW;
  public Button ALTSHOW;
  public Button Start;
  public HorizontalArrangement TIMER;
  public Label SECONDS;
  public Button ADDSECOND;
  public Button RESET;
  public Label Label4;
  public Button Add_Timer_to_Error;
  public Label Label5;
  public Label Label6;
  public Button Remove_Timer;
  public ImagePicker Background;
  public Label Label7;
  public Label Label8;
  public Label Label9;
  public Label Label10;
  public Label Label11;
  public Label Label12;
  public Label Label13;
  public Label Label14;
  public Label Label15;
  public Label Label16;
  public Canvas Canvas1;
  public Label Label17;
  public Countdown countdown1;
  public AdmobInterstitial AdMob_Interstitial1;
  public Notifier Notifier1;
  /**
   * Queues that run fills outside the REPL. Each add prepends, so $define reverses the components,
   * globals and post-creation lists to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds component names, handler names and the form's own name to their objects; lookups return
   * Boolean.FALSE for a missing name.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the screen's global variables, such as the null-value global bound in $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the helpers and handlers. The constructor binds each one to its own
   * selector on the shared frame.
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
  public final ModuleMethod Screen4$Initialize;
  public final ModuleMethod ONEBUTTON$Click;
  public final ModuleMethod ALT_START$Click;
  public final ModuleMethod SHOW$Click;
  public final ModuleMethod ALTSHOW$Click;
  public final ModuleMethod Start$Click;
  public final ModuleMethod ADDSECOND$Click;
  public final ModuleMethod RESET$Click;
  public final ModuleMethod Add_Timer_to_Error$Click;
  public final ModuleMethod Remove_Timer$Click;
  public final ModuleMethod Background$AfterPicking;
  public final ModuleMethod countdown1$OnFinish;
  public final ModuleMethod AdMob_Interstitial1$AdFailedToLoad;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;
  public final ModuleMethod AdMob_Interstitial1$AdFailedToShow;

  /**
   * Declares the screen. It resets the environments and queues, then calls addComponent for each
   * component and addEvent for each handled event, parents before children. In the REPL each
   * result goes to the context's consumer; otherwise everything is queued for $define.
   */
  public final void run(CallContext context)
  {
    Consumer result = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // One environment per form, named after the form, and a separate one for globals, named
    // Screen4-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen4Name));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(screen4Name), "-global-vars" }).toString());
    // Cleared so that nothing sees a half-declared form; $define assigns it after this method
    // returns.
    this.Screen4 = null;
    this.form$Mnname$Mnsymbol = screen4Name;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();

    // Any value other than Boolean.FALSE means REPL. Outside the REPL the screen properties are
    // wrapped in a Promise, which $define forces after the components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(setScreenProperties(), result);
    else
      addToFormDoAfterCreation(new Promise(thunks[19]));
    // The handler's selector, 20, sits between the property thunks 19 and 21.
    addEvent(screen4Name, initializeName, this.Screen4$Initialize);
    // Thunk indexes pair up per component, the REPL one first. Label1 uses 21 and 22, and
    // ONEBUTTON uses 35 and 36, while 37 is its Click handler.
    addComponent(result, screen4Name, "Label", Label1Name, thunks[21], thunks[22]);
    addComponent(result, screen4Name, "TextBox", TITLEName, thunks[23], thunks[24]);
    addComponent(result, screen4Name, "Label", Label2Name, thunks[25], thunks[26]);
    addComponent(result, screen4Name, "TextBox", MESSAGEName, thunks[27], thunks[28]);
    addComponent(result, screen4Name, "Label", Label3Name, thunks[29], thunks[30]);
    addComponent(result, screen4Name, "TextBox", BUTTON1Name, thunks[31], thunks[32]);
    addComponent(result, screen4Name, "TextBox", BUTTON2Name, thunks[33], thunks[34]);
    addComponent(result, screen4Name, "Button", ONEBUTTONName, thunks[35], thunks[36]);
    addEvent(ONEBUTTONName, clickName, this.ONEBUTTON$Click);
    addComponent(result, screen4Name, "Button", ALT_STARTName, thunks[38], thunks[39]);
    addEvent(ALT_STARTName, clickName, this.ALT_START$Click);
    addComponent(result, screen4Name, "Button", SHOWName, thunks[41], thunks[42]);
    addEvent(SHOWName, clickName, this.SHOW$Click);
    addComponent(result, screen4Name, "Button", ALTSHOWName, thunks[44], thunks[45]);
    addEvent(ALTSHOWName, clickName, this.ALTSHOW$Click);
    addComponent(result, screen4Name, "Button", StartName, thunks[47], thunks[48]);
    addEvent(StartName, clickName, this.Start$Click);
    // TIMER is the only container besides the screen. The next four components name TIMERName as
    // their parent, so they are created inside it.
    addComponent(result, screen4Name, "HorizontalArrangement", TIMERName, thunks[50], thunks[51]);
    addComponent(result, TIMERName, "Label", SECONDSName, thunks[52], thunks[53]);
    addComponent(result, TIMERName, "Button", ADDSECONDName, thunks[54], thunks[55]);
    addEvent(ADDSECONDName, clickName, this.ADDSECOND$Click);
    addComponent(result, TIMERName, "Button", RESETName, thunks[57], thunks[58]);
    addEvent(RESETName, clickName, this.RESET$Click);
    addComponent(result, TIMERName, "Label", Label4Name, thunks[60], thunks[61]);
    addComponent(result, screen4Name, "Button", Add_Timer_to_ErrorName, thunks[62], thunks[63]);
    addEvent(Add_Timer_to_ErrorName, clickName, this.Add_Timer_to_Error$Click);
    addComponent(result, screen4Name, "Label", Label5Name, thunks[65], thunks[66]);
    addComponent(result, screen4Name, "Label", Label6Name, thunks[67], thunks[68]);
    addComponent(result, screen4Name, "Button", Remove_TimerName, thunks[69], thunks[70]);
    addEvent(Remove_TimerName, clickName, this.Remove_Timer$Click);
    addComponent(result, screen4Name, "ImagePicker", BackgroundName, thunks[72], thunks[73]);
    addEvent(BackgroundName, afterPickingName, this.Background$AfterPicking);
    addComponent(result, screen4Name, "Label", Label7Name, thunks[75], thunks[76]);
    addComponent(result, screen4Name, "Label", Label8Name, thunks[77], thunks[78]);
    addComponent(result, screen4Name, "Label", Label9Name, thunks[79], thunks[80]);
    addComponent(result, screen4Name, "Label", Label10Name, thunks[81], thunks[82]);
    addComponent(result, screen4Name, "Label", Label11Name, thunks[83], thunks[84]);
    addComponent(result, screen4Name, "Label", Label12Name, thunks[85], thunks[86]);
    addComponent(result, screen4Name, "Label", Label13Name, thunks[87], thunks[88]);
    addComponent(result, screen4Name, "Label", Label14Name, thunks[89], thunks[90]);
    addComponent(result, screen4Name, "Label", Label15Name, thunks[91], thunks[92]);
    addComponent(result, screen4Name, "Label", Label16Name, thunks[93], thunks[94]);
    addComponent(result, screen4Name, "Canvas", Canvas1Name, thunks[95], thunks[96]);
    addComponent(result, screen4Name, "Label", Label17Name, thunks[97], thunks[98]);
    addComponent(result, screen4Name, "Countdown", countdown1Name, thunks[99], thunks[100]);
    addEvent(countdown1Name, onFinishName, this.countdown1$OnFinish);
    addComponent(result, screen4Name, "AdmobInterstitial", AdMob_Interstitial1Name, thunks[102], thunks[103]);
    addEvent(AdMob_Interstitial1Name, adFailedToLoadName, this.AdMob_Interstitial1$AdFailedToLoad);
    addEvent(AdMob_Interstitial1Name, adLoadedName, this.AdMob_Interstitial1$AdLoaded);
    addEvent(AdMob_Interstitial1Name, adFailedToShowName, this.AdMob_Interstitial1$AdFailedToShow);
    // Notifier1 has no property thunks. Boolean.FALSE makes the property loop in $define skip it.
    addComponent(result, screen4Name, "Notifier", Notifier1Name, Boolean.FALSE, Boolean.FALSE);
    runtime.initRuntime();
  }

  /**
   * Creates the component at once in the REPL with the first thunk; otherwise queues it for
   * $define with the second.
   */
  void addComponent(Consumer result, Symbol containerName, String type, Symbol componentName, Object replThunk, Object thunk)
  {
    // The REPL flag is read on every call, like the other REPL checks here, and counts as true for
    // any value but Boolean.FALSE.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(containerName, new FString(componentPackage + type), componentName, replThunk), result);
    else
      addToComponents(containerName, new FString(componentPackage + type), componentName, thunk);
  }

  /**
   * Binds the handler under the name that lookupHandler builds and registers its event, at once in
   * the REPL, otherwise through the queues for $define.
   */
  void addEvent(Symbol componentName, Symbol eventName, ModuleMethod handler)
  {
    // makeFullEventName builds the same key that lookupHandler builds from the two names, so
    // dispatchEvent finds the handler bound here.
    Symbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString()));
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL the handler is bound and its delegation registered on the current form at
      // once.
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, componentName.toString(), eventName.toString());
    }
    else
    {
      // Outside the REPL, $define registers every queued pair after run returns.
      addToFormEnvironment(handlerName, handler);
      addToEvents(componentName, eventName);
    }
  }

  static Object nullValue()
  {
    return null;
  }

  static Object setScreenProperties()
  {
    runtime.setAndCoerceProperty$Ex(screen4Name, alignHorizontalProp, alignHorizontalValue, numberType);
    // The screen's properties are addressed by screen4Name, the same way the components' are.
    return runtime.setAndCoerceProperty$Ex(screen4Name, titleProp, "Classic Error", textType);
  }

  /**
   * Starts loading the interstitial ad when the screen initializes; AdMob_Interstitial1$AdLoaded
   * shows it once loaded.
   */
  public Object Screen4$Initialize() throws Throwable
  {
    // Each handler first calls setThisForm so that runtime resolves component names against this
    // form.
    runtime.setThisForm();
    return runtime.callComponentMethod(AdMob_Interstitial1Name, loadAdName, LList.Empty, LList.Empty);
  }

  /**
   * Each Repl setter only forwards to its plain twin, so both thunks of a pair set the same
   * properties.
   */
  static Object setLabel1TextRepl()
  {
    return setLabel1Text();
  }

  static Object setLabel1Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label1Name, textProp, "Error title", textType);
  }

  static Object setTitleTextRepl()
  {
    return setTitleText();
  }

  static Object setTitleText()
  {
    return runtime.setAndCoerceProperty$Ex(TITLEName, textProp, "Error", textType);
  }

  static Object setLabel2TextRepl()
  {
    return setLabel2Text();
  }

  static Object setLabel2Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label2Name, textProp, "Error message", textType);
  }

  static Object setMessageHintRepl()
  {
    return setMessageHint();
  }

  static Object setMessageHint()
  {
    return runtime.setAndCoerceProperty$Ex(MESSAGEName, hintProp, "Type the error message", textType);
  }

  static Object setLabel3TextRepl()
  {
    return setLabel3Text();
  }

  static Object setLabel3Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label3Name, textProp, "Button text", textType);
  }

  static Object setButton1TextRepl()
  {
    return setButton1Text();
  }

  static Object setButton1Text()
  {
    return runtime.setAndCoerceProperty$Ex(BUTTON1Name, textProp, "OK", textType);
  }

  static Object setButton2TextRepl()
  {
    return setButton2Text();
  }

  static Object setButton2Text()
  {
    return runtime.setAndCoerceProperty$Ex(BUTTON2Name, textProp, "Cancel", textType);
  }

  static Object setOneButtonTextRepl()
  {
    return setOneButtonText();
  }

  static Object setOneButtonText()
  {
    return runtime.setAndCoerceProperty$Ex(ONEBUTTONName, textProp, "One button", textType);
  }

  /**
   * Switches between two-button and one-button mode: BUTTON2 shows in two-button mode, and so do
   * Start and SHOW; ALT_START and ALTSHOW take their place in one-button mode.
   */
  public Object ONEBUTTON$Click() throws Throwable
  {
    runtime.setThisForm();
    // Flips BUTTON2's Visible: Boolean.FALSE becomes TRUE, and any other value becomes FALSE.
    runtime.setAndCoerceProperty$Ex(BUTTON2Name, visibleProp, runtime.get$Mnproperty.apply2(BUTTON2Name, visibleProp) == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE, booleanType);
    // Reads the new state back and makes the other buttons follow it. Example: with BUTTON2
    // visible before the click, twoButtons is FALSE and oneButton TRUE, so ALT_START and ALTSHOW
    // show and Start and SHOW hide.
    Object twoButtons = runtime.get$Mnproperty.apply2(BUTTON2Name, visibleProp);
    Object oneButton = twoButtons == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
    runtime.setAndCoerceProperty$Ex(StartName, visibleProp, twoButtons, booleanType);
    runtime.setAndCoerceProperty$Ex(SHOWName, visibleProp, twoButtons, booleanType);
    runtime.setAndCoerceProperty$Ex(ALT_STARTName, visibleProp, oneButton, booleanType);
    runtime.setAndCoerceProperty$Ex(ALTSHOWName, visibleProp, oneButton, booleanType);
    // The button's text names the mode a further click switches to: "Two buttons" while in
    // one-button mode.
    return runtime.setAndCoerceProperty$Ex(ONEBUTTONName, textProp, oneButton == Boolean.TRUE ? "Two buttons" : "One button", textType);
  }

  static Object setAltStartPropertiesRepl()
  {
    return setAltStartProperties();
  }

  /**
   * ALT_START starts hidden; ONEBUTTON$Click shows it when it switches to one-button mode.
   */
  static Object setAltStartProperties()
  {
    runtime.setAndCoerceProperty$Ex(ALT_STARTName, textProp, "Start", textType);
    return runtime.setAndCoerceProperty$Ex(ALT_STARTName, visibleProp, Boolean.FALSE, booleanType);
  }

  public Object ALT_START$Click() throws Throwable
  {
    // Start$Click calls setThisForm itself, so this delegate does not.
    return Start$Click();
  }

  static Object setShowTextRepl()
  {
    return setShowText();
  }

  static Object setShowText()
  {
    return runtime.setAndCoerceProperty$Ex(SHOWName, textProp, "Show now", textType);
  }

  /**
   * The two-button error, with the texts typed in TITLE, MESSAGE, BUTTON1 and BUTTON2.
   */
  public Object SHOW$Click() throws Throwable
  {
    runtime.setThisForm();
    // list1 makes the first pair and chain4 appends four more, giving (message title button1
    // button2 #f), which lines up with the five entries of dialogArgTypes.
    Pair errorArgs = LList.list1(runtime.get$Mnproperty.apply2(MESSAGEName, textProp));
    LList.chain4(errorArgs, runtime.get$Mnproperty.apply2(TITLEName, textProp), runtime.get$Mnproperty.apply2(BUTTON1Name, textProp), runtime.get$Mnproperty.apply2(BUTTON2Name, textProp), Boolean.FALSE);
    // callComponentMethod coerces each argument to its type in dialogArgTypes before calling the
    // Notifier.
    return runtime.callComponentMethod(Notifier1Name, showChooseDialogName, errorArgs, dialogArgTypes);
  }

  static Object setAltShowPropertiesRepl()
  {
    return setAltShowProperties();
  }

  static Object setAltShowProperties()
  {
    runtime.setAndCoerceProperty$Ex(ALTSHOWName, textProp, "Show now", textType);
    // ALTSHOW starts hidden, like ALT_START, until one-button mode is chosen.
    return runtime.setAndCoerceProperty$Ex(ALTSHOWName, visibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * The one-button error, shown as Lobby shows its notices, with Canvas1's image.
   */
  public Object ALTSHOW$Click() throws Throwable
  {
    runtime.setThisForm();
    Pair errorArgs = LList.list1(runtime.get$Mnproperty.apply2(MESSAGEName, textProp));
    // The fourth slot holds Canvas1's BackgroundImage, which setCanvas1Properties sets to
    // error2.png, where SHOW$Click passes BUTTON2's text.
    LList.chain4(errorArgs, runtime.get$Mnproperty.apply2(TITLEName, textProp), runtime.get$Mnproperty.apply2(BUTTON1Name, textProp), runtime.get$Mnproperty.apply2(Canvas1Name, backgroundImageProp), Boolean.FALSE);
    return runtime.callComponentMethod(Notifier1Name, customMessageDialogName, errorArgs, dialogArgTypes);
  }

  static Object setStartTextRepl()
  {
    return setStartText();
  }

  static Object setStartText()
  {
    return runtime.setAndCoerceProperty$Ex(StartName, textProp, "Start", textType);
  }

  /**
   * Starts the countdown from the seconds on the timer row; countdown1$OnFinish shows the error.
   */
  public Object Start$Click() throws Throwable
  {
    runtime.setThisForm();
    // Coerces SECONDS' text to a number. Example: after three clicks on +1 second from "0", the
    // text is "3" and the countdown gets 3.
    runtime.setAndCoerceProperty$Ex(countdown1Name, secondsProp, runtime.get$Mnproperty.apply2(SECONDSName, textProp), numberType);
    // countdown1$OnFinish picks and shows the dialog when this countdown ends.
    return runtime.callComponentMethod(countdown1Name, startName, LList.Empty, LList.Empty);
  }

  static Object setTimerVisibleRepl()
  {
    return setTimerVisible();
  }

  static Object setTimerVisible()
  {
    // The timer row starts hidden until Add_Timer_to_Error$Click shows it.
    return runtime.setAndCoerceProperty$Ex(TIMERName, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setSecondsTextRepl()
  {
    return setSecondsText();
  }

  static Object setSecondsText()
  {
    // The seconds counter starts at "0", so Start passes 0 to the countdown unless seconds were
    // added.
    return runtime.setAndCoerceProperty$Ex(SECONDSName, textProp, "0", textType);
  }

  static Object setAddSecondTextRepl()
  {
    return setAddSecondText();
  }

  static Object setAddSecondText()
  {
    return runtime.setAndCoerceProperty$Ex(ADDSECONDName, textProp, "+1 second", textType);
  }

  public Object ADDSECOND$Click() throws Throwable
  {
    runtime.setThisForm();
    // Adds 1 to the current text with the + primitive, both sides coerced to numbers, and writes
    // the sum back as text: "4" becomes "5".
    return runtime.setAndCoerceProperty$Ex(SECONDSName, textProp, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.get$Mnproperty.apply2(SECONDSName, textProp), one), LList.list2(numberType, numberType), "+"), textType);
  }

  static Object setResetTextRepl()
  {
    return setResetText();
  }

  static Object setResetText()
  {
    return runtime.setAndCoerceProperty$Ex(RESETName, textProp, "Reset", textType);
  }

  public Object RESET$Click()
  {
    runtime.setThisForm();
    // Writes the number 0, which the text coercion turns into SECONDS' text.
    return runtime.setAndCoerceProperty$Ex(SECONDSName, textProp, zero, textType);
  }

  static Object setLabel4TextRepl()
  {
    return setLabel4Text();
  }

  static Object setLabel4Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label4Name, textProp, "seconds", textType);
  }

  static Object setAddTimerToErrorTextRepl()
  {
    return setAddTimerToErrorText();
  }

  static Object setAddTimerToErrorText()
  {
    return runtime.setAndCoerceProperty$Ex(Add_Timer_to_ErrorName, textProp, "Add Timer to Error", textType);
  }

  public Object Add_Timer_to_Error$Click()
  {
    runtime.setThisForm();
    // Shows the timer row and Remove Timer and hides this button, the reverse of
    // Remove_Timer$Click.
    runtime.setAndCoerceProperty$Ex(TIMERName, visibleProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(Remove_TimerName, visibleProp, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(Add_Timer_to_ErrorName, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setLabel5PropertiesRepl()
  {
    return setLabel5Properties();
  }

  static Object setLabel5Properties()
  {
    // Labels 5 and 6 are empty, 20-high spacers.
    runtime.setAndCoerceProperty$Ex(Label5Name, textProp, "", textType);
    return runtime.setAndCoerceProperty$Ex(Label5Name, heightProp, heightValue, numberType);
  }

  static Object setLabel6PropertiesRepl()
  {
    return setLabel6Properties();
  }

  static Object setLabel6Properties()
  {
    runtime.setAndCoerceProperty$Ex(Label6Name, textProp, "", textType);
    return runtime.setAndCoerceProperty$Ex(Label6Name, heightProp, heightValue, numberType);
  }

  static Object setRemoveTimerPropertiesRepl()
  {
    return setRemoveTimerProperties();
  }

  static Object setRemoveTimerProperties()
  {
    runtime.setAndCoerceProperty$Ex(Remove_TimerName, textProp, "Remove Timer", textType);
    // Remove Timer starts hidden, since the timer row starts hidden too.
    return runtime.setAndCoerceProperty$Ex(Remove_TimerName, visibleProp, Boolean.FALSE, booleanType);
  }

  public Object Remove_Timer$Click()
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(TIMERName, visibleProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(Remove_TimerName, visibleProp, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(Add_Timer_to_ErrorName, visibleProp, Boolean.TRUE, booleanType);
    // Also sets the seconds back to 0, so a later Start uses zero seconds.
    return runtime.setAndCoerceProperty$Ex(SECONDSName, textProp, zero, textType);
  }

  static Object setBackgroundTextRepl()
  {
    return setBackgroundText();
  }

  static Object setBackgroundText()
  {
    return runtime.setAndCoerceProperty$Ex(BackgroundName, textProp, "Choose Background", textType);
  }

  public Object Background$AfterPicking(Object selection)
  {
    runtime.setThisForm();
    // The picked image becomes the screen's own background.
    return runtime.setAndCoerceProperty$Ex(screen4Name, backgroundImageProp, selection, textType);
  }

  static Object setLabel7TextRepl()
  {
    return setLabel7Text();
  }

  static Object setLabel7Text()
  {
    // Labels 7 to 16 carry the on-screen instructions and have no handlers.
    return runtime.setAndCoerceProperty$Ex(Label7Name, textProp, "How to use:", textType);
  }

  static Object setLabel8TextRepl()
  {
    return setLabel8Text();
  }

  static Object setLabel8Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label8Name, textProp, "Type the title, the message and the button texts.", textType);
  }

  static Object setLabel9TextRepl()
  {
    return setLabel9Text();
  }

  static Object setLabel9Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label9Name, textProp, "One button: the error gets a single button.", textType);
  }

  static Object setLabel10TextRepl()
  {
    return setLabel10Text();
  }

  static Object setLabel10Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label10Name, textProp, "Show now: the error appears at once.", textType);
  }

  static Object setLabel11TextRepl()
  {
    return setLabel11Text();
  }

  static Object setLabel11Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label11Name, textProp, "Start: the error appears when the timer ends.", textType);
  }

  static Object setLabel12TextRepl()
  {
    return setLabel12Text();
  }

  static Object setLabel12Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label12Name, textProp, "Add Timer to Error: choose how many seconds to wait.", textType);
  }

  static Object setLabel13TextRepl()
  {
    return setLabel13Text();
  }

  static Object setLabel13Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label13Name, textProp, "Choose Background: the picture behind the error.", textType);
  }

  static Object setLabel14TextRepl()
  {
    return setLabel14Text();
  }

  static Object setLabel14Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label14Name, textProp, "Then give the phone to your friend.", textType);
  }

  static Object setLabel15TextRepl()
  {
    return setLabel15Text();
  }

  static Object setLabel15Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label15Name, textProp, "Press Back to return to the lobby.", textType);
  }

  static Object setLabel16TextRepl()
  {
    return setLabel16Text();
  }

  static Object setLabel16Text()
  {
    return runtime.setAndCoerceProperty$Ex(Label16Name, textProp, "Nothing here is real: this app cannot harm any device.", textType);
  }

  static Object setCanvas1PropertiesRepl()
  {
    return setCanvas1Properties();
  }

  static Object setCanvas1Properties()
  {
    runtime.setAndCoerceProperty$Ex(Canvas1Name, backgroundImageProp, "error2.png", textType);
    // Canvas1 stays hidden; it only holds the image that ALTSHOW$Click reads.
    return runtime.setAndCoerceProperty$Ex(Canvas1Name, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setLabel17PropertiesRepl()
  {
    return setLabel17Properties();
  }

  static Object setLabel17Properties()
  {
    runtime.setAndCoerceProperty$Ex(Label17Name, fontSizeProp, fontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(Label17Name, textProp, "Project created by ExampleCreator - Subscribe to his channel on YouTube.", textType);
    // Label17 is hidden from the start and nothing shown here makes it visible.
    return runtime.setAndCoerceProperty$Ex(Label17Name, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setCountdown1SecondsRepl()
  {
    return setCountdown1Seconds();
  }

  static Object setCountdown1Seconds()
  {
    // The countdown starts at 0; Start$Click sets the real value before each start.
    return runtime.setAndCoerceProperty$Ex(countdown1Name, secondsProp, zero, numberType);
  }

  /**
   * Shows the error of the current mode: two buttons while BUTTON2 is visible, else one.
   */
  public Object countdown1$OnFinish() throws Throwable
  {
    runtime.setThisForm();
    // Any Visible value other than Boolean.FALSE picks the two-button dialog. Both paths call
    // setThisForm again, which repeats the call made above.
    return runtime.get$Mnproperty.apply2(BUTTON2Name, visibleProp) != Boolean.FALSE ? SHOW$Click() : ALTSHOW$Click();
  }

  static Object setAdMobInterstitial1UnitIdRepl()
  {
    return setAdMobInterstitial1UnitId();
  }

  static Object setAdMobInterstitial1UnitId()
  {
    return runtime.setAndCoerceProperty$Ex(AdMob_Interstitial1Name, adUnitIdProp, "YOUR_AD_UNIT_ID_INTERSTITIAL", textType);
  }

  public Object AdMob_Interstitial1$AdFailedToLoad(Object errorCode, Object message) throws Throwable
  {
    runtime.setThisForm();
    // Passes only the message to Notifier1's LogError, coerced to text.
    return runtime.callComponentMethod(Notifier1Name, logErrorName, LList.list1(message), LList.list1(textType));
  }

  /**
   * The interstitial is shown as soon as it has loaded.
   */
  public Object AdMob_Interstitial1$AdLoaded() throws Throwable
  {
    runtime.setThisForm();
    // Shows the ad as soon as it loads, so the ad appears right after the screen initializes.
    return runtime.callComponentMethod(AdMob_Interstitial1Name, showInterstitialAdName, LList.Empty, LList.Empty);
  }

  public Object AdMob_Interstitial1$AdFailedToShow(Object message) throws Throwable
  {
    runtime.setThisForm();
    // Logs the message the same way as AdMob_Interstitial1$AdFailedToLoad.
    return runtime.callComponentMethod(Notifier1Name, logErrorName, LList.list1(message), LList.list1(textType));
  }

  public java.lang.String getSimpleName(Object object)
  {
    // dispatchGenericEvent uses this to build handler names: a Button gives "Button".
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    // The ~A directives print the name, environment and value for display before the binding is
    // stored.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value }));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A null environment, which is the case before run sets it, or an unbound name both give
    // defaultValue.
    boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
    return bound ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Boolean.FALSE is the default, which is why callers treat FALSE as unbound. A name bound to
    // FALSE itself therefore looks missing.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value }));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Prepends (component . event) pairs. $define walks this list without reversing it, so events
    // register in reverse declaration order.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Each entry is (container type name thunk). $define reads those slots with car, cadr, caddr
    // and cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valueThunk)
  {
    // Each entry is (name thunk). $define calls the thunk and binds its result in the global
    // environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    // $define forces these thunks after the components exist, oldest first.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error)
  {
    // Sends the error's text through RetValManager.
    RetValManager.sendError(error.toString());
  }

  /**
   * YailRuntimeError supplies its own error type as the title; anything else is titled "Runtime
   * Error".
   */
  public void processException(Object ex)
  {
    try
    {
      // Calls the exception's getMessage through Kawa's named-part lookup. A null message is
      // passed on as null.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable exception)
    {
      // Any failure while building the alert leaves unchanged through rethrow$.
      throw rethrow$(exception);
    }
  }

  /**
   * Runs the handler for a component event and returns true only if the handler finished without
   * throwing. A name that is no longer bound gets its delegation removed.
   */
  @Override
  public boolean dispatchEvent(Component component, java.lang.String registeredComponentName, java.lang.String eventName, Object[] args)
  {
    Symbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // For a name that is no longer bound, the delegation for this event is removed and the event
    // reports as not handled.
    if (!isBoundInFormEnvironment(registeredObject))
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Identity check: the name must still be bound to this very component object; otherwise the
    // event is refused.
    if (lookupInFormEnvironment(registeredObject) != component)
      return false;
    try
    {
      // Finds the handler by name and applies it to the event's arguments, turned into a list.
      Scheme.apply.apply2(lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException exception)
    {
      exception.printStackTrace();
      // A permission failure in this form's own PermissionNeeded event is shown as a runtime
      // error; any other goes to PermissionDenied with the permission that was needed.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
        processException(exception);
      else
        PermissionDenied(component, eventName, exception.getPermissionNeeded());
      return false;
    }
    catch (Throwable exception)
    {
      // Any other failure is logged, printed and shown as an error alert, and the event reports as
      // not handled.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  /**
   * Calls a catch-all handler whose name comes from the component's class, such as
   * any$Button$Click, with the component and the notAlreadyHandled flag in front of the event's
   * own arguments.
   */
  @Override
  public void dispatchGenericEvent(Component component, java.lang.String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName })));
    // FALSE from the lookup means no catch-all handler is bound, so the event is dropped quietly.
    if (handler == Boolean.FALSE)
      return;
    try
    {
      // Builds (component flag arg...) with the flag as Boolean.TRUE or Boolean.FALSE.
      Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    }
    catch (PermissionException exception)
    {
      exception.printStackTrace();
      // Failures are handled as in dispatchEvent, except that there is no result to report.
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

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // The key matches the one addEvent binds handlers under; an unbound name gives Boolean.FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * Builds the live screen. run declares everything into the queues. Then the form binds itself,
   * registers events, creates components, sets globals, forces the post-creation thunks, applies
   * each component's property thunk and calls Initialize on each component. An exception from run
   * is reported and the rest still runs. A YailRuntimeError during creation is reported and stops
   * the remaining steps. Anything else leaves through rethrow$.
   */
  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language for the Kawa calls that follow, such as applyToArgs and
      // force.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only after run returns, because run clears it.
      this.Screen4 = this;
      // Binds the form under its own name, so components whose container is screen4Name find this
      // form as their parent.
      addToFormEnvironment(screen4Name, this);
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr())
      {
        Object eventInfo = ((Pair)events).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
      }
      try
      {
        // Reversing restores declaration order; the same reversed list is reused by the last two
        // loops.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued just before the globals loop runs, so the null value is bound together with any
        // other queued globals.
        addToGlobalVars(nullValueName, thunks[17]);
        // Containers come before their children, so TIMER is bound when its children are made
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Instantiates the class named by the FString with the parent as argument. For example,
          // SECONDS is built with TIMER's object, which exists already because TIMER was declared
          // first.
          Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), componentContainer);
          // Stores the new object in the public field whose name matches the symbol, such as
          // this.SECONDS.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object varValue = ((Pair)rest).getCar();
          // Each value thunk is called with no arguments and its result is bound under the
          // variable's name.
          addToGlobalVarEnvironment((Symbol)lists.car.apply1(varValue), Scheme.applyToArgs.apply1(lists.cadr.apply1(varValue)));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          // Forces the queued promises, among them the screen-properties Promise from run, now
          // that every component exists.
          misc.force(((Pair)rest).getCar());
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          Object initThunk = lists.cadddr.apply1(((Pair)rest).getCar());
          // Applies the non-REPL property thunk, for example thunks[22] for Label1, and skips
          // entries holding Boolean.FALSE.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair)rest).getCdr())
        {
          // Reads each component back from its field by name and calls Initialize on it, in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair)rest).getCar())));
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
   * The static thunks are reassigned on each construction, so they always refer to the most
   * recently created instance's frame.
   */
  public Screen4()
  {
    // Registers this module with Kawa before the procedure objects are built.
    ModuleInfo.register(this);
    // A single frame serves every procedure, and its $main points back to this instance.
    Screen4$frame frame = new Screen4$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment", 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events", 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent", 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler", 8194);
    // thunks is static and indexed by selector, so slots 17 and 19 hold the null-value and
    // screen-properties thunks.
    thunks[17] = new ModuleMethod(frame, 17, null, 0);
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    thunks[19] = new ModuleMethod(frame, 19, null, 0);
    this.Screen4$Initialize = new ModuleMethod(frame, 20, "Screen4$Initialize", 0);
    // Each component's pair of property thunks: the REPL one, then the one $define runs
    for (int selector : new int[] { 21, 23, 25, 27, 29, 31, 33, 35, 38, 41, 44, 47, 50, 52, 54, 57, 60, 62, 65, 67, 69, 72, 75, 77, 79, 81, 83, 85, 87, 89, 91, 93, 95, 97, 99, 102 })
    {
      // Example: 35 fills thunks[35] and thunks[36] for ONEBUTTON, and selector 37 is its Click
      // handler, which is why the list skips some numbers.
      thunks[selector] = new ModuleMethod(frame, selector, null, 0);
      thunks[selector + 1] = new ModuleMethod(frame, selector + 1, null, 0);
    }
    this.ONEBUTTON$Click = new ModuleMethod(frame, 37, "ONEBUTTON$Click", 0);
    this.ALT_START$Click = new ModuleMethod(frame, 40, "ALT_START$Click", 0);
    this.SHOW$Click = new ModuleMethod(frame, 43, "SHOW$Click", 0);
    this.ALTSHOW$Click = new ModuleMethod(frame, 46, "ALTSHOW$Click", 0);
    this.Start$Click = new ModuleMethod(frame, 49, "Start$Click", 0);
    this.ADDSECOND$Click = new ModuleMethod(frame, 56, "ADDSECOND$Click", 0);
    this.RESET$Click = new ModuleMethod(frame, 59, "RESET$Click", 0);
    this.Add_Timer_to_Error$Click = new ModuleMethod(frame, 64, "Add_Timer_to_Error$Click", 0);
    this.Remove_Timer$Click = new ModuleMethod(frame, 71, "Remove_Timer$Click", 0);
    this.Background$AfterPicking = new ModuleMethod(frame, 74, "Background$AfterPicking", 4097);
    this.countdown1$OnFinish = new ModuleMethod(frame, 101, "countdown1$OnFinish", 0);
    // Selectors 104 to 106 are handlers, not thunks, so they need no slot in the 104-entry array.
    this.AdMob_Interstitial1$AdFailedToLoad = new ModuleMethod(frame, 104, "AdMob_Interstitial1$AdFailedToLoad", 8194);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 105, "AdMob_Interstitial1$AdLoaded", 0);
    this.AdMob_Interstitial1$AdFailedToShow = new ModuleMethod(frame, 106, "AdMob_Interstitial1$AdFailedToShow", 4097);
  }

  /**
   * Runnable entry point. It swaps in a VoidConsumer so results written while declaring are
   * dropped, then hands the saved consumer and any error to ModuleBody.runCleanup.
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
      // Errors are captured instead of thrown so that runCleanup always runs.
      error = exception;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so checked exceptions pass through without being
    // declared or wrapped.
    throw (T)thrown;
  }
}
