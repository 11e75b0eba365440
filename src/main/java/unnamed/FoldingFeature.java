/*
 * Immutable description of a folding feature's window bounds, type and state, validated in the
 * constructor and compared by value.
 */
package unnamed;

public final class FoldingFeature {
    public final PhaseName type;
    public final WindowRect bounds;
    public final WaiterSentinel state;

    public FoldingFeature(WindowRect rect, PhaseName type, WaiterSentinel state) {
        bounds = rect;
        this.type = type;
        this.state = state;

        // Rejected only when width and height are both zero, so a zero-width strip with some
        // height passes.
        if (rect.width() == 0 && rect.height() == 0) {
            ThrowHelper.throwIllegalArgument("Bounds must be non zero");
            throw null;
        }
        // Fails only when both left and top are nonzero: bounds at left 0, top 200 pass, while
        // left 100, top 200 throw.
        if (rect.left != 0 && rect.top != 0) {
            ThrowHelper.throwIllegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> osClass = other == null ? null : other.getClass();
        // Exact class match rather than instanceof; type and state then compare by identity and
        // bounds by equals.
        if (!FoldingFeature.class.equals(osClass)) {
            return false;
        }

        FoldingFeature that = (FoldingFeature) other;
        if (!bounds.equals(that.bounds)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        return state == that.state;
    }

    @Override
    public int hashCode() {
        int code = bounds.hashCode();
        code = code * 31 + type.hashCode();
        code = code * 31 + state.hashCode();
        return code;
    }

    @Override
    public String toString() {
        return FoldingFeature.class.getSimpleName() + " { " + bounds + ", type=" + type + ", state=" + state + " }";
    }
}
