/*
 * A Compose delegating node. Its constructor creates a CallbackNode from a DelegatingDensity and a
 * CaseDispatchLambda built with this node and 25, delegates to that node and keeps it in
 * animatable. Drawing applies the current tint through SemanticsSetters.applyTint. Both isOpaque
 * and isTransparent return false.
 */
package unnamed;

public final class ScalableDrawNode extends DelegatingNode implements SemanticsModifierNode {
    public final CallbackNode animatable;
    public ShapeSpec shape;
    public float radius;
    public FieldState tint;
    public BorderCache layer;

    public ScalableDrawNode(float radius, ShapeSpec shape, FieldState tint) {
        this.radius = radius;
        this.shape = shape;
        this.tint = tint;
        CallbackNode androidSemanticsNode = new CallbackNode(new DelegatingDensity(), new CaseDispatchLambda(this, 25));
        delegate(androidSemanticsNode);
        this.animatable = androidSemanticsNode;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void drawContent(ResultCallback4 receiver) {
        SemanticsSetters.applyTint(receiver, this.tint);
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }
}
