/*
 * Static helper that forwards a visibility value to View.setTransitionVisibility.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionUtil {
    public static void setTransitionVisibilityCompat(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
