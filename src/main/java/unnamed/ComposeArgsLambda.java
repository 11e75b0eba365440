/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The first constructor sets kind 0, which calls ButtonComposables.ButtonLayout. The
 * second sets kind 1, which calls ViewUtils2.AsyncImageContent. Both kinds share the same eleven
 * slots, so the type held in each slot depends on the kind.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeArgsLambda implements Function2 {
   /**
    * Selects the branch in invoke. The constructors set only 0 or 1, and every value other than 0
    * takes the image branch.
    */
   public final int $r8$classId;
   public final Object arg$1;
   public final ComposeModifier arg$2;
   public final Object arg$3;
   public final Function arg$4;
   public final float arg$5;
   public final Object arg$6;
   public final Object arg$7;
   public final Object arg$8;
   public final Object arg$9;
   public final int arg$10;
   public final int arg$11;

   public ComposeArgsLambda(androidx.compose.runtime.internal.a content, ComposeModifier modifier, androidx.compose.runtime.internal.a secondContent, kotlin.jvm.functions.o contentLambda, float f, IntrinsicSizeMeasurer measurer, ColorSet2 color, ButtonDecoration decoration, PaddingValuesProvider padding, int i, int i2) {
      this.$r8$classId = 0;
      this.arg$1 = content;
      this.arg$2 = modifier;
      this.arg$3 = secondContent;
      this.arg$4 = contentLambda;
      this.arg$5 = f;
      this.arg$6 = measurer;
      this.arg$7 = color;
      this.arg$8 = decoration;
      this.arg$9 = padding;
      this.arg$10 = i;
      this.arg$11 = i2;
   }

   /**
    * Slots are reused across kinds: here arg$1 holds the cache key, arg$3 the string and arg$9 the
    * color filter. As in the button constructor, arg$2 stays the modifier and arg$5 the float.
    */
   public ComposeArgsLambda(CacheKey cacheKey, String str, ComposeModifier modifier, kotlin.jvm.functions.k transform, kotlin.jvm.functions.k onState, Alignment2 alignment, ScaleMode scaleMode, float f, ColorFilterHolder colorFilter, int i, int i2) {
      this.$r8$classId = 1;
      this.arg$1 = cacheKey;
      this.arg$3 = str;
      this.arg$2 = modifier;
      this.arg$4 = transform;
      this.arg$6 = onState;
      this.arg$7 = alignment;
      this.arg$8 = scaleMode;
      this.arg$5 = f;
      this.arg$9 = colorFilter;
      this.arg$10 = i;
      this.arg$11 = i2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int changedFlags;
      switch (this.$r8$classId) {
         default:
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The Integer argument is unboxed but otherwise unused. The first flag word gets its
            // low bit set by arg$10 | 1 before updateChangedFlags, so for arg$10 = 6 the value
            // passed in is 7.
            changedFlags = ChangedFlagsUtils.updateChangedFlags(this.arg$10 | 1);
            ViewUtils2.AsyncImageContent((CacheKey) this.arg$1, (String) this.arg$3, this.arg$2, (kotlin.jvm.functions.k) this.arg$4, (kotlin.jvm.functions.k) this.arg$6, (Alignment2) this.arg$7, (ScaleMode) this.arg$8, this.arg$5, (ColorFilterHolder) this.arg$9, composer, changedFlags, ChangedFlagsUtils.updateChangedFlags(this.arg$11));
            return Unit.INSTANCE;
         case 0:
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            changedFlags = ChangedFlagsUtils.updateChangedFlags(this.arg$10 | 1);
            // Unlike the image branch, this branch passes arg$11 through unchanged rather than
            // through updateChangedFlags.
            ButtonComposables.ButtonLayout((androidx.compose.runtime.internal.a) this.arg$1, this.arg$2, (androidx.compose.runtime.internal.a) this.arg$3, (kotlin.jvm.functions.o) this.arg$4, this.arg$5, (IntrinsicSizeMeasurer) this.arg$6, (ColorSet2) this.arg$7, (ButtonDecoration) this.arg$8, (PaddingValuesProvider) this.arg$9, composer2, changedFlags, this.arg$11);
            return Unit.INSTANCE;
      }
   }
}
