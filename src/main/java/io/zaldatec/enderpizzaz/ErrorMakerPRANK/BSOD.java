package io.zaldatec.enderpizzaz.ErrorMakerPRANK;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

/**
 * The plainest screen: a blue background (&HFF0000FF as a signed ARGB number); its Title is its name.
 */
public class BSOD extends Form
{
  static final SimpleSymbol backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
  static final IntNum backgroundColorValue = IntNum.make(-16776961);
  static final SimpleSymbol numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();

  @Override
  public void $define()
  {
    // The color is coerced with the number type, so it stays the signed integer shown above rather
    // than text.
    runtime.setAndCoerceProperty$Ex(this, backgroundColorProp, backgroundColorValue, numberType);
  }
}
