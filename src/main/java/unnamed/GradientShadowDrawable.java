/*
 * Builds a top-to-bottom gradient that fades one color from its own alpha to transparent, and
 * installs it on the shared host state and its target view. A static 100-step ease-in-out curve
 * scales the alpha of each stop.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class GradientShadowDrawable extends ShadowStyle {
    public static final float[] alphaCurve = new float[100];
    public final GradientDrawable background;
    public int currentColor;
    public final int[] colors;
    public final float scale;
    public final boolean staticColors;

    // Ease-in-out alpha ramp: fully opaque at index 0, transparent at the last index
    static {
        // The control points (0.42, 0) and (0.58, 1) give a symmetric ease-in-out; index i samples
        // the curve at x = (99 - i) / 99.
        PathInterpolator pathInterpolator = new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f);
        int length = alphaCurve.length - 1;
        for (int i = length; -1 < i; i--) {
            alphaCurve[i] = pathInterpolator.getInterpolation(((float) (length - i)) / ((float) length));
        }
    }

    public GradientShadowDrawable(int i) {
        super(2);
        GradientDrawable gradientDrawable = new GradientDrawable();
        this.scale = 1.2f;
        this.background = gradientDrawable;
        this.colors = new int[100];
        this.currentColor = 0;
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        this.staticColors = true;
        // Because currentColor starts at 0, passing color 0 makes applyColor return at once, so
        // the gradient colors stay unset and the host is untouched.
        applyColor(i);
    }

    public final void applyColor(int i) {
        int i2 = i;
        if (this.currentColor != i2) {
            this.currentColor = i2;
            int[] iArr = this.colors;
            int length = iArr.length - 1;
            if (length >= 0) {
                while (true) {
                    // Each stop's alpha is the color's alpha times the curve, with RGB unchanged.
                    // For example, alpha 200 stays 200 at stop 0 and becomes 0 at stop 99.
                    iArr[length] = Color.argb((int) (alphaCurve[length] * ((float) Color.alpha(i2))), Color.red(i2), Color.green(i2), Color.blue(i2));
                    if (length != 0) {
                        length--;
                    } else {
                        GradientDrawable gradientDrawable = this.background;
                        gradientDrawable.setColors(iArr);
                        ShadowState shadowState = this.host;
                        shadowState.drawable = gradientDrawable;
                        ViewTarget viewTarget = shadowState.target;
                        if (viewTarget != null) {
                            ((View) viewTarget.view).setBackground(gradientDrawable);
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onColorChanged(int i) {
        // The only constructor sets staticColors to true, so outside color changes are ignored and
        // the constructor's color stays.
        if (!this.staticColors) {
            applyColor(i);
        }
    }

    @Override
    public final int scaleSize(int i) {
        // Scales by 1.2 and truncates: 10 gives 12, and 7 gives 8.
        return (int) (this.scale * ((float) i));
    }
}
