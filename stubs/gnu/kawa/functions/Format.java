// Stand-in for Kawa 1.x gnu.kawa.functions.Format: Common Lisp style formatting, the ~A directive.
package gnu.kawa.functions;

public class Format
{
  /** args[start] is the format; each ~A in it is replaced by the display form of the next argument. */
  public static String formatToString(int start, Object[] args)
  {
    String[] pieces = args[start].toString().split("~[Aa]", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++)
      text.append(args[start + i]).append(pieces[i]);
    return text.toString();
  }
}
