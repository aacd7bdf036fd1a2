// Stand-in for Kawa 1.x gnu.math.IntNum: an exact integer of any size.
package gnu.math;

import java.math.BigInteger;

/**
 * Lacks equals, so equal values differ, unlike Kawa's IntNum.
 */
public class IntNum extends Number
{
  private final BigInteger value;

  private IntNum(BigInteger value)
  {
    this.value = value;
  }

  public static IntNum make(long value)
  {
    return new IntNum(BigInteger.valueOf(value));
  }

  /** words: the two's-complement value in 32-bit words, least significant first. */
  public static IntNum make(int[] words)
  {
    BigInteger value = BigInteger.valueOf(words[words.length - 1]);
    for (int i = words.length - 1; --i >= 0; )
      value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xFFFFFFFFL));
    return new IntNum(value);
  }

  public static IntNum add(IntNum x, IntNum y)
  {
    return new IntNum(x.value.add(y.value));
  }

  public int intValue() { return value.intValue(); }
  public long longValue() { return value.longValue(); }
  public float floatValue() { return value.floatValue(); }
  public double doubleValue() { return value.doubleValue(); }

  @Override
  public String toString()
  {
    return value.toString();
  }
}
