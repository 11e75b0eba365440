/*
 * Draw modifier node that builds a DrawResult once and replays it on every draw until something
 * invalidates it. On the first draw after an invalidation, draw runs onBuildDrawCache against the
 * shared delegatingDensity while observing reads. It requires that call to leave a result in
 * delegatingDensity.scope, then sets drawn so later draws skip the rebuild. Attach, detach,
 * remeasure, density change and layout change all go through invalidateDrawCache, which clears
 * both the flag and the stored result and requests a redraw.
 */
package unnamed;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class CallbackNode extends ModifierNode implements DrawModifier, LayoutAware, ObserverNode2 {
    public final DelegatingDensity delegatingDensity;
    public kotlin.jvm.functions.Function1 onBuildDrawCache;
    /**
     * True once a DrawResult has been built since the last invalidation; only invalidateDrawCache
     * sets it back to false.
     */
    public boolean drawn;

    public CallbackNode(final DelegatingDensity delegatingDensity, final kotlin.jvm.functions.Function1 onBuildDrawCache) {
        this.delegatingDensity = delegatingDensity;
        this.onBuildDrawCache = onBuildDrawCache;
        // Registers this node as the density provider, so the build callback reads density, layout
        // direction and size from this node's layout node.
        delegatingDensity.densityProvider = this;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        if (!this.drawn) {
            // Clears any earlier result first, so the null check below catches a callback that
            // never stored one.
            this.delegatingDensity.scope = null;
            ObserverNodes.observeReads(this, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { this.onBuildDrawCache.invoke(this.delegatingDensity); return kotlin.Unit.INSTANCE; });
            if (this.delegatingDensity.scope == null) {
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
            }
            // Set only after a result exists; if the callback throws or stores nothing, drawn
            // stays false and the next draw tries again.
            this.drawn = true;
        }
        DrawResult drawResult = this.delegatingDensity.scope;
        drawResult.getClass();
        drawResult.handler.invoke(contentDrawScope);
    }

    @Override
    public final void onAttach() {
        this.invalidateDrawCache();
    }

    @Override
    public final void onDetach() {
        this.invalidateDrawCache();
    }

    @Override
    public final DensityProvider getDensity() {
        return BuiltinSerializers.requireLayoutNode(this).density;
    }

    @Override
    public final void onReset() {
    }


    @Override
    public final void onRemeasured() {
        this.invalidateDrawCache();
    }

    @Override
    public final void onDensityChanged() {
        this.invalidateDrawCache();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return BuiltinSerializers.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final long getIntrinsicSize() {
        return BitmapTransformUtils.toSize(BuiltinSerializers.findLayoutCoordinates(this, 4).size);
    }

    public final void invalidateDrawCache() {
        this.drawn = false;
        this.delegatingDensity.scope = null;
        FocusUtils.invalidateDraw(this);
    }

    @Override
    public final void onLayoutChanged() {
        this.invalidateDrawCache();
    }
}
