/*
 * Wraps one layout modifier around an inner element, which is held in the wrapped field of the
 * ActivityHost2 base. Measuring and every intrinsic size query go to the modifier together with
 * this wrapper and the inner element. Placement runs placeSelf and then places the measured
 * children, with the wrapper's placement flag lent to the inner element for that step. When the
 * owning view shows layout bounds, a one-pixel outline is drawn after the inner content. Alignment
 * lines come from a cached owner when one exists.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutBoundsWrapper extends ActivityHost2 {
    public static final DrawPaint debugPaint;
    public androidx.compose.ui.node.a modifier;
    public WrapperAlignmentOwner alignmentLinesOwner;

    static {
        // The paint is built once and shared by every instance.
        DrawPaint paint = PaintFactory.create();
        paint.setColor(-72056498821267456L);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        debugPaint = paint;
    }

    public LayoutBoundsWrapper(androidx.compose.ui.node.b layoutNode, androidx.compose.ui.node.a modifier) {
        super(layoutNode);
        this.modifier = modifier;
        // An alignment owner is made up front only when layoutNode.h is non-null; otherwise
        // ensureAlignmentOwner creates it later.
        this.alignmentLinesOwner = layoutNode.h != null ? new WrapperAlignmentOwner(this) : null;
        // nodes carrying the 0x200 type flag are rejected
        if ((((ModifierNode) modifier).node.typeMask & 0x200) != 0) {
            // If fail returns, throw null still ends construction with a NullPointerException.
            LayoutChecks.fail();
            throw null;
        }
    }

    public final void drawInternal() {
        // When placement is skipped, notifyPlaced is not called and no children are placed.
        if (this.skipPlacement) {
            return;
        }
        notifyPlaced();
        LayoutElement element = this.wrapped;
        element.getClass();
        // The inner element takes this wrapper's flag only while children are placed; its own
        // value is restored afterwards, so later work on it sees that value.
        boolean previousFlag = element.placementFlag;
        element.placementFlag = this.placementFlag;
        getMeasureResult().placeChildren();
        element.placementFlag = previousFlag;
    }

    @Override // unnamed.ActivityHost2
    public final int minIntrinsicWidth(int height) {
        // Each intrinsic query passes this wrapper and the inner element to a different modifier
        // method (e, b, k or m); the inner element must be non-null or getClass throws.
        androidx.compose.ui.node.a node = this.modifier;
        ActivityHost2 inner = this.wrapped;
        inner.getClass();
        return node.e(this, inner, height);
    }

    public final void setModifier(androidx.compose.ui.node.a modifier) {
        // Setting an equal modifier is always allowed; a different one with the 0x200 bit set goes
        // to fail and, if fail returns, the old modifier is kept.
        if (!modifier.equals(this.modifier) && (((ModifierNode) modifier).node.typeMask & 0x200) != 0) {
            LayoutChecks.fail();
            return;
        }
        this.modifier = modifier;
    }

    @Override // unnamed.ActivityHost2
    public final void performDraw(DrawCanvas canvas, LayerHandle layer) {
        ActivityHost2 inner = this.wrapped;
        inner.getClass();
        inner.draw(canvas, layer);
        if (((AndroidComposeView) LayoutNodeOwners.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            ActivityHost2 next = this.wrapped;
            // The outline is drawn when er6.a returns false for the two sizes or the inner
            // position is not the packed zero offset.
            if (next != null && (!er6.a(this.measuredSize, next.measuredSize) || !PackedOffset.areEqual(next.position, 0L))) {
                long size = this.measuredSize;
                // measuredSize holds the width in its high 32 bits and the height in its low 32;
                // for 100 by 40 the rectangle runs from (0.5, 0.5) to (99.5, 39.5), keeping the
                // 1-pixel stroke inside the bounds.
                canvas.drawRect(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 4294967295L) - 0.5f, debugPaint);
            }
        }
    }

    @Override // unnamed.ActivityHost2
    public final int maxIntrinsicWidth(int height) {
        androidx.compose.ui.node.a node = this.modifier;
        ActivityHost2 inner = this.wrapped;
        inner.getClass();
        return node.b(this, inner, height);
    }

    @Override // unnamed.ActivityHost2
    public final void ensureAlignmentOwner() {
        if (this.alignmentLinesOwner != null) {
            return;
        }
        this.alignmentLinesOwner = new WrapperAlignmentOwner(this);
    }

    @Override // unnamed.ActivityHost2
    public final AlignmentOwner getAlignmentOwner() {
        return this.alignmentLinesOwner;
    }

    @Override // unnamed.ActivityHost2
    public final int alignmentLinePosition(CallbackHolder alignmentLine) {
        AlignmentOwner owner = this.alignmentLinesOwner;
        if (owner != null) {
            // A cached owner answers only from its own table, and a line it lacks yields
            // Integer.MIN_VALUE; only when there is no owner is the line computed.
            int index = owner.alignmentValues.indexOf(alignmentLine);
            if (index >= 0) {
                return owner.alignmentValues.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return BlockingRunner.computeAlignmentLine(this, alignmentLine);
    }

    @Override // unnamed.ActivityHost2
    public final ModifierNode getModifierNode() {
        return ((ModifierNode) this.modifier).node;
    }

    @Override // unnamed.ActivityHost2
    public final void placeAtWithBlock(long pos, float zIndex, kotlin.jvm.functions.k layerBlock) {
        // Both placement overloads run placeSelf with either the block or the layer and then place
        // children, so a measure result must exist by then.
        placeSelf(pos, zIndex, layerBlock, null);
        drawInternal();
    }

    @Override // unnamed.ActivityHost2
    public final void placeAtWithLayer(long pos, float zIndex, LayerHandle layer) {
        placeSelf(pos, zIndex, null, layer);
        drawInternal();
    }

    @Override // unnamed.ActivityHost2
    public final int minIntrinsicHeight(int width) {
        androidx.compose.ui.node.a node = this.modifier;
        ActivityHost2 inner = this.wrapped;
        inner.getClass();
        return node.k(this, inner, width);
    }

    @Override // unnamed.ActivityHost2
    public final int maxIntrinsicHeight(int width) {
        androidx.compose.ui.node.a node = this.modifier;
        ActivityHost2 inner = this.wrapped;
        inner.getClass();
        return node.m(this, inner, width);
    }

    @Override // unnamed.ActivityHost2
    public final SizeAwareLayoutNode measure(long constraints) {
        // The constraints are stored before the modifier measures, and onMeasured runs after the
        // result is set; the wrapper itself is returned as the placeable.
        setConstraints(constraints);
        androidx.compose.ui.node.a node = this.modifier;
        ActivityHost2 inner = this.wrapped;
        inner.getClass();
        setMeasureResult(node.R(this, inner, constraints));
        onMeasured();
        return this;
    }
}
