// Stand-in for Kawa 1.x gnu.kawa.functions.AddOp: Scheme's +, exact while every argument is an integer.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class AddOp
{
  public static final Procedure $Pl = new Procedure()
  {
    public Object applyN(Object[] args)
    {
      Number sum = IntNum.make(0);
      for (Object arg : args)
      {
        Number addend = (Number)arg;
        sum = sum instanceof IntNum && addend instanceof IntNum ? IntNum.add((IntNum)sum, (IntNum)addend)
          : DFloNum.make(sum.doubleValue() + addend.doubleValue());
      }
      return sum;
    }
  };
}
