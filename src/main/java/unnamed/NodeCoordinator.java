/*
 * Acts as the innermost coordinator of a Compose layout node. It measures through the node's w.b
 * call, draws and hit-tests the node's children, reports alignment lines and forwards intrinsic
 * size queries. Each instance owns a tail modifier node that points back to it. It may also own a
 * lookahead delegate, which is created in the constructor when the node's h is set or later on
 * request, and which answers alignment queries whenever it exists. Non-shallow placements end with
 * a call to r0 on the node's G.p.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.node.LayoutNode$UsageByParent;
import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeCoordinator extends ActivityHost2 {
    public static final PaintDelegate LAYOUT_BOUNDS_PAINT;
    public final TailNode tail;
    public LookaheadDelegate lookaheadDelegate;

    static {
        // Paint used only by performDraw for layout bounds, with a fixed color, a 1-pixel stroke
        // width and style 1.
        PaintDelegate createPaint = BuiltinSerializers.createPaint();
        createPaint.setColor(-281474976710656L);
        createPaint.setStrokeWidth(1.0f);
        createPaint.setStyle(1);
        LAYOUT_BOUNDS_PAINT = createPaint;
    }

    public NodeCoordinator(androidx.compose.ui.node.b layoutNode) {
        super(layoutNode);
        TailNode tailNode = new TailNode();
        tailNode.kindSet = 0;
        this.tail = tailNode;
        tailNode.coordinator = this;
        this.lookaheadDelegate = layoutNode.h != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public final int calculateAlignmentLine(CallbackHolder alignmentLine) {
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        // When a lookahead delegate is present, the line comes from it and none of the bookkeeping
        // below runs.
        if (lookaheadDelegate != null) {
            return lookaheadDelegate.calculateAlignmentLine(alignmentLine);
        }
        androidx.compose.ui.node.b layoutNode = this.layoutNode;
        androidx.compose.ui.node.d delegate = layoutNode.G.p;
        AlignmentLinesOwner alignmentLinesOwner = delegate.y;
        // Unless delegate.m is set, the query is recorded. In the Measuring state it marks
        // queriedDuringMeasure and, if the lines are dirty, sets w and x; in any other state it
        // marks queriedDuringLayout.
        if (!delegate.m) {
            if (delegate.f_3.d == LayoutNode$LayoutState.Measuring) {
                alignmentLinesOwner.queriedDuringMeasure = true;
                if (alignmentLinesOwner.dirty) {
                    delegate.w = true;
                    delegate.x = true;
                }
            } else {
                alignmentLinesOwner.queriedDuringLayout = true;
            }
        }
        ActionState2 state = delegate.g();
        // The old placingForAlignment value is saved and restored around B(), so a call made while
        // the flag is already set leaves it set afterwards. A line that was not recorded yields
        // Integer.MIN_VALUE.
        boolean previous = state.placingForAlignment;
        state.placingForAlignment = true;
        delegate.B();
        state.placingForAlignment = previous;
        Integer num = (Integer) alignmentLinesOwner.lines.get(alignmentLine);
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final ModifierNode getTail() {
        return this.tail;
    }

    @Override
    public final void hitTestChild(HitTestSource hitTestSource, long pointerPosition, ReadOnlyItemList hitTestResult, int pointerType, boolean isInLayer) {
        androidx.compose.ui.node.b layoutNode = this.layoutNode;
        boolean hitTestChildren = false;
        if (hitTestSource.shouldHitTestChildren(layoutNode)) {
            // A pointer inside the bounds always tests the children. Outside the bounds, only
            // pointer type 1 does, and only when its distance to the minimum touch target is
            // finite; in that case isInLayer is forced false. The sign-masked bit test passes only
            // for finite floats.
            if (isPointerInBounds(pointerPosition)) {
                hitTestChildren = true;
            } else if (pointerType == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(pointerPosition, getMinimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                isInLayer = false;
                hitTestChildren = true;
            }
        }
        if (!hitTestChildren) {
            return;
        }
        // The result cursor is saved here and restored after the loop, so the child tests leave it
        // where it was.
        int cursor = hitTestResult.cursor;
        ArrayBackedList children = layoutNode.y();
        int index = children.size;
        // Children are visited from the last list entry back to the first, and any child for which
        // J() is false is skipped.
        while (true) {
            index--;
            if (index < 0) {
                break;
            }
            androidx.compose.ui.node.b child = (androidx.compose.ui.node.b) children.elements[index];
            if (child.J()) {
                hitTestSource.childHitTest(child, pointerPosition, hitTestResult, pointerType, isInLayer);
                long minValue = hitTestResult.minValue();
                // The loop stops early once the result's packed minimum has a negative high float,
                // the first flag set and the second flag clear, and shouldStopHitTest returns
                // false for this child.
                if (HitDistanceUtils.unpackFloatHigh(minValue) < 0.0f && HitDistanceUtils.hasFirstFlag(minValue) && !HitDistanceUtils.hasSecondFlag(minValue) && !hitTestSource.shouldStopHitTest(hitTestResult, child)) {
                    break;
                }
            }
        }
        hitTestResult.cursor = cursor;
    }

    @Override
    public final LookaheadCapableNode getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final void ensureLookaheadDelegateCreated() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate(this);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // Each of the four intrinsic queries reads the node's t() object and forwards the given
        // size, together with values from its primary node, to the matching method of its
        // constraints object.
        ConverterCallback intrinsics = this.layoutNode.t();
        return intrinsics.getConstraints().maxIntrinsicHeight((ActivityHost2) ((androidx.compose.ui.node.b) intrinsics.primary).F.e, ((androidx.compose.ui.node.b) intrinsics.primary).m(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ConverterCallback intrinsics = this.layoutNode.t();
        return intrinsics.getConstraints().minIntrinsicHeight((ActivityHost2) ((androidx.compose.ui.node.b) intrinsics.primary).F.e, ((androidx.compose.ui.node.b) intrinsics.primary).m(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ConverterCallback intrinsics = this.layoutNode.t();
        return intrinsics.getConstraints().maxIntrinsicWidth((ActivityHost2) ((androidx.compose.ui.node.b) intrinsics.primary).F.e, ((androidx.compose.ui.node.b) intrinsics.primary).m(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ConverterCallback intrinsics = this.layoutNode.t();
        return intrinsics.getConstraints().minIntrinsicWidth((ActivityHost2) ((androidx.compose.ui.node.b) intrinsics.primary).F.e, ((androidx.compose.ui.node.b) intrinsics.primary).m(), i);
    }

    @Override
    public final SizeAwareLayoutNode measure(long constraints) {
        setMeasurementConstraints(constraints);
        androidx.compose.ui.node.b layoutNode = this.layoutNode;
        ArrayBackedList children = layoutNode.z();
        int size = children.size;
        // Every child's usage-by-parent is reset to NotUsed before the measure call runs.
        for (int i2 = 0; i2 < size; i2++) {
            ((androidx.compose.ui.node.b) children.elements[i2]).G.p.l = LayoutNode$UsageByParent.NotUsed;
        }
        setMeasureResult(layoutNode.w.b(this, layoutNode.m(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void performDraw(ScreenState2 canvas, DrawLayer layer) {
        androidx.compose.ui.node.b layoutNode = this.layoutNode;
        AndroidOwner requireOwner = LayoutNodeOwners.requireOwner(layoutNode);
        ArrayBackedList children = layoutNode.y();
        int size = children.size;
        for (int i2 = 0; i2 < size; i2++) {
            androidx.compose.ui.node.b child = (androidx.compose.ui.node.b) children.elements[i2];
            if (child.J()) {
                child.i(canvas, layer);
            }
        }
        if (((AndroidComposeView) requireOwner).getShowLayoutBounds()) {
            long measured = this.measuredSize;
            // measuredSize packs the width in the high 32 bits and the height in the low 32. A 100
            // by 40 size draws from 0.5,0.5 to 99.5,39.5, which keeps the 1-pixel stroke inside
            // the measured area.
            canvas.drawRect(0.5f, 0.5f, ((int) (measured >> 32)) - 0.5f, ((int) (measured & 0xffffffffL)) - 0.5f, LAYOUT_BOUNDS_PAINT);
        }
    }

    @Override
    public final void placeWithLayerBlock(long position, float zIndex, kotlin.jvm.functions.k layerBlock) {
        placeInternal(position, zIndex, layerBlock, null);
        // A shallow placement returns right after placeInternal and skips the call on the node's
        // G.p.
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.G.p.r0();
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, DrawLayer layer) {
        placeInternal(position, zIndex, null, layer);
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.G.p.r0();
    }
}
