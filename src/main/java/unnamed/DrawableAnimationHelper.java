/*
 * Starts a drawable's animation only when it is an AnimatedVectorDrawable; any other drawable,
 * including null, is ignored.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableAnimationHelper {
    public static void startIfAnimated(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
