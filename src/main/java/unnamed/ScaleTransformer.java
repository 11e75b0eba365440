/*
 * Scales a view by interpolated progress. Horizontally it scales about the left or right edge;
 * vertically the scale is 1 minus a fraction of a height ratio. If the view is a ViewGroup, each
 * child is counter-scaled. The three offsets are read once from dimension resources in the
 * constructor, and applyProgress turns them into ratios of the view's current size. Gravity and
 * the leftEdge flag decide whether the width grows or shrinks.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleTransformer extends ViewTransformer {
    public final float edgeOffset;
    public final float secondaryOffset;
    public final float verticalOffset;

    public ScaleTransformer(View view) {
        super(view);
        Resources resources = view.getResources();
        this.edgeOffset = resources.getDimension(2131165617);
        this.secondaryOffset = resources.getDimension(2131165616);
        this.verticalOffset = resources.getDimension(2131165618);
    }

    @Override // unnamed.ViewTransformer
    public final void applyProgress(float progress, int gravity, boolean leftEdge) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        boolean grows = true;
        // Absolute gravity resolves start and end against the layout direction; masking with 3 and
        // comparing to 3 tests for LEFT.
        boolean leftAligned = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // The width grows only when leftEdge matches that alignment. For example, a left-aligned
        // view with leftEdge true grows, and one with leftEdge false shrinks.
        if (leftEdge != leftAligned) {
            grows = false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A view not yet laid out has zero size; returning early avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float widthF = width;
        float edgeRatio = this.edgeOffset / widthF;
        float secondaryRatio = this.secondaryOffset / widthF;
        float verticalRatio = this.verticalOffset / height;
        view.setPivotX(leftAligned ? 0.0f : widthF);
        // Example: width 400, secondaryOffset 20 and interpolation 0.5 give a ratio of 0.05, a
        // scaleDelta of 0.025 and a scaleX of 1.025. When shrinking with edgeOffset 20, scaleX is
        // 0.975 instead.
        float scaleDelta = AnimationUtils2.lerp(0.0f, grows ? secondaryRatio : -edgeRatio, interpolation);
        float scaleX = scaleDelta + 1.0f;
        float scaleY = 1.0f - AnimationUtils2.lerp(0.0f, verticalRatio, interpolation);
        // Stops NaN from reaching the view's scale setters.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are counter-scaled so their content keeps its proportions.
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                childAt.setPivotX(leftAligned ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                // A pivot at minus the child's top puts the child's vertical pivot on the parent's
                // top edge.
                childAt.setPivotY(-childAt.getTop());
                // When growing, a child's width scale is 1 minus scaleDelta, for example 0.975
                // against a parent at 1.025; when shrinking, children keep a width scale of 1.
                float childScaleX = grows ? 1.0f - scaleDelta : 1.0f;
                // The ratio scaleX / scaleY, times childScaleX, sets the child's height scale; a
                // scaleY of 0 would divide by zero, so 1 is used then.
                float childScaleY = scaleY != 0.0f ? (scaleX / scaleY) * childScaleX : 1.0f;
                if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                    childAt.setScaleX(childScaleX);
                    childAt.setScaleY(childScaleY);
                }
            }
        }
    }
}
