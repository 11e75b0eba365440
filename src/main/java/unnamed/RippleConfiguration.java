/*
 * Value object holding one packed color, built from four zero components in the unspecified color
 * space.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long value = ContentBlockAlt.ofColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.UNSPECIFIED);
        this.color = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration) obj).color;
                if (kotlin.q.a(this.color, otherColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, consistent with the two further fields that toString shows as null
        // each contributing zero.
        return Long.hashCode(this.color) * 961;
    }

    @Override
    public final String toString() {
        return Texts.concat("RippleConfiguration(color=", Badge.colorToString(this.color), ", focus=null, rippleAlpha=null)");
    }
}
