// Stand-in for Kawa 1.x gnu.expr.ModuleMethod: a procedure of a module, called through the module's
// frame: matchN checks the arguments and stores them in the CallContext, then applyN runs the
// procedure with the stored values. A negative match code refuses the call with WrongType; its low
// 16 bits give the refused argument's position.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure
{
  public final ModuleBody module;
  public final int selector;
  final Object name;

  /**
   * numArgs is ignored here, whereas Kawa's ModuleMethod keeps it as the arity that matching
   * checks.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object apply0() throws Throwable
  {
    CallContext ctx = CallContext.getInstance();
    check(module.match0(this, ctx));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1)
  {
    CallContext ctx = CallContext.getInstance();
    check(module.match1(this, arg1, ctx), arg1);
    return module.apply1(this, ctx.value1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2)
  {
    CallContext ctx = CallContext.getInstance();
    check(module.match2(this, arg1, arg2, ctx), arg1, arg2);
    return module.apply2(this, ctx.value1, ctx.value2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4)
  {
    CallContext ctx = CallContext.getInstance();
    check(module.match4(this, arg1, arg2, arg3, arg4, ctx), arg1, arg2, arg3, arg4);
    return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    switch (args.length)
    {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
    }
    return module.applyN(this, args);
  }

  private void check(int code, Object... args)
  {
    if (code < 0)
    {
      int position = code & 0xFFFF;
      throw new WrongType(null, String.valueOf(name), position, position >= 1 && position <= args.length ? args[position - 1] : null);
    }
  }

  @Override
  public String toString()
  {
    return "#<procedure " + name + ">";
  }
}
