/*
 * Holds a scope's flags and its link to a parent owner. invalidate goes through that parent, and
 * release detaches the scope by clearing parent, anchor, owner and the block.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

public final class InvalidationScope {
    public int flags;
    public TrackingCallback trackingCallback;
    public kotlin.jvm.functions.Function2 recomposeBlock;
    public int pendingCount;
    public StateMap anchor;
    public SemanticsPropertyMap owner;
    public RecomposeScopeOwner parent;

    public InvalidationScope(RecomposeScopeOwner parent) {
        this.parent = parent;
    }

    public final boolean isInvalidated() {
        TrackingCallback callback;
        // True only while a parent is attached and the tracking callback is active.
        return this.parent != null && (callback = this.trackingCallback) != null && callback.isActive();
    }

    public final InvalidationResult invalidate(Object obj) {
        InvalidationResult result;
        RecomposeScopeOwner parent = this.parent;
        // A detached scope, or a parent that returns null, gives IGNORED.
        return (parent == null || (result = parent.invalidate(this, obj)) == null) ? InvalidationResult.IGNORED : result;
    }

    public final void release() {
        RecomposeScopeOwner parent = this.parent;
        if (parent != null) {
            parent.onScopeReleased();
        }
        // Clearing parent after notifying it means a repeated release skips onScopeReleased, and
        // later invalidate calls return IGNORED.
        this.parent = null;
        this.anchor = null;
        this.owner = null;
        this.recomposeBlock = null;
    }

    public final void setSkippedFlag(boolean z) {
        // -33 has every bit set except 32, so only that flag changes.
        this.flags = z ? this.flags | 32 : this.flags & -33;
    }

    public final void markUsed() {
        this.flags |= 1;
    }
}
