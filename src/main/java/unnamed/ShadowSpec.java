/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, with
 * value equality, hashing and a readable string.
 */
package unnamed;

public final class ShadowSpec {
    /**
     * NONE has zero blur and zero offset, with its color given by the constant.
     */
    public static final ShadowSpec NONE = new ShadowSpec(0.0f, -72057594037927936L, 0L);

    public final long color;

    public final long offset;

    public final float blurRadius;

    /**
     * Parameters come in the order blur, color, offset, unlike the field order, so callers pass
     * blurRadius first.
     */
    public ShadowSpec(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowSpec) {
                ShadowSpec shadow = (ShadowSpec) obj;
                if (kotlin.q.a(this.color, shadow.color) && Offset2.areEqual(this.offset, shadow.offset)) {
                    // Color and offset go through their own comparison helpers, while the blur
                    // radius is compared with ==.
                    return this.blurRadius == shadow.blurRadius;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the color first, then the offset through HashCodes.mix with multiplier 31, then
        // adds the blur hash.
        return Float.hashCode(this.blurRadius) + HashCodes.mix(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.concat("Shadow(color=", Badge.colorToString(this.color), ", offset=", Offset2.offsetToString(this.offset), ", blurRadius=");
        builder.append(this.blurRadius);
        builder.append(")");
        return builder.toString();
    }
}
