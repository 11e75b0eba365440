/*
 * Corner size given as a percentage of the shape's smaller side, checked at construction to lie
 * within 0 to 100.
 */
package unnamed;

public final class PercentCornerSize implements CornerSizing {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        if (percent < 0.0f || percent > 100.0f) {
            Checks2.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float calculateCornerSize(long size, DensityConverter density) {
        // Example: 25 percent of a size whose smaller side is 40 gives 10; density is not used.
        float minDimension = Size3.getMinDimension(size);
        return (this.percent / 100.0f) * minDimension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return StringFormatting.formatWithValue("CornerSize(size = ", "%)", this.percent);
    }
}
