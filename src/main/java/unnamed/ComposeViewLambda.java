/*
 * Composable lambda bodies for a ComposeView, chosen by variant: variant 0 wraps a remembered
 * variant-1 lambda in HighContrastTheme, and variant 1 gives WidthContent a size derived from the
 * view's pixel width and display density.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewLambda implements Function2 {
   public final int variant;
   public final int widthPx;
   public final ComposeView composeView;

   public ComposeViewLambda(int widthPx, ComposeView composeView, int variant) {
      this.variant = variant;
      this.widthPx = widthPx;
      this.composeView = composeView;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      ComposeView view = this.composeView;
      int width = this.widthPx;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch(variant) {
      case 0: {
         // Only when the low two bits of changed equal 2 and the composer reports skipping is the
         // group skipped; otherwise the content is emitted.
         boolean shouldRun = (changed & 3) != 2;
         Composer impl = composer;
         if ((shouldRun || !impl.getSkipping())) {
            // Variant 0 wraps variant 1 in the theme.
            ThemeDefaults.HighContrastTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1335230054, true, new ComposeViewLambda(width, view, 1), impl, 54), impl, 48);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         boolean shouldRun = (changed & 3) != 2;
         Composer impl = composer;
         if ((shouldRun || !impl.getSkipping())) {
            // A quarter of the width is taken with integer division, divided by density, then
            // reduced by dpToPx(view, 5); for 1080 px at density 2.5 that is 270 / 2.5 = 108 minus
            // that offset.
            WidthContent.Content(width / 4 / view.getResources().getDisplayMetrics().density - DimensionUtils.dpToPx(view, 5), null, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
