/*
 * A composable content lambda that draws one box. It computes backgroundColor with nxc.f from c
 * and d, maps f through n0 of the value read from local en2.e, and builds the box modifier with
 * nxc.e from a, b_4, that colour, e and the mapped f. A remembered semantics block and pointer
 * handler are layered on, then g fills the box. When the flags say nothing changed and R allows
 * it, the whole body is skipped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SurfaceBody implements kotlin.jvm.functions.n {
    public final af8 a;
    public final d7c b_4;
    public final long c;
    public final float d;
    public final ed1 e;
    public final float f;
    public final kotlin.jvm.functions.n g;

    public SurfaceBody(af8 a, d7c b_4, long c, float d, ed1 e, float f, kotlin.jvm.functions.n g) {
        this.a = a;
        this.b_4 = b_4;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        km2 composerArg = (km2) composer;
        int flags = (Integer) changed;
        // flags & 3 == 2 means "unchanged, no force". R combines that with the force bit to decide
        // whether to draw.
        boolean shouldRun = (flags & 3) != 2;
        int forceBit = flags & 1;
        ao5 composerImpl = (ao5) composerArg;
        boolean execute = composerImpl.R(forceBit, shouldRun);
        kotlin.v unit = kotlin.v.a;
        if (execute) {
            long backgroundColor = nxc.f(this.c, d, composerImpl);
            float elevationPx = ((go3) composerImpl.j(en2.e)).n0(this.f);
            af8 surfaceModifier = nxc.e(this.a, b_4, backgroundColor, e, elevationPx);
            Object semanticsBlock = composerImpl.M();
            ugd empty = jm2.a;
            // M returns the current slot. The semantics block is created and stored with k0 only
            // while the slot still holds the empty marker jm2.a, so later passes reuse the same
            // instance.
            if (semanticsBlock == empty) {
                semanticsBlock = new fdc(22);
                composerImpl.k0(semanticsBlock);
            }
            af8 semanticsModifier = l1c.b(surfaceModifier, false, (kotlin.jvm.functions.k) semanticsBlock);
            Object pointerHandler = composerImpl.M();
            // The pointer handler follows the same remember pattern and is stored once on first
            // composition.
            if (pointerHandler == empty) {
                pointerHandler = sg0.c;
                composerImpl.k0(pointerHandler);
            }
            af8 pointerModifier = gyc.b(semanticsModifier, unit, (PointerInputEventHandler) pointerHandler);
            q68 boxMeasurePolicy = hf1.c(wha.b, true);
            int currentCompositeKeyHashCode = Long.hashCode(composerImpl.U);
            zq9 compositionLocalMap = composerImpl.l();
            af8 materializedModifier = dv1.O(composerImpl, pointerModifier);
            em2.k0.getClass();
            // e0 opens the node. On insert (T) a new node is built, otherwise the existing one is
            // reused, and s0b.h then sets the policy, locals, key hash and modifier.
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.n0();
            }
            s0b.h(composerImpl, boxMeasurePolicy, xw7.m);
            s0b.h(composerImpl, compositionLocalMap, xw7.l);
            s0b.h(composerImpl, currentCompositeKeyHashCode, xw7.n);
            s0b.g(composerImpl);
            s0b.h(composerImpl, materializedModifier, xw7.k);
            Integer zero = 0;
            // g draws the box's content. Flags 0 make it compare its own inputs.
            g.invoke(composerImpl, zero);
            // Closes the node opened by e0 before returning.
            composerImpl.q(true);
            return unit;
        }
        composerImpl.U();
        return unit;
    }
}
