/*
 * Gives access to a Drawable and a View, on top of ViewBound.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableViewProvider extends ViewBound {
    Drawable getDrawable();
    View getView();
}
