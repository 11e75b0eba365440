/*
 * Measures the Android view behind one layout widget and writes its width, height and baseline
 * into a MeasureResult. The padding and parent spec fields must be set before measure runs.
 * measure turns each axis's DimensionBehaviour into a child MeasureSpec. It then either reuses the
 * widget's stored size when the previous specs still fit, or measures the view, clamps the result
 * to the widget's limits, applies the X factor and remeasures exactly if a dimension changed. The
 * specs used are stored in the widget's G and H, and the next call compares against them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMeasurer {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout parentLayout;
    public int paddingStart;
    public int paddingEnd;
    public int verticalPadding;
    public int parentWidth;
    public int parentWidthSpec;
    public int parentHeightSpec;

    public ConstraintMeasurer(ConstraintLayout constraintLayout, ConstraintLayout parentLayout) {
        this.constraintLayout = constraintLayout;
        this.parentLayout = parentLayout;
    }

    /**
     * Tells whether a size measured under spec widthSpec can be kept under heightSpec. This is
     * true when the specs are identical, or when heightSpec is EXACTLY (1073741824), widthSpec is
     * AT_MOST or UNSPECIFIED, and heightSpec's size equals measuredSize. Example: an old spec of
     * AT_MOST 500, a new spec of EXACTLY 120 and a measuredSize of 120 give true.
     */
    public static boolean isSpecCompatible(int widthSpec, int heightSpec, int measuredSize) {
        if (widthSpec == heightSpec) return true;
        int measuredMode = View.MeasureSpec.getMode(widthSpec);
        int measuredSizeHeight = View.MeasureSpec.getMode(heightSpec);
        int childSize = View.MeasureSpec.getSize(heightSpec);
        return measuredSizeHeight == 1073741824 && (measuredMode == Integer.MIN_VALUE || measuredMode == 0) && measuredSize == childSize;
    }

    public final void measure(es2 constraintWidget, MeasureResult measureResult) {
        int widthSpec;
        int heightSpec;
        int childState;
        int childState2;
        int childState3;
        int childState4;
        boolean hasBaseline;
        if (constraintWidget == null) {
            return;
        }
        ir2 constraintAnchor = constraintWidget.K;
        ir2 constraintAnchor2 = constraintWidget.I;
        // When h0 is 8 the result is zeroed and the view is never measured.
        if (constraintWidget.h0 == 8) {
            measureResult.measuredWidth = 0;
            measureResult.measuredHeight = 0;
            measureResult.baseline = 0;
            return;
        }
        // Without U the call returns before touching measureResult, so its previous values stay.
        if (constraintWidget.U == null) {
            return;
        }
        ConstraintLayout constraintLayout = this.constraintLayout;
        ConstraintLayout.access$000(constraintLayout);
        ConstraintWidget.DimensionBehaviour horizontalBehavior = measureResult.horizontalBehaviour;
        ConstraintWidget.DimensionBehaviour verticalBehavior = measureResult.verticalBehaviour;
        int horizontalDimension = measureResult.width;
        int verticalDimension = measureResult.height;
        int horizontalPadding = this.paddingStart + this.paddingEnd;
        int verticalPadding = this.verticalPadding;
        View view = constraintWidget.g0;
        switch (DimensionBehaviourSwitchMap.dimensionBehaviourOrdinals[horizontalBehavior.ordinal()]) {
            case 1:
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 1073741824);
                break;
            case 2:
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, verticalPadding, -2);
                break;
            case 3:
                int n = parentWidthSpec;
                int n2 = verticalPadding;
                if (constraintAnchor2 != null) {
                    childState4 = constraintAnchor2.g;
                } else {
                    childState4 = 0;
                }
                if (constraintAnchor != null) {
                    childState3 = constraintAnchor.g;
                } else {
                    childState3 = 0;
                }
                // Example: padding 16 plus I.g 8 and K.g 8 removes 32, so an EXACTLY 400 parent
                // spec becomes EXACTLY 368 for the child.
                widthSpec = ViewGroup.getChildMeasureSpec(n, n2 + childState4 + childState3, -1);
                break;
            case 4:
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, verticalPadding, -2);
                boolean usesHorizontalMatch = constraintWidget.r == 1;
                int measureStrategy = measureResult.measureStrategy;
                // With measureStrategy 1 or 2, the spec becomes EXACTLY q() when the strategy is
                // 2, r is not 1, the view's measured height equals k(), or A() is true; otherwise
                // it stays wrap-content.
                if (measureStrategy == 1 || measureStrategy == 2) {
                    boolean dimensionChanged = view.getMeasuredHeight() == constraintWidget.k();
                    if (measureResult.measureStrategy == 2 || !usesHorizontalMatch || (usesHorizontalMatch && dimensionChanged) || constraintWidget.A()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.q(), 1073741824);
                        break;
                    }
                }
                break;
            default:
                widthSpec = 0;
                break;
        }
        switch (DimensionBehaviourSwitchMap.dimensionBehaviourOrdinals[verticalBehavior.ordinal()]) {
            case 1:
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, 1073741824);
                break;
            case 2:
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, horizontalPadding, -2);
                break;
            case 3:
                int n = parentHeightSpec;
                int n2 = horizontalPadding;
                if (constraintAnchor2 != null) {
                    childState2 = constraintWidget.J.g;
                } else {
                    childState2 = 0;
                }
                if (constraintAnchor != null) {
                    childState = constraintWidget.L.g;
                } else {
                    childState = 0;
                }
                heightSpec = ViewGroup.getChildMeasureSpec(n, n2 + childState2 + childState, -1);
                break;
            case 4:
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, horizontalPadding, -2);
                boolean usesVerticalMatch = constraintWidget.s == 1;
                int measureStrategy3 = measureResult.measureStrategy;
                if (measureStrategy3 == 1 || measureStrategy3 == 2) {
                    boolean dimensionChanged = view.getMeasuredWidth() == constraintWidget.q();
                    if (measureResult.measureStrategy == 2 || !usesVerticalMatch || (usesVerticalMatch && dimensionChanged) || constraintWidget.B()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.k(), 1073741824);
                        break;
                    }
                }
                break;
            default:
                heightSpec = 0;
                break;
        }
        es2 wrappedWidget = constraintWidget.U;
        // Shortcut taken only with optimization flag 256. The view's measured size and baseline
        // must already equal q(), k() and b0, both sizes must be below U's, z() must be false, and
        // both new specs must be compatible with the stored G and H. Then the stored values are
        // returned without measuring.
        if (wrappedWidget != null && ErrorDialogs.hasFlag(constraintLayout.mOptimizationLevel, 256) && view.getMeasuredWidth() == constraintWidget.q() && view.getMeasuredWidth() < wrappedWidget.q() && view.getMeasuredHeight() == constraintWidget.k() && view.getMeasuredHeight() < wrappedWidget.k() && view.getBaseline() == constraintWidget.b0 && !constraintWidget.z()) {
            boolean bl = ConstraintMeasurer.isSpecCompatible(constraintWidget.G, widthSpec, constraintWidget.q());
            boolean bl2 = ConstraintMeasurer.isSpecCompatible(constraintWidget.H, heightSpec, constraintWidget.k());
            if (bl && bl2) {
                measureResult.measuredWidth = constraintWidget.q();
                measureResult.measuredHeight = constraintWidget.k();
                measureResult.baseline = constraintWidget.b0;
                return;
            }
        }
        ConstraintWidget.DimensionBehaviour horizontalBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean widthMatchConstraints = horizontalBehavior == horizontalBehaviour;
        boolean heightMatchConstraints = verticalBehavior == horizontalBehaviour;
        // MATCH_PARENT or FIXED on one axis lets that axis drive the X scaling of the other.
        boolean widthMatchParent = horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT || horizontalBehavior == ConstraintWidget.DimensionBehaviour.FIXED;
        boolean isContentHeightDriving = verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT || verticalBehavior == ConstraintWidget.DimensionBehaviour.FIXED;
        boolean bl5 = widthMatchConstraints && constraintWidget.X > 0.0f;
        boolean bl6 = heightMatchConstraints && constraintWidget.X > 0.0f;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The layout params must be a LayoutTarget, otherwise this cast throws ClassCastException.
        LayoutTarget layoutTarget = (LayoutTarget) layoutParams;
        int childWidth = 0;
        int childHeight = 0;
        int baseline = 0;
        // Measuring is skipped only when measureStrategy is neither 1 nor 2 and both axes are
        // MATCH_CONSTRAINT with r and s both 0. In that case width, height and baseline are
        // reported as 0.
        if ((measureResult.measureStrategy == 1 || measureResult.measureStrategy == 2) || !widthMatchConstraints || widthMatchConstraints && constraintWidget.r != 0 || !heightMatchConstraints || heightMatchConstraints && constraintWidget.s != 0) {
            if (view instanceof MeasurableView && constraintWidget instanceof MeasurableWidget) {
                ((MeasurableView) view).measureLayout((MeasurableWidget) constraintWidget, widthSpec, heightSpec);
            } else {
                view.measure(widthSpec, heightSpec);
            }
            // These stored specs are what isSpecCompatible compares on the next pass.
            constraintWidget.G = widthSpec;
            constraintWidget.H = heightSpec;
            constraintWidget.g = false;
            childWidth = view.getMeasuredWidth();
            childHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            // Each limit applies only when positive: u and x raise width and height, while v and y
            // cap them. Example: a measured width of 300 with u 50 and v 200 ends at 200.
            if (constraintWidget.u > 0) {
                childWidth = Math.max(constraintWidget.u, childWidth);
            }
            if (constraintWidget.v > 0) {
                childWidth = Math.min(constraintWidget.v, childWidth);
            }
            if (constraintWidget.x > 0) {
                childHeight = Math.max(constraintWidget.x, childHeight);
            }
            if (constraintWidget.y > 0) {
                childHeight = Math.min(constraintWidget.y, childHeight);
            }
            // Unless flag 1 is set, X scales one side from the other, rounding by adding 0.5 and
            // truncating. A height of 33 with X 1.5 gives width (int)(49.5 + 0.5) = 50, and a
            // width of 100 with X 2 gives height 50.
            if (!ErrorDialogs.hasFlag(constraintLayout.mOptimizationLevel, 1)) {
                if (bl5 && isContentHeightDriving) {
                    childWidth = (int) (childHeight * constraintWidget.X + 0.5f);
                } else if (bl6 && widthMatchParent) {
                    childHeight = (int) (childWidth / constraintWidget.X + 0.5f);
                }
            }
            // Each dimension that now differs from the view is remeasured with an EXACTLY spec,
            // while the other dimension keeps its spec. This second pass uses view.measure even
            // for a MeasurableView.
            if (childWidth != view.getMeasuredWidth() || childHeight != view.getMeasuredHeight()) {
                if (childWidth != view.getMeasuredWidth()) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, 1073741824);
                }
                if (childHeight != view.getMeasuredHeight()) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(childHeight, 1073741824);
                }
                view.measure(widthSpec, heightSpec);
                constraintWidget.G = widthSpec;
                constraintWidget.H = heightSpec;
                constraintWidget.g = false;
                childWidth = view.getMeasuredWidth();
                childHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        if (baseline != -1) {
            hasBaseline = true;
        } else {
            hasBaseline = false;
        }
        // changed compares against the requested measureResult.width and height. The baseline
        // check below can still set it.
        measureResult.changed = (childWidth != measureResult.width || childHeight != measureResult.height);
        // isBaselineAligned forces hasBaseline even when the view reported -1, and that -1 is
        // still stored as the baseline.
        if (layoutTarget.isBaselineAligned) {
            hasBaseline = true;
        }
        if (hasBaseline && baseline != -1 && constraintWidget.b0 != baseline) {
            measureResult.changed = true;
        }
        measureResult.measuredWidth = childWidth;
        measureResult.measuredHeight = childHeight;
        measureResult.hasBaseline = hasBaseline;
        measureResult.baseline = baseline;
        ConstraintLayout.access$000(constraintLayout);
    }
}
