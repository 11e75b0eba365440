/*
 * Applies two animated values to a graphics layer: first drives both the X and Y scale, so scaling
 * stays uniform, and second drives alpha. Every kind runs the same single branch.
 */
package unnamed;

public final class IndicatorDrawLambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final ValueProvider first;
   public final ValueProvider second;

   public IndicatorDrawLambda(ValueProvider first, ValueProvider second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      ValueProvider second = this.second;
      ValueProvider first = this.first;
      switch(kind) {
      default:
         LayerTransformScope layer = (LayerTransformScope)input;
         // Each value is read as a Number, so any boxed numeric type is accepted and converted to
         // float.
         layer.setScaleX(((Number)first.getValue()).floatValue());
         layer.setScaleY(((Number)first.getValue()).floatValue());
         layer.setAlpha(((Number)second.getValue()).floatValue());
         return unit;
      }
   }
}
