/*
 * Immutable LayoutResult holding a count, a size and an item map, plus a callback that clear runs
 * against a placement scope of the node's NodeCoordinator.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierRecord implements LayoutResult {
    /**
     * Receives the chosen placement scope each time clear runs.
     */
    public final Function1 callback;
    public final int count;
    public final LayoutScope scope;
    public final int size;
    public final Map map;
    public final LayoutNodeHolder node;

    /**
     * All values are stored as given, without checks.
     */
    public LayoutModifierRecord(int count, int size, Map map, LayoutScope scope, LayoutNodeHolder node, Function1 callback) {
        this.count = count;
        this.size = size;
        this.map = map;
        this.scope = scope;
        this.node = node;
        this.callback = callback;
    }

    @Override
    public final int count() {
        return this.count;
    }

    @Override
    public final void clear() {
        androidx.compose.ui.node.b layoutNode = this.node.layoutNode;
        boolean lookingAhead = this.scope.isLookingAhead();
        Function1 callback = this.callback;
        // prefer the lookahead placement scope while looking ahead
        if (lookingAhead) {
            // When looking ahead but the coordinator has no lookahead delegate, control falls
            // through to the regular placement scope below.
            LookaheadDelegate lookaheadDelegate = ((NodeCoordinator) layoutNode.F.d).lookaheadDelegate;
            if (lookaheadDelegate != null) {
                callback.invoke(lookaheadDelegate.placementScope);
                return;
            }
        }
        callback.invoke(((NodeCoordinator) layoutNode.F.d).placementScope);
    }

    @Override
    public final Function1 footerBuilder() {
        // No footer builder is provided, so callers always get null.
        return null;
    }

    @Override
    public final Map items() {
        return this.map;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
