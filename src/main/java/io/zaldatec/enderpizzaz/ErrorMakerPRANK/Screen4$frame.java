/*
 * Routes calls to Screen4's procedures through the Kawa ModuleBody protocol, keyed by each
 * ModuleMethod's selector. Each matchN method checks the arguments for an N-argument call and, on
 * success, stores them in the CallContext, records N in ctx.pc and returns 0; on failure it
 * returns a negative code. Each applyN method then casts the arguments and forwards to Screen4:
 * static property setters, or instance methods on $main such as event handlers and
 * form-environment helpers. In each arity, the selectors accepted by match have a case in apply,
 * and any other selector falls through to the ModuleBody superclass.
 */
package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the procedures of Screen4 by their selector number.
public class Screen4$frame extends ModuleBody {
	
	/**
	 * Screen4 instance that receives every instance-method call below; the static Screen4 cases
	 * never read it, but every other case dereferences it, so it must be set before those
	 * selectors are dispatched.
	 */
	Screen4 $main;

	/**
	 * Zero-argument dispatch; it declares Throwable, so unlike the other apply methods it needs no
	 * catch-and-rethrow wrapper.
	 */
	public Object apply0(ModuleMethod meth) throws Throwable {
		
		switch (meth.selector) {
			case 18:
				// $define yields no value, so Values.empty is returned in its place.
				$main.$define();
				return Values.empty;
			case 20:
				return $main.Screen4$Initialize();
			// Selectors 17, 19 and 21 through 103 in this run call static Screen4 methods; most
			// come in pairs where the first of each pair ends in Repl.
			case 17:
				return Screen4.nullValue();
			case 19:
				return Screen4.setScreenProperties();
			case 21 :
				return Screen4.setLabel1TextRepl();
			case 22 :
				return Screen4.setLabel1Text();
			case 23 :
				return Screen4.setTitleTextRepl();
			case 24 :
				return Screen4.setTitleText();
			case 25 :
				return Screen4.setLabel2TextRepl();
			case 26 :
				return Screen4.setLabel2Text();
			case 27 :
				return Screen4.setMessageHintRepl();
			case 28 :
				return Screen4.setMessageHint();
			case 29 :
				return Screen4.setLabel3TextRepl();
			case 30 :
				return Screen4.setLabel3Text();
			case 31 :
				return Screen4.setButton1TextRepl();
			case 32 :
				return Screen4.setButton1Text();
			case 33 :
				return Screen4.setButton2TextRepl();
			case 34 :
				return Screen4.setButton2Text();
			case 35 :
				return Screen4.setOneButtonTextRepl();
			case 36 :
				return Screen4.setOneButtonText();
			case 38 :
				return Screen4.setAltStartPropertiesRepl();
			case 39 :
				return Screen4.setAltStartProperties();
			case 41 :
				return Screen4.setShowTextRepl();
			case 42 :
				return Screen4.setShowText();
			case 44 :
				return Screen4.setAltShowPropertiesRepl();
			case 45 :
				return Screen4.setAltShowProperties();
			case 47 :
				return Screen4.setStartTextRepl();
			case 48 :
				return Screen4.setStartText();
			case 50 :
				return Screen4.setTimerVisibleRepl();
			case 51 :
				return Screen4.setTimerVisible();
			case 52 :
				return Screen4.setSecondsTextRepl();
			case 53 :
				return Screen4.setSecondsText();
			case 54 :
				return Screen4.setAddSecondTextRepl();
			case 55 :
				return Screen4.setAddSecondText();
			case 57 :
				return Screen4.setResetTextRepl();
			case 58 :
				return Screen4.setResetText();
			case 60 :
				return Screen4.setLabel4TextRepl();
			case 61 :
				return Screen4.setLabel4Text();
			case 62 :
				return Screen4.setAddTimerToErrorTextRepl();
			case 63 :
				return Screen4.setAddTimerToErrorText();
			case 65 :
				return Screen4.setLabel5PropertiesRepl();
			case 66 :
				return Screen4.setLabel5Properties();
			case 67 :
				return Screen4.setLabel6PropertiesRepl();
			case 68 :
				return Screen4.setLabel6Properties();
			case 69 :
				return Screen4.setRemoveTimerPropertiesRepl();
			case 70 :
				return Screen4.setRemoveTimerProperties();
			case 72 :
				return Screen4.setBackgroundTextRepl();
			case 73 :
				return Screen4.setBackgroundText();
			case 75 :
				return Screen4.setLabel7TextRepl();
			case 76 :
				return Screen4.setLabel7Text();
			case 77 :
				return Screen4.setLabel8TextRepl();
			case 78 :
				return Screen4.setLabel8Text();
			case 79 :
				return Screen4.setLabel9TextRepl();
			case 80 :
				return Screen4.setLabel9Text();
			case 81 :
				return Screen4.setLabel10TextRepl();
			case 82 :
				return Screen4.setLabel10Text();
			case 83 :
				return Screen4.setLabel11TextRepl();
			case 84 :
				return Screen4.setLabel11Text();
			case 85 :
				return Screen4.setLabel12TextRepl();
			case 86 :
				return Screen4.setLabel12Text();
			case 87 :
				return Screen4.setLabel13TextRepl();
			case 88 :
				return Screen4.setLabel13Text();
			case 89 :
				return Screen4.setLabel14TextRepl();
			case 90 :
				return Screen4.setLabel14Text();
			case 91 :
				return Screen4.setLabel15TextRepl();
			case 92 :
				return Screen4.setLabel15Text();
			case 93 :
				return Screen4.setLabel16TextRepl();
			case 94 :
				return Screen4.setLabel16Text();
			case 95 :
				return Screen4.setCanvas1PropertiesRepl();
			case 96 :
				return Screen4.setCanvas1Properties();
			case 97 :
				return Screen4.setLabel17PropertiesRepl();
			case 98 :
				return Screen4.setLabel17Properties();
			case 99 :
				return Screen4.setCountdown1SecondsRepl();
			case 100 :
				return Screen4.setCountdown1Seconds();
			case 102 :
				return Screen4.setAdMobInterstitial1UnitIdRepl();
			case 103 :
				return Screen4.setAdMobInterstitial1UnitId();
			// The rest of the zero-argument selectors, from 49 on, run instance handlers on $main,
			// such as button clicks, the ad-loaded event and the countdown finish.
			case 49 :
				return $main.Start$Click();
			case 105 :
				return $main.AdMob_Interstitial1$AdLoaded();
			case 37 :
				return $main.ONEBUTTON$Click();
			case 40 :
				return $main.ALT_START$Click();
			case 43 :
				return $main.SHOW$Click();
			case 46 :
				return $main.ALTSHOW$Click();
			case 56 :
				return $main.ADDSECOND$Click();
			case 59 :
				return $main.RESET$Click();
			case 64 :
				return $main.Add_Timer_to_Error$Click();
			case 71 :
				return $main.Remove_Timer$Click();
			case 101 :
				return $main.countdown1$OnFinish();
			}
			// Any selector without a case here is passed to ModuleBody, which decides how to
			// handle it.
			return super.apply0(meth);
	}
	/**
	 * Accepts every zero-argument selector that apply0 handles, without any checks, since there is
	 * nothing to check.
	 */
	public int match0(ModuleMethod proc, CallContext ctx) {
		switch (proc.selector) {
			case 21 :
			case 22 :
			case 23 :
			case 24 :
			case 25 :
			case 26 :
			case 27 :
			case 28 :
			case 29 :
			case 30 :
			case 31 :
			case 32 :
			case 33 :
			case 34 :
			case 35 :
			case 36 :
			case 38 :
			case 39 :
			case 41 :
			case 42 :
			case 44 :
			case 45 :
			case 47 :
			case 48 :
			case 50 :
			case 51 :
			case 52 :
			case 53 :
			case 54 :
			case 55 :
			case 57 :
			case 58 :
			case 60 :
			case 61 :
			case 62 :
			case 63 :
			case 65 :
			case 66 :
			case 67 :
			case 68 :
			case 69 :
			case 70 :
			case 72 :
			case 73 :
			case 75 :
			case 76 :
			case 77 :
			case 78 :
			case 79 :
			case 80 :
			case 81 :
			case 82 :
			case 83 :
			case 84 :
			case 85 :
			case 86 :
			case 87 :
			case 88 :
			case 89 :
			case 90 :
			case 91 :
			case 92 :
			case 93 :
			case 94 :
			case 95 :
			case 96 :
			case 97 :
			case 98 :
			case 99 :
			case 100 :
			case 102 :
			case 103 :
			case 49 :
			case 105 :
			case 37 :
			case 40 :
			case 43 :
			case 46 :
			case 56 :
			case 17:
			case 18:
			case 19:
			case 20:
			case 59 :
			case 64 :
			case 71 :
			case 101 :
				// ctx.pc holds the argument count, 0 here, telling the caller which applyN to use.
				ctx.proc = proc;
				ctx.pc = 0;
				return 0;
			}
		return super.match0(proc, ctx);
	}
	/**
	 * One-argument matching; selectors 4 and 6 are checked for a Symbol, and the others take any
	 * value, including null.
	 */
	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		switch (proc.selector) {
			case 1 :
			case 106 :
			case 12 :
				ctx.value1 = arg1;
				ctx.proc = proc;
				 ctx.pc = 1;
				return 0;
			case 13 :
				// The argument must be the exception to report. Any other value, including
				// null, is refused with the code for argument position 1.
				if (! (arg1 instanceof Throwable))
					 return -786431;
				ctx.value1 = arg1;
				ctx.proc = proc;
				 ctx.pc = 1;
				return 0;
			case 2 :
				ctx.value1 = arg1;
				ctx.proc = proc;
				 ctx.pc = 1;
				return 0;
			case 4 :
			case 6 :
				// Selectors 4 and 6 take a Symbol name; any other value gives the argument-1 type
				// code before anything is stored in ctx.
				if (! (arg1 instanceof Symbol))
					 return -786431;
				ctx.value1 = arg1;
				ctx.proc = proc;
				 ctx.pc = 1;
				return 0;
			case 74 :
			case 11 :
				ctx.value1 = arg1;
				ctx.proc = proc;
				 ctx.pc = 1;
				return 0;

			}
		return super.match1(proc, arg1, ctx);
	}
	/**
	 * One-argument dispatch; each case casts as needed and forwards to $main, and calls that yield
	 * no value return Values.empty.
	 */
	public Object apply1(ModuleMethod meth, Object arg1)  {
		try {
		switch (meth.selector) {
			// Single-argument form of the lookup; selector 4 is also accepted with two arguments
			// in apply2, which passes the second along as well.
			case 4 : {
					Symbol symbol;
					try {
						// match1 already checked the type, but the cast is still guarded so a
						// non-Symbol reaching apply1 directly becomes a WrongType naming the
						// procedure and argument 1.
						symbol = (Symbol)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
					}
					return $main.lookupInFormEnvironment(symbol);
				}
			case 6 : {
					Symbol symbol;
					try {
						symbol = (Symbol)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1);
					}
					// The primitive result is boxed to the shared Boolean.TRUE or Boolean.FALSE
					// objects.
					return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
				}
			case 12 :
				$main.sendError(arg1);
				return Values.empty;
			case 13 :
				$main.processException(arg1);
				return Values.empty;
			case 1 :
				return $main.getSimpleName(arg1);
			case 74 :
				return $main.Background$AfterPicking(arg1);
			case 11 :
				$main.addToFormDoAfterCreation(arg1);
				return Values.empty;
			case 2 :
				$main.androidLogForm(arg1);
				return Values.empty;
			case 106 :
				return $main.AdMob_Interstitial1$AdFailedToShow(arg1);
			}
		return super.apply1(meth, arg1);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Two-argument matching; only the first argument is ever type-checked, and only for selectors
	 * 3, 4 and 7.
	 */
	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		switch (proc.selector) {
			case 16 :
			case 104 :		
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.proc = proc;
				 ctx.pc = 2;
				return 0;
			// These selectors take a Symbol as the first argument; the second argument is never
			// checked.
			case 3 :
			case 4 :
			case 7 :
				if (! (arg1 instanceof Symbol))
					 return -786431;
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.proc = proc;
				 ctx.pc = 2;
				return 0;
			case 8 :
			case 10 :
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.proc = proc;
				 ctx.pc = 2;
				return 0;

			}
		return super.match2(proc, arg1, arg2, ctx);
	}
	/**
	 * Two-argument dispatch to $main, with the same guarded Symbol casts as apply1 for selectors
	 * 3, 4 and 7.
	 */
	public Object apply2(ModuleMethod meth, Object arg1, Object arg2)  {
		try {
		switch (meth.selector) {
			case 16 :
				return $main.lookupHandler(arg1, arg2);
			case 4 : {
					Symbol symbol;
					try {
						symbol = (Symbol)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
					}
					return $main.lookupInFormEnvironment(symbol, arg2);
				}
			case 7 : {
					Symbol symbol;
					try {
						symbol = (Symbol)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
					}
					// addToGlobalVarEnvironment yields no value, so the case returns Values.empty.
					$main.addToGlobalVarEnvironment(symbol, arg2);
					return Values.empty;
				}
			case 8 :
				$main.addToEvents(arg1, arg2);
				return Values.empty;
			case 10 :
				$main.addToGlobalVars(arg1, arg2);
				return Values.empty;
			case 3 : {
					Symbol symbol;
					try {
						symbol = (Symbol)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "add-to-form-environment", 1, arg1);
					}
					$main.addToFormEnvironment(symbol, arg2);
					return Values.empty;
				}
			case 104 :
				return $main.AdMob_Interstitial1$AdFailedToLoad(arg1, arg2);
			}
		return super.apply2(meth, arg1, arg2);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * The failure codes step by argument position, from -786431 for the first to -786428 for the
	 * fourth. Earlier ctx slots stay set when a later check fails: a Component with an Integer
	 * second argument sets ctx.value1 and then returns -786430.
	 */
	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
		
		switch (proc.selector) {
			// Selector 14 requires a Component, two Strings and an argument array, in that order.
			case 14 :
				if (! (arg1 instanceof Component))
					 return -786431;
				ctx.value1 = arg1;
				if (! (arg2 instanceof String))
					 return -786430;
				ctx.value2 = arg2;
				if (! (arg3 instanceof String))
					 return -786429;
				ctx.value3 = arg3;
				if (! (arg4 instanceof Object[]))
					 return -786428;
				ctx.value4 = arg4;
				ctx.proc = proc;
				 ctx.pc = 4;
				return 0;
			// Selector 15 applies the same first two checks and the same fourth check as selector
			// 14. Its third argument, the flag, passes regardless of type.
			case 15 :
				if (! (arg1 instanceof Component))
					 return -786431;
				ctx.value1 = arg1;
				if (! (arg2 instanceof String))
					 return -786430;
				ctx.value2 = arg2;
				ctx.value3 = arg3;
				if (! (arg4 instanceof Object[]))
					 return -786428;
				ctx.value4 = arg4;
				ctx.proc = proc;
				 ctx.pc = 4;
				return 0;
			// Selector 9 accepts any four values, including nulls, and apply4 passes them straight
			// to addToComponents.
			case 9 :
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.value3 = arg3;
				 ctx.value4 = arg4;
				ctx.proc = proc;
				 ctx.pc = 4;
				return 0;

			}
		return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
	}
	/**
	 * Four-argument dispatch; the casts mirror the checks in match4, and each WrongType names the
	 * procedure and the failing position.
	 */
	public Object apply4(ModuleMethod meth, Object arg1, Object arg2, Object arg3, Object arg4)  {
		try {
		switch (meth.selector) {
			case 14 : {
					Component component;
					String registeredComponentName;
					String eventName;
					Object[] args;
					try {
						component = (Component)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchEvent", 1, arg1);
					}
					try {
						registeredComponentName = (String)arg2;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchEvent", 2, arg2);
					}
					try {
						eventName = (String)arg3;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchEvent", 3, arg3);
					}
					try {
						args = (Object[])arg4;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchEvent", 4, arg4);
					}
					// The boolean result of dispatchEvent is boxed to the shared Boolean
					// constants.
					return $main.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
				}
			case 15 : {
					Component component;
					String eventName;
					Object[] args;
					try {
						component = (Component)arg1;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchGenericEvent", 1, arg1);
					}
					try {
						eventName = (String)arg2;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchGenericEvent", 2, arg2);
					}
					// Only the identical Boolean.FALSE object counts as false; null, a string, or
					// a different false Boolean object all make the flag true. For example, arg3 =
					// null gives notAlreadyHandled = true.
					boolean notAlreadyHandled = arg3 != Boolean.FALSE;
					try {
						args = (Object[])arg4;
					}
					catch  (ClassCastException ex) {
						 throw new WrongType(ex, "dispatchGenericEvent", 4, arg4);
					}
					$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
					return Values.empty;
				}
			case 9 :
				// addToComponents takes the four arguments as plain objects and yields no value.
				$main.addToComponents(arg1, arg2, arg3, arg4);
				return Values.empty;
			}
		return super.apply4(meth, arg1, arg2, arg3, arg4);
		}
		catch (Throwable thrown) {
			// Same unchanged rethrow as the other apply methods, so callers see the original
			// exception type.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check happens at run time; the RuntimeException return
		// type exists only so callers can write throw rethrow(...), and no value is ever returned.
		throw (T) thrown;
	}
}
