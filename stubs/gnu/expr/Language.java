// Stand-in for Kawa 1.x gnu.expr.Language: the language that the current thread evaluates in.
package gnu.expr;

public class Language
{
  private static final ThreadLocal<Language> current = new ThreadLocal<Language>();

  public static void setDefaults(Language language)
  {
    current.set(language);
  }
}
