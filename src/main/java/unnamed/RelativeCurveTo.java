/*
 * Path segment that holds the six relative offsets of a curve command. Equality compares all six
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode folds the same six
 * values, in the same order, through HashUtils.hashStep. toString lists them as name=value pairs.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegmentBase {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 through dx3 with hashStep and multiplier
        // 31, then adds dy3's hash.
        return Float.hashCode(this.dy3) + HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        float dx1 = this.dx1;
        float dy1 = this.dy1;
        float dx2 = this.dx2;
        float dy2 = this.dy2;
        float dx3 = this.dx3;
        float dy3 = this.dy3;
        // startBuilder takes the prefix, dx1, dy1 and the dx2 label; the appends add the remaining
        // values and labels.
        StringBuilder builder = IdGenerator2.startBuilder("RelativeCurveTo(dx1=", dx1, ", dy1=", dy1, ", dx2=");
        builder.append(dx2);
        builder.append(", dy2=");
        builder.append(dy2);
        builder.append(", dx3=");
        builder.append(dx3);
        builder.append(", dy3=");
        builder.append(dy3);
        builder.append(")");
        return builder.toString();
    }
}
