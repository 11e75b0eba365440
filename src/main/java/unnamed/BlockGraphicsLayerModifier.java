/*
 * A modifier node that measures its child, lays it out at the child's own size, and when drawn
 * runs block against a shared LayerScope; any result this produces is written through
 * SemanticsWriter. When the coordinator is flagged cached, the block is skipped and the
 * coordinator's stored result and flag are used instead.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements androidx.compose.ui.node.a, SemanticsCapableNode {
    public kotlin.jvm.functions.Function1 block;

    public BlockGraphicsLayerModifier(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }

    @Override
    public final ListStateHolder2 R(MeasureScope2 measureScope, MeasurableNode measurable, long constraints) {
        SizeAwareLayoutNode placeable = measurable.measure(constraints);
        return MeasureScope2.layout(measureScope, placeable.width, placeable.height, new LambdaDispatcher2(24, placeable, this));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(ResultCallback4 resultCallback4) {
        CoordinatorNode coordinator = NodeUtils.requireCoordinator(this, 2);
        LayerResult result;
        boolean hasResult;
        // One static LayerScope serves every uncached draw in this class: it is created on first
        // use and reset on each later use.
        if (!coordinator.cached) {
            LayerScope sharedScope = LayerScopeCache.shared;
            if (sharedScope == null) {
                LayerScopeCache.shared = new LayerScope();
            } else {
                sharedScope.reset();
            }
            LayerScope scope = LayerScopeCache.shared;
            scope.getClass();
            scope.density = coordinator.layoutNode.density;
            scope.size = SizeUtils.toSize(coordinator.measuredSize);
            SnapshotFrame previous = SnapshotManager.current();
            kotlin.jvm.functions.Function1 readObserver;
            if (previous != null) {
                readObserver = previous.readObserver();
            } else {
                readObserver = null;
            }
            // The block runs with a snapshot made current from the previous one, and the finally
            // puts back the previous snapshot and its read observer even if block throws.
            SnapshotFrame current = SnapshotManager.makeCurrent(previous);
            try {
                this.block.invoke(scope);
            } finally {
                SnapshotManager.restore(previous, current, readObserver);
            }
            result = scope.result;
            hasResult = scope.hasResult;
        } else {
            result = coordinator.cachedResult;
            hasResult = coordinator.cachedHasResult;
        }
        // Nothing is written when the block, or the cached state, produced no result.
        if (!hasResult) {
            return;
        }
        SemanticsWriter.write(resultCallback4, result);
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
