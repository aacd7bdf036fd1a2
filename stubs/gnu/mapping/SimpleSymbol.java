// Stand-in for Kawa 1.x gnu.mapping.SimpleSymbol: readResolve interns it, one object per name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol
{
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<String, SimpleSymbol>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  public Object readResolve()
  {
    SimpleSymbol interned = table.putIfAbsent(name, this);
    return interned == null ? this : interned;
  }
}
