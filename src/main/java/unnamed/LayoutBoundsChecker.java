/*
 * Static wrapper that reports whether a view is showing layout bounds.
 */
package unnamed;

import android.view.View;

public abstract class LayoutBoundsChecker {
   public static final boolean isShowingLayoutBounds(View view) {
      return view.isShowingLayoutBounds();
   }
}
