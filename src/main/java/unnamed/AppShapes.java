/*
 * An immutable holder for four Compose shapes (small, medium, large and full). Instances with
 * equal shapes compare equal and hash the same.
 */
package unnamed;

/**
 * Shape set of four shapes. toString and hashCode also include the shared none shape (the rectangle).
 */
public final class AppShapes {
    public final androidx.compose.ui.graphics.Shape small;
    public final androidx.compose.ui.graphics.Shape medium;
    public final androidx.compose.ui.graphics.Shape large;
    public final androidx.compose.ui.graphics.Shape full;

    public AppShapes(androidx.compose.ui.graphics.Shape small, androidx.compose.ui.graphics.Shape medium, androidx.compose.ui.graphics.Shape large, androidx.compose.ui.graphics.Shape full) {
        super();
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.full = full;
    }

    /**
     * Compares small, medium, large and full in that order and stops at the first mismatch. This
     * side's fields are dereferenced directly, so each must be non-null here.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppShapes)) {
            return false;
        } else {
            AppShapes shapes = (AppShapes) other;
            if (!small.equals(shapes.small)) {
                return false;
            } else if (!medium.equals(shapes.medium)) {
                return false;
            } else if (!large.equals(shapes.large)) {
                return false;
            } else {
                return full.equals(shapes.full);
            }
        }
    }

    @Override
    public final String toString() {
        // The leading none entry is fetched anew on every call rather than kept in a field.
        androidx.compose.ui.graphics.Shape none = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        androidx.compose.ui.graphics.Shape smallShape = small;
        androidx.compose.ui.graphics.Shape mediumShape = medium;
        androidx.compose.ui.graphics.Shape largeShape = large;
        androidx.compose.ui.graphics.Shape fullShape = full;
        StringBuilder sb = new StringBuilder();
        sb.append("SyrodorShapes(none=");
        sb.append(none);
        sb.append(", small=");
        sb.append(smallShape);
        sb.append(", medium=");
        sb.append(mediumShape);
        sb.append(", large=");
        sb.append(largeShape);
        sb.append(", full=");
        sb.append(fullShape);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold that starts from the rectangle's hash and then adds small, medium,
        // large and full, so field order matters. The rectangle is the same for every instance, so
        // equal objects still hash equally even though equals ignores it.
        return (((androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape().hashCode() * 31 + small.hashCode()) * 31 + medium.hashCode()) * 31 + large.hashCode()) * 31 + full.hashCode();
    }
}
