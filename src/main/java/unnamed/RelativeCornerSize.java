/*
 * Computes a corner size as a fixed fraction of a rectangle's shorter side, with value equality
 * based on that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements RectRatioFunction
{
    public final float fraction;

    public RelativeCornerSize(final float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float computeRatio(final RectF rectF) {
        // For example, fraction 0.5 on a 100 by 40 rectangle gives 20.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        final RelativeCornerSize relativeCornerSize = (RelativeCornerSize)o;
        // Exact float comparison; hashCode hashes the same boxed fraction, so equal objects hash
        // equally.
        return this.fraction == relativeCornerSize.fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Float.valueOf(this.fraction) });
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // The fraction times 100 is truncated to an int before the percent sign, so 0.255 prints
        // as 25.
        return StringBuilderUtils.appendAndBuild((int)(this.fraction * 100.0f), "%", builder);
    }
}
