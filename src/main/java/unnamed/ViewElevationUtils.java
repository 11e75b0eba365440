/*
 * Reads a view's elevation as getZ(), which is elevation plus translationZ.
 */
package unnamed;

import android.view.View;

public abstract class ViewElevationUtils {
    public static float getElevation(View view) {
        return view.getZ();
    }
}
