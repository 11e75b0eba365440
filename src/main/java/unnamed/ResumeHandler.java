/*
 * A completion handler that, when invoked, gets a handler from the owner through W and calls the
 * continuation's j0 with the node, that handler and the stored state. If no handler is found or j0
 * returns false, it closes the node's list and tries once more. Only when the second try also
 * fails does it pass the result of C on the node and state to o.
 */
package unnamed;

public final class ResumeHandler extends AbstractJobHandle {
    public final kotlinx.coroutines.h continuation;
    public final FinishingState node;
    public final ContinuationResumeHandler owner;
    public final Object state;

    public ResumeHandler(kotlinx.coroutines.h cancellableContinuationImpl, FinishingState lockFreeLinkedListNode, ContinuationResumeHandler continuationResumeHandler, Object obj) {
        this.continuation = cancellableContinuationImpl;
        this.node = lockFreeLinkedListNode;
        this.owner = continuationResumeHandler;
        this.state = obj;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        ContinuationResumeHandler owner = this.owner;
        ContinuationResumeHandler next = kotlinx.coroutines.h.W(owner);
        kotlinx.coroutines.h hVar = this.continuation;
        FinishingState node = this.node;
        Object state = this.state;
        // A true result from j0 ends the method at once, so the list stays open.
        if (next == null || !hVar.j0(node, next, state)) {
            // Close the list, then look for a handler once more before finishing
            node.list.close(new ListCloseToken(2), 2);
            // The lookup runs again because closing the list can change what W returns.
            ContinuationResumeHandler retry = kotlinx.coroutines.h.W(owner);
            if (retry == null || !hVar.j0(node, retry, state)) {
                hVar.o(hVar.C(node, state));
                return;
            }
        }
    }
}
