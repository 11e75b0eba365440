/*
 * Abstract Drawable base that holds only two constants: zero default flags and cos 45°, about
 * 0.7071.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {

    public static final int DEFAULT_FLAGS = 0;
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0D));
}
