/*
 * Builds four shared OptionKey constants at class load: one wrapping the empty list, one wrapping
 * a 4096 by 4096 PixelSize, and one each wrapping Boolean FALSE and TRUE.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ImageDecoderKeys {
   public static final OptionKey emptyList;
   public static final OptionKey emptyPair;
   public static final OptionKey falseState;
   public static final OptionKey trueState;

   static {
      EmptyList list = EmptyList.INSTANCE;
      emptyList = new OptionKey(list);
      // checkPositive runs on the value before each Pixels instance is built.
      Pixels.checkPositive(4096);
      Pixels width = new Pixels(4096);
      Pixels.checkPositive(4096);
      Pixels height = new Pixels(4096);
      PixelSize size = new PixelSize(width, height);
      emptyPair = new OptionKey(size);
      Boolean falseValue = Boolean.FALSE;
      falseState = new OptionKey(falseValue);
      Boolean trueValue = Boolean.TRUE;
      trueState = new OptionKey(trueValue);
   }
}
