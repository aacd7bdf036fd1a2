// Stand-in for Kawa 1.x gnu.expr.ModuleBody: a compiled module, and the frame that its ModuleMethods call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody
{
  /** Runs the module's top-level code; a module with none does nothing. */
  public void run()
  {
  }

  /**
   * Restores the consumer that was current before the module ran, then lets the module's error,
   * if any, go on.
   */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved)
  {
    ctx.consumer = saved;
    if (th != null)
      throw ModuleBody.<RuntimeException>rethrow(th);
  }

  // A frame overrides match and apply for its selectors; these defaults accept any call and
  // hand it on to applyN.
  public int match0(ModuleMethod proc, CallContext ctx) { return accept(proc, ctx, 0); }
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { ctx.value1 = arg1; return accept(proc, ctx, 1); }
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { ctx.value1 = arg1; ctx.value2 = arg2; return accept(proc, ctx, 2); }
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.value3 = arg3;
    ctx.value4 = arg4;
    return accept(proc, ctx, 4);
  }

  /**
   * Accepts any argument count, whereas Kawa's defaults return a negative code for a call outside
   * the method's numArgs range.
   */
  private static int accept(ModuleMethod proc, CallContext ctx, int count)
  {
    ctx.proc = proc;
    ctx.pc = count;
    return 0;
  }

  public Object apply0(ModuleMethod proc) throws Throwable { return applyN(proc, new Object[0]); }
  public Object apply1(ModuleMethod proc, Object arg1) { return applyN(proc, new Object[] { arg1 }); }
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) { return applyN(proc, new Object[] { arg1, arg2 }); }
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) { return applyN(proc, new Object[] { arg1, arg2, arg3, arg4 }); }

  public Object applyN(ModuleMethod proc, Object[] args)
  {
    throw new IllegalArgumentException("no procedure " + proc + " taking " + args.length + " arguments");
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
