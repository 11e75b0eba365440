/*
 * Mutable shadow settings (radius, offset, color) that can be copied, faded by an alpha,
 * transformed by a matrix and applied to a ShadowPaint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle2 {
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public float[] points;

    public ShadowStyle2() {
    }

    /**
     * Copies radius, offsets and color but leaves points null so the copy allocates its own
     * scratch array.
     */
    public ShadowStyle2(ShadowStyle2 shadowStyle) {
        this.shadowRadius = 0.0f;
        this.shadowDx = 0.0f;
        this.shadowDy = 0.0f;
        this.shadowColor = 0;
        this.shadowRadius = shadowStyle.shadowRadius;
        this.shadowDx = shadowStyle.shadowDx;
        this.shadowDy = shadowStyle.shadowDy;
        this.shadowColor = shadowStyle.shadowColor;
        this.points = null;
    }

    public final void applyAlpha(int i) {
        int argb = Color.alpha(shadowColor);
        int opacity = AlphaUtil.toAlpha(i);
        // Scales the color's alpha by toAlpha(i)/255 with rounding: alpha 200 and toAlpha 128 give
        // round(25600 / 255.0) = 100, while RGB stays.
        int alpha = Math.round(opacity * argb / 255.0f);
        shadowColor = Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
    }

    public final void applyShadow(int i, ShadowPaint paint) {
        int alpha = Color.alpha(shadowColor);
        int alphaPercent = AlphaUtil.toAlpha(i);
        Matrix matrix = MatrixUtil.sharedMatrix;
        // Truncates instead of rounding, so a tiny product becomes 0 and clears the shadow layer
        // rather than setting one.
        alpha = (int) (alpha / 255.0f * alphaPercent / 255.0f * 255.0f);
        if (alpha > 0) {
            alpha = Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
            // The radius is raised to at least Float.MIN_VALUE so the value passed is always
            // positive.
            paint.setShadowLayer(Math.max(shadowRadius, Float.MIN_VALUE), shadowDx, shadowDy, alpha);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void transform(Matrix matrix) {
        float[] temp = points;
        if (temp == null) {
            temp = new float[2];
            points = temp;
        }
        temp[0] = shadowDx;
        temp[1] = shadowDy;
        // mapVectors ignores translation, so only scale, rotation and skew change the offset; the
        // radius is scaled by mapRadius.
        matrix.mapVectors(temp);
        shadowDx = points[0];
        shadowDy = points[1];
        shadowRadius = matrix.mapRadius(shadowRadius);
    }
}
