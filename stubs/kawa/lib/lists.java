// Stand-in for Kawa 1.x kawa.lib.lists: pairs and the list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists
{
  public static final Procedure car = new Cxr(0);
  public static final Procedure cdr = new Cxr(-1);
  public static final Procedure cadr = new Cxr(1);
  public static final Procedure caddr = new Cxr(2);
  public static final Procedure cadddr = new Cxr(3);

  public static Pair cons(Object car, Object cdr)
  {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list)
  {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr())
      reversed = cons(((Pair)rest).getCar(), reversed);
    return reversed;
  }

  /** Takes the cdr `cdrs` times, then the car; -1 takes only the cdr. */
  static class Cxr extends Procedure
  {
    private final int cdrs;

    Cxr(int cdrs)
    {
      this.cdrs = cdrs;
    }

    public Object applyN(Object[] args)
    {
      Pair pair = (Pair)args[0];
      if (cdrs < 0)
        return pair.getCdr();
      for (int i = 0; i < cdrs; i++)
        pair = (Pair)pair.getCdr();
      return pair.getCar();
    }
  }
}
