/*
 * Draws the node's content and then calls ComposeDrawScope.drawLineDefaults over it, using a
 * packed value resolved from sizeAnimation and then possibly replaced depending on the holder's
 * MutationPhase. When a visible measurement is found on layerState or placement, the call also
 * gets the layout delegate's size and position. Otherwise it gets zero offset and size. onDraw
 * reads all four public fields, so they must be set before the first draw.
 */
package unnamed;

import androidx.compose.animation.MutationPhase;

public final class AnimatedSizeModifierNode extends ModifierNode implements DrawModifierNode {
    public androidx.compose.animation.c animatedValue;
    public SizeSpec sizeAnimation;
    public MeasureResult layerState;
    public LayoutHolder placement;

    @Override
    public final void onDraw(DrawScopeImpl drawScope) {
        // Content is drawn first so the call below paints over it, and the early return on a zero
        // first component still leaves the content drawn.
        drawScope.drawContent();
        SizeSpec specs = this.sizeAnimation;
        MultiActionFunction2 animationSpec = new MultiActionFunction2(this, 12);
        androidx.compose.animation.c value = this.animatedValue;
        // Stays null unless value.b() is true, in which case the stored packed long value.e is
        // wrapped and passed as the starting value.
        Badge initialVelocity = null;
        if (value.b()) {
            long e = value.e;
            initialVelocity = new Badge(e);
        }
        LazyValueDelegate squashValue = specs.resolve(animationSpec, initialVelocity, null, new DispatchFunction(this, 13));
        androidx.compose.animation.c holder = this.animatedValue;
        long value2 = ((Badge)squashValue.getValue()).packedValue;
        DetailIndicators detailIndicators = holder.c;
        kotlin.Lazy target = holder.v_2;
        // m_2 is assigned before the phase overrides below, so it keeps the resolved animation
        // value even when value2 is replaced afterwards.
        holder.m_2 = value2;
        boolean detailedIndicatorsEnabled;
        if (holder.c() && detailIndicators.isActive()) {
            detailedIndicatorsEnabled = true;
        } else {
            detailedIndicatorsEnabled = false;
        }
        // Order matters: in MutatingCatchingUp with target's f() true, target's e() value wins;
        // otherwise in MutatingCatchingUp or Mutating the state holder's value is used; in any
        // other phase the resolved value stays.
        if (detailedIndicatorsEnabled && holder.a() == MutationPhase.MutatingCatchingUp
                && ((androidx.compose.animation.core.a)target.getValue()).f()) {
            value2 = ((Badge)((androidx.compose.animation.core.a)target.getValue()).e()).packedValue;
        } else if (detailedIndicatorsEnabled
                && (holder.a() == MutationPhase.MutatingCatchingUp || holder.a() == MutationPhase.Mutating)) {
            value2 = ((Badge)((ParcelableMutableState)detailIndicators.stateHolder).getValue()).packedValue;
        }
        // Writes the chosen value back into e, the field a later draw wraps as initialVelocity
        // when b() is true.
        if (holder.c()) {
            holder.e = value2;
        }
        // A zero first component skips the extra drawing entirely.
        if (Badge.firstComponent(value2) == 0.0f) {
            return;
        }
        // layerState's current measurement is preferred, and placement's is used only when that is
        // null.
        Measurement measurement = this.layerState.measurement.current;
        if (measurement == null) {
            measurement = this.placement.measurement.current;
        }
        if (measurement != null && measurement.visible) {
            long c;
            ActivityHost2 layoutNode = BuiltinSerializers.findLayoutNode(this);
            Measurable2 layoutDelegate = layoutNode.getLayoutDelegate();
            if (layoutDelegate != null) {
                long value3 = ((ActivityHost2)layoutDelegate).packedSize;
                // Each 32-bit half of the packed size is read as an int, converted to float and
                // its raw bits repacked in the same half. For example, width 100 and height 50
                // become the bits of 100.0f and 50.0f.
                value3 = (long)Float.floatToRawIntBits(((int)(value3 >> 32))) << 32 | ((long)Float.floatToRawIntBits(((int)((value3) & 4294967295L)))) & 4294967295L;
                c = value3;
            } else {
                c = 0;
            }
            long value4 = c;
            Measurable2 layoutDelegate2 = layoutNode.getLayoutDelegate();
            if (layoutDelegate2 != null) {
                long e2 = ((ActivityHost2)layoutDelegate2).positionRelativeTo(layoutNode, 0L);
                c = e2;
            } else {
                c = 0;
            }
            // The visible case passes the computed offset and size; the else branch passes zeros
            // with a different flag argument.
            ComposeDrawScope.drawLineDefaults(drawScope, value2, c ^ -9223372034707292160L, value4, 0.0f, 120);
        } else {
            ComposeDrawScope.drawLineDefaults(drawScope, value2, 0L, 0L, 0.0f, 126);
        }
    }
}
