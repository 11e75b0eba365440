/*
 * Value holder pairing a view and a condition with a from/to float range and the startOp and endOp
 * values. equals, hashCode and toString all use all six fields.
 */
package unnamed;

import android.view.View;

public final class ViewTranslateYOperation {
    public final View view;
    public final boolean condition;
    public final float from;
    public final float to;
    public final kotlin.jvm.functions.a startOp;
    public final kotlin.jvm.functions.a endOp;

    public ViewTranslateYOperation(View view, boolean condition, float from, float to, kotlin.jvm.functions.a startOp, kotlin.jvm.functions.a endOp) {
        this.view = view;
        this.condition = condition;
        this.from = from;
        this.to = to;
        this.startOp = startOp;
        this.endOp = endOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewTranslateYOperation)) {
            return false;
        }
        ViewTranslateYOperation other = (ViewTranslateYOperation) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which a plain
        // == comparison would not.
        return this.view.equals(other.view) && this.condition == other.condition && Float.compare(this.from, other.from) == 0 && Float.compare(this.to, other.to) == 0 && this.startOp.equals(other.startOp) && this.endOp.equals(other.endOp);
    }

    @Override
    public final int hashCode() {
        // The view's hash is folded with condition, from and to using multiplier 31, and then
        // startOp and endOp are mixed in, so equal objects hash alike.
        return this.endOp.hashCode() + ((this.startOp.hashCode() + HashUtils.hashFloat(HashUtils.hashFloat(HashUtils.hashBoolean(this.view.hashCode() * 31, 31, this.condition), this.from, 31), this.to, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ViewTranslateYOperation(view=" + this.view + ", condition=" + this.condition + ", from=" + this.from + ", to=" + this.to + ", startOp=" + this.startOp + ", endOp=" + this.endOp + ")";
    }
}
