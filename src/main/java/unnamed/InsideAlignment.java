/*
 * An inside-cutout value with fixed settings: never always-minimized, with both alignments set to
 * LogUtil.defaultKey.
 */
package unnamed;

public final class InsideAlignment extends CutoutBase {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InsideAlignment) {
                TypographyKey typographyKey = LogUtil.defaultKey;
                // Both checks compare the default key with itself, so any other InsideAlignment
                // counts as equal.
                if (typographyKey.equals(typographyKey) && typographyKey.equals(typographyKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constants, so all instances share one hash code, consistent
        // with equals.
        int hash = HashUtils.mixFloat(Boolean.hashCode(false) * 31, -1.0f, 31);
        return Float.hashCode(-1.0f) + hash;
    }

    @Override
    public final String toString() {
        TypographyKey typographyKey = LogUtil.defaultKey;
        return "Inside(isAlwaysMinimized=false, minimizedAlignment=" + typographyKey + ", expandedAlignment=" + typographyKey + ")";
    }
}
