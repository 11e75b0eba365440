/*
 * Groups LayoutChild objects under one ParentLayer and lays them out against the layer's start and
 * end insets. The constructor claims the children, registers the group in the layer's groups list,
 * copies the layer insets, runs layoutChildren and copies the layer's z-order onto each child.
 * layoutChildren writes sizes, margins, visibility, alpha and scale into each child's
 * IndicatorState and, when a ColorStateHolder is attached, into its view's
 * FrameLayout.LayoutParams.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ChildGroup {
    /**
     * Ordered with non-BaseNode children first and BaseNode children last; the result of
     * layoutChildren depends on this order.
     */
    public final ArrayList children = new ArrayList();
    public final ParentLayer parent;
    public boolean dirty;
    /**
     * Per-edge amount each child shows on its edge; endInsets is passed to resolveSize to get the
     * child's width or height.
     */
    public MarginInsets startInsets;
    public MarginInsets endInsets;
    public int zOrder;

    public ChildGroup(ParentLayer layer, ArrayList elements) {
        this.startInsets = this.endInsets = MarginInsets.ZERO;
        // Two passes put non-BaseNode children before BaseNode ones, so the reverse walk in
        // layoutChildren meets the BaseNodes first.
        attachChildren(elements, false);
        attachChildren(elements, true);
        ArrayList arrayList = layer.groups;
        // If the layer already lists this group, the insets stay ZERO and neither layout nor
        // z-order propagation runs.
        if (!arrayList.contains(this)) {
            arrayList.add(this);
            MarginInsets marginInsets = layer.startInsets;
            MarginInsets marginInsets2 = layer.endInsets;
            this.startInsets = marginInsets;
            this.endInsets = marginInsets2;
            layoutChildren();
            int zOrder = layer.zOrder;
            for (int i = this.children.size() - 1; i >= 0; i--) {
                ((LayoutChild) this.children.get(i)).setZOrder(zOrder);
            }
        }
        // parent is assigned after layout and z-order propagation, so it is still null while they
        // run.
        this.parent = layer;
    }

    /**
     * Claims each element whose BaseNode status equals z and links it back to this group. A child
     * already owned by a group triggers IllegalStateException naming its 1-based position;
     * children claimed earlier in the same call keep this group.
     */
    public final void attachChildren(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LayoutChild child = (LayoutChild) list.get(i);
            boolean z2 = false;
            if (child instanceof BaseNode) {
                z2 = true;
            }
            if (z2 == z) {
                ChildGroup group = child.group;
                if (group != null) {
                    throw new IllegalStateException(child + " (" + (i + 1) + "/" + size + ") is already controlled by " + group + " but is still added to " + this);
                }
                child.group = this;
                this.children.add(child);
            }
        }
    }

    public final void layoutChildren() {
        ArrayList arrayList = this.children;
        // walking from the last child back, each child is offset by the insets of the base nodes after it
        MarginInsets marginInsetsMax = MarginInsets.ZERO;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            LayoutChild layoutChild = (LayoutChild) arrayList.get(index);
            // Every child is given the group's insets, which the edge switch below reads.
            MarginInsets marginInsets = this.startInsets;
            MarginInsets marginInsets2 = this.endInsets;
            layoutChild.startInsets = marginInsets;
            layoutChild.endInsets = marginInsets2;
            IndicatorState state = layoutChild.state;
            // The view's layout params are rewritten only when the accumulated margins actually
            // change.
            if (!state.margins.equals(marginInsetsMax)) {
                state.margins = marginInsetsMax;
                ColorStateHolder colorStateHolder = state.state;
                if (colorStateHolder != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) colorStateHolder.layoutParams;
                    params.leftMargin = marginInsetsMax.left;
                    params.topMargin = marginInsetsMax.top;
                    params.rightMargin = marginInsetsMax.right;
                    params.bottomMargin = marginInsetsMax.bottom;
                    ((View) colorStateHolder.view).setLayoutParams(params);
                }
            }
            boolean z = false;
            int toApply = 0;
            MarginInsets marginInsetsOf = MarginInsets.ZERO;
            // edge picks the side: 1 left, 2 top, 4 right, 8 bottom, each reading that side of
            // both insets. Any other value leaves toApply at 0, so the child is hidden and its
            // size is untouched.
            int i = layoutChild.edge;
            if (i != 1) {
                if (i != 2) {
                    if (i != 4) {
                        if (i == 8) {
                            toApply = layoutChild.startInsets.bottom;
                            int size = layoutChild.resolveSize(layoutChild.endInsets.bottom);
                            if (state.height != size) {
                                state.height = size;
                                ColorStateHolder colorStateHolder2 = state.state;
                                if (colorStateHolder2 != null) {
                                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) colorStateHolder2.layoutParams;
                                    params2.height = size;
                                    ((View) colorStateHolder2.view).setLayoutParams(params2);
                                }
                            }
                            // Only a BaseNode adds to the running margin, by its own inset on its
                            // edge; for example a BaseNode at edge 8 with startInsets.bottom 24
                            // contributes (0, 0, 0, 24).
                            marginInsetsOf = layoutChild instanceof BaseNode ? MarginInsets.of(0, 0, 0, toApply) : marginInsetsOf;
                        }
                    } else {
                        toApply = layoutChild.startInsets.right;
                        int size2 = layoutChild.resolveSize(layoutChild.endInsets.right);
                        if (state.width != size2) {
                            state.width = size2;
                            ColorStateHolder colorStateHolder3 = state.state;
                            if (colorStateHolder3 != null) {
                                FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) colorStateHolder3.layoutParams;
                                params3.width = size2;
                                ((View) colorStateHolder3.view).setLayoutParams(params3);
                            }
                        }
                        marginInsetsOf = layoutChild instanceof BaseNode ? MarginInsets.of(0, 0, toApply, 0) : marginInsetsOf;
                    }
                } else {
                    toApply = layoutChild.startInsets.top;
                    int size3 = layoutChild.resolveSize(layoutChild.endInsets.top);
                    if (state.height != size3) {
                        state.height = size3;
                        ColorStateHolder colorStateHolder4 = state.state;
                        if (colorStateHolder4 != null) {
                            FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) colorStateHolder4.layoutParams;
                            params4.height = size3;
                            ((View) colorStateHolder4.view).setLayoutParams(params4);
                        }
                    }
                    marginInsetsOf = layoutChild instanceof BaseNode ? MarginInsets.of(0, toApply, 0, 0) : marginInsetsOf;
                }
            } else {
                toApply = layoutChild.startInsets.left;
                int size4 = layoutChild.resolveSize(layoutChild.endInsets.left);
                if (state.width != size4) {
                    state.width = size4;
                    ColorStateHolder colorStateHolder5 = state.state;
                    if (colorStateHolder5 != null) {
                        FrameLayout.LayoutParams params5 = (FrameLayout.LayoutParams) colorStateHolder5.layoutParams;
                        params5.width = size4;
                        ((View) colorStateHolder5.view).setLayoutParams(params5);
                    }
                }
                marginInsetsOf = layoutChild instanceof BaseNode ? MarginInsets.of(toApply, 0, 0, 0) : marginInsetsOf;
            }
            if (toApply > 0) {
                z = true;
            }
            // A child is visible only with a positive inset on its edge; the view switches between
            // VISIBLE (0) and GONE (8).
            if (state.visible != z) {
                state.visible = z;
                ColorStateHolder colorStateHolder6 = state.state;
                if (colorStateHolder6 != null) {
                    ((View) colorStateHolder6.view).setVisibility(z ? 0 : 8);
                }
            }
            // Alpha and scale snap to 1 or 0 using the same positive-inset test.
            layoutChild.setAlpha(toApply > 0 ? 1.0f : 0.0f);
            layoutChild.setScale(toApply > 0 ? 1.0f : 0.0f);
            // Worked example: with children [plain, base], both at edge 2 and group top inset 24,
            // base is handled first with zero margin and contributes top 24; plain then gets
            // topMargin 24 and sits below it.
            marginInsetsMax = MarginInsets.max(marginInsetsMax, marginInsetsOf);
        }
    }
}
