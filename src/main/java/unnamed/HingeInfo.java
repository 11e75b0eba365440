/*
 * Immutable description of a hinge: a bounding rectangle plus four flags for flatness, vertical
 * orientation, separation and occlusion. equals, hashCode and toString all draw on the same five
 * fields, so two instances with equal bounds and matching flags behave alike as map keys.
 */
package unnamed;

public final class HingeInfo {
    public final Rect2 bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    public HingeInfo(Rect2 bounds, boolean isFlat, boolean isVertical, boolean isSeparating, boolean isOccluding) {
        this.bounds = bounds;
        this.isFlat = isFlat;
        this.isVertical = isVertical;
        this.isSeparating = isSeparating;
        this.isOccluding = isOccluding;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Bounds are compared through Rect2.equals and the flags by value; the same reference
            // returns true without reaching this comparison.
            return (obj instanceof HingeInfo) && this.bounds.equals(((HingeInfo) obj).bounds) && this.isFlat == ((HingeInfo) obj).isFlat && this.isVertical == ((HingeInfo) obj).isVertical && this.isSeparating == ((HingeInfo) obj).isSeparating && this.isOccluding == ((HingeInfo) obj).isOccluding;
        }
        return true;
    }

    public final int hashCode() {
        // Bounds, isFlat, isVertical and isSeparating pass through nested HashUtils.d calls with
        // 31, and the hash of isOccluding is added last, so every field that equals compares feeds
        // the result.
        int iD = HashUtils.d(HashUtils.d(HashUtils.d(this.bounds.hashCode() * 31, 31, this.isFlat), 31, this.isVertical), 31, this.isSeparating);
        return Boolean.hashCode(this.isOccluding) + iD;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HingeInfo(bounds=");
        sb.append(this.bounds);
        sb.append(", isFlat=");
        sb.append(this.isFlat);
        sb.append(", isVertical=");
        StringFormatter.A(sb, this.isVertical, ", isSeparating=", this.isSeparating, ", isOccluding=");
        return StringBuilderFactory.n(sb, this.isOccluding, ")");
    }
}
