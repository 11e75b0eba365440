package unnamed;

/*
 * IndicatorDrawLambda's kind that no file builds: kind 0 (a ring with an optional filled inner circle);
 * ComposeLambdaWrapper4 builds kind 1. The file stays out of the build (see README).
 */
public final class IndicatorDrawLambdaUnused implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final ValueProvider first;
   public final ValueProvider second;

   public IndicatorDrawLambdaUnused(ValueProvider first, ValueProvider second, int kind) {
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
      case 0:
         ComposeDrawScope scope = (ComposeDrawScope)input;
         // The ring radius is inset by half the stroke so the 2dp stroke stays inside 10dp; for
         // example a stroke of 4px and a radius of 20px gives 18px.
         float strokeWidth = scope.toPx(2.0F);
         ComposeDrawScope.drawCircleDefaults(scope, ((Badge)first.getValue()).value, scope.toPx(10.0F) - strokeWidth / 2.0F, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 108);
         // The inner circle is drawn only for a positive radius.
         if (FloatFormatter.compare(((FloatFormatter)second.getValue()).value, 0.0F) > 0) {
            ComposeDrawScope.drawCircleDefaults(scope, ((Badge)first.getValue()).value, scope.toPx(((FloatFormatter)second.getValue()).value) - strokeWidth / 2.0F, 0L, FillStyle.INSTANCE, 108);
         }

         return unit;
      default:
         return unit;
      }
   }
}
