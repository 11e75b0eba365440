/*
 * Routes back-callback registration to one of two dispatchers: the Registry when it is set,
 * otherwise the FlowAdapter. addCallback and removeCallback make the same choice from the same
 * final fields, so a holder is always detached from the dispatcher it was added to.
 */
package unnamed;

public final class BackNavigationHandler {
    public final Registry navigationDispatcher;
    public final FlowAdapter onBackPressedDispatcher;

    public BackNavigationHandler(Registry registry, FlowAdapter flowAdapter) {
        this.navigationDispatcher = registry;
        this.onBackPressedDispatcher = flowAdapter;
        // The ternary yields null only when both arguments are null, so construction needs at
        // least one dispatcher. Passing both is allowed, and then the Registry always wins.
        if ((registry == null ? flowAdapter : registry) == null) {
            ThrowHelper.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    /**
     * The holder carries one object per dispatcher: data is used with the Registry and state with
     * the FlowAdapter.
     */
    public final void addCallback(AbstractSpanLayout holder) {
        Registry registry = this.navigationDispatcher;
        if (registry != null) {
            Registry.addCallbackDefault(registry, (NetworkGate) holder.data);
            return;
        }
        FlowAdapter flowAdapter = this.onBackPressedDispatcher;
        if (flowAdapter != null) {
            flowAdapter.addCallback((SwitchBackCallback) holder.state);
        } else {
            // This cannot be reached, because the constructor rejects two nulls and both fields
            // are final.
            ThrowHelper.throwIllegalState("Unreachable");
        }
    }

    public final void removeCallback(AbstractSpanLayout holder) {
        if (this.navigationDispatcher != null) {
            ((NetworkGate) holder.data).detach();
        } else if (this.onBackPressedDispatcher != null) {
            ((SwitchBackCallback) holder.state).remove();
        } else {
            ThrowHelper.throwIllegalState("Unreachable");
        }
    }
}
