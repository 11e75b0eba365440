/*
 * Stores the arguments of one composable call: modifier object, enabled and checked flags, thumb
 * interaction source, shape, colors, text style, thumb size and gap. When invoked with a Composer,
 * it passes them all again to a on the captured $modifier and returns Unit.
 */
package unnamed;

public final class ContentLambda12 implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.material3.l $modifier;
   public final ColorsModel $colors;
   /**
    * Passed unchanged as the last argument of a.
    */
   public final int $$default;
   /**
    * Change flags captured from the original call, before adjustment.
    */
   public final int $$dirty;
   public final boolean $checked;
   public final boolean $enabled;
   public final ShapeModel $shape;
   public final TextStyleModel $textStyle;
   public final InteractionSourceModel $thumbInteractionSource;
   public final float $thumbSize;
   public final float $thumbTrackGapSize;

   public ContentLambda12(androidx.compose.material3.l modifier, boolean enabled, boolean checked, InteractionSourceModel thumbInteractionSource, ShapeModel shape, ColorsModel colors, TextStyleModel textStyle, float thumbSize, float thumbTrackGapSize, int dirty, int defaults) {
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$checked = checked;
      this.$thumbInteractionSource = thumbInteractionSource;
      this.$shape = shape;
      this.$colors = colors;
      this.$textStyle = textStyle;
      this.$thumbSize = thumbSize;
      this.$thumbTrackGapSize = thumbTrackGapSize;
      this.$$dirty = dirty;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on before adjustment, for example dirty 6 becomes 7. The changedArg passed
      // to invoke is not read.
      int flags = ComposeUtils.adjustChangedFlags(this.$$dirty | 1);
      this.$modifier.a(this.$enabled, this.$checked, this.$thumbInteractionSource, this.$shape, this.$colors, this.$textStyle, this.$thumbSize, this.$thumbTrackGapSize, composer, flags, this.$$default);
      return kotlin.Unit.INSTANCE;
   }
}
