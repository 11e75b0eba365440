/*
 * Composable-lambda adapter: when invoked with a composer, kind 0 renders the preview-and-save
 * buttons and any other kind renders expandable content, both from the captured target, render
 * callback and params.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairRenderAction implements Function2 {
   public final RenderTarget target;
   public final Function1 onRender;
   public final ComposeModifier params;
   public final int kind;

   public PairRenderAction(final RenderTarget target, final Function1 onRender, final ComposeModifier params, final int changed, final int kind) {
      this.kind = kind;
      this.target = target;
      this.onRender = onRender;
      this.params = params;
   }

   public Object invoke(Object composer, Object changed) {
       switch (kind) {
           case 0:
               // The composer argument is cast to km2, so invoking with any other type throws
               // ClassCastException.
               TextUtils2.showPreviewAndSaveButtons(this.target, this.onRender, this.params, (km2)composer, ComposeUtils.flags(9));
               break;
           default:
               ComposeHelpers2.ExpandableContent(this.target, this.onRender, this.params, (km2)composer, ComposeUtils.flags(9));
               break;
       }

      return Unit.INSTANCE;
   }
}
