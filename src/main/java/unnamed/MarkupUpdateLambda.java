/*
 * Callback that ignores its argument and calls update() on the stored MarkupUpdater; both kinds
 * behave identically and return kotlin.Unit.
 */
package unnamed;

public final class MarkupUpdateLambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final MarkupUpdater markupView;

   public MarkupUpdateLambda(MarkupUpdater markupView, int kind) {
      this.kind = kind;
      this.markupView = markupView;
   }

   @Override
   public final Object invoke(Object source) {
      switch(this.kind) {
         case 0:
            this.markupView.update();
            return kotlin.Unit.INSTANCE;
         default:
            this.markupView.update();
            return kotlin.Unit.INSTANCE;
      }
   }
}
