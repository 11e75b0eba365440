/*
 * Builds a table indexed by IndexTransformationType ordinal: Untransformed gets 1, Deletion 2,
 * Insertion 3 and Replacement 4. The array is sized to all constants, so any other constant reads
 * as 0.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;

public abstract class IndexTransformationTypeMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType;

   static {
      int[] is = new int[IndexTransformationType.values().length];
      // Each entry sits in its own try, so a constant absent at run time leaves only its own slot
      // at 0.
      try {
         is[IndexTransformationType.Untransformed.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[IndexTransformationType.Deletion.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[IndexTransformationType.Insertion.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[IndexTransformationType.Replacement.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType = is;
   }
}
