/*
 * Runs two load requests so that the second starts only after the first fails: begin starts
 * fullRequest, and a failure report for it through removeChild starts thumbnailRequest. Both state
 * fields are read and written only while holding the lock object. Success and final failure are
 * passed up to an optional parent coordinator, which can also veto contains, canInsert and
 * canRemove. isComplete and isRunning accept either request, while isCleared needs both cleared.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

public final class FallbackRequestCoordinator implements TreeNode, LoadRequest {
    public RequestCoordinator$RequestState fullState;
    /**
     * Both requests are assigned from outside after construction and must be set before begin,
     * clear, pause, isEmpty or isEquivalentTo are used.
     */
    public volatile LoadRequest fullRequest;

    public final Object lock;
    public final TreeNode parentCoordinator;
    public RequestCoordinator$RequestState thumbnailState;
    public volatile LoadRequest thumbnailRequest;

    /**
     * Both states start CLEARED, so isCleared is true until begin runs.
     */
    public FallbackRequestCoordinator(Object lock, TreeNode parentCoordinator) {
        RequestCoordinator$RequestState requestCoordinator$RequestState = RequestCoordinator$RequestState.CLEARED;
        this.fullState = requestCoordinator$RequestState;
        this.thumbnailState = requestCoordinator$RequestState;
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override // unnamed.LoadRequest
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == RequestCoordinator$RequestState.RUNNING || this.thumbnailState == RequestCoordinator$RequestState.RUNNING;
        }
        return z;
    }

    @Override // unnamed.LoadRequest
    public final boolean isEmpty() {
        boolean z;
        synchronized (this.lock) {
            // Reports empty when either request is empty, not only when both are.
            z = this.fullRequest.isEmpty() || this.thumbnailRequest.isEmpty();
        }
        return z;
    }

    @Override // unnamed.LoadRequest
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == RequestCoordinator$RequestState.CLEARED && this.thumbnailState == RequestCoordinator$RequestState.CLEARED;
        }
        return z;
    }

    @Override // unnamed.LoadRequest
    public final boolean isEquivalentTo(LoadRequest request) {
        if (request instanceof FallbackRequestCoordinator) {
            FallbackRequestCoordinator coordinator = (FallbackRequestCoordinator) request;
            // Runs without the lock; two coordinators match only when both request pairs are
            // equivalent in the same positions.
            if (this.fullRequest.isEquivalentTo(coordinator.fullRequest) && this.thumbnailRequest.isEquivalentTo(coordinator.thumbnailRequest)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.TreeNode
    public final TreeNode getRoot() {
        TreeNode root = this;
        synchronized (this.lock) {
            TreeNode treeNode = this.parentCoordinator;
            if (treeNode != null) {
                // Without a parent this coordinator is its own root.
                root = treeNode.getRoot();
            }
        }
        return root;
    }

    @Override // unnamed.LoadRequest
    public final void begin() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = this.fullState;
            RequestCoordinator$RequestState requestCoordinator$RequestState2 = RequestCoordinator$RequestState.RUNNING;
            // Only fullRequest is started; thumbnailRequest waits for a failure report. Calling
            // begin while fullRequest is RUNNING does nothing.
            if (requestCoordinator$RequestState != requestCoordinator$RequestState2) {
                this.fullState = requestCoordinator$RequestState2;
                this.fullRequest.begin();
            }
        }
    }

    @Override // unnamed.LoadRequest
    public final void clear() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = RequestCoordinator$RequestState.CLEARED;
            this.fullState = requestCoordinator$RequestState;
            // fullRequest is cleared every time, while thumbnailRequest is cleared only if it is
            // not already CLEARED.
            this.fullRequest.clear();
            if (this.thumbnailState != requestCoordinator$RequestState) {
                this.thumbnailState = requestCoordinator$RequestState;
                this.thumbnailRequest.clear();
            }
        }
    }

    @Override // unnamed.TreeNode
    public final boolean contains(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            TreeNode treeNode = this.parentCoordinator;
            if (treeNode != null && !treeNode.contains(this)) {
                z = false;
            } else {
                // With the parent's consent, only a request equal to fullRequest passes; any other
                // request gets false.
                z = request.equals(this.fullRequest);
            }
        }
        return z;
    }

    @Override // unnamed.TreeNode
    public final void removeChild(LoadRequest request) {
        synchronized (this.lock) {
            // A failure of thumbnailRequest is final: it is marked FAILED and the failure is
            // passed to the parent as this coordinator's own.
            if (request.equals(this.thumbnailRequest)) {
                this.thumbnailState = RequestCoordinator$RequestState.FAILED;
                TreeNode treeNode = this.parentCoordinator;
                if (treeNode != null) {
                    treeNode.removeChild(this);
                }
            } else {
                // the first request failed: start the second one unless it is already running
                this.fullState = RequestCoordinator$RequestState.FAILED;
                if (this.thumbnailState != RequestCoordinator$RequestState.RUNNING) {
                    this.thumbnailState = RequestCoordinator$RequestState.RUNNING;
                    this.thumbnailRequest.begin();
                }
            }
        }
    }

    @Override // unnamed.LoadRequest
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullState == RequestCoordinator$RequestState.SUCCESS || this.thumbnailState == RequestCoordinator$RequestState.SUCCESS;
        }
        return z;
    }

    @Override // unnamed.TreeNode
    public final boolean canInsert(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            TreeNode treeNode = this.parentCoordinator;
            // True only with the parent's consent and either fullRequest asking while it has not
            // FAILED, or thumbnailRequest asking after fullRequest FAILED and once its own state
            // is SUCCESS or FAILED. For example, after fullRequest fails and thumbnailRequest is
            // still RUNNING, both get false.
            if ((treeNode != null && !treeNode.canInsert(this)) || ((this.fullState != RequestCoordinator$RequestState.FAILED ? !request.equals(this.fullRequest) : !request.equals(this.thumbnailRequest) || (this.thumbnailState != RequestCoordinator$RequestState.SUCCESS && this.thumbnailState != RequestCoordinator$RequestState.FAILED)))) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override // unnamed.TreeNode
    public final boolean canRemove(LoadRequest request) {
        boolean z;
        synchronized (this.lock) {
            TreeNode treeNode = this.parentCoordinator;
            // Depends only on the parent; the request argument is not checked.
            if (treeNode != null && !treeNode.canRemove(this)) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override // unnamed.LoadRequest
    public final void pause() {
        synchronized (this.lock) {
            RequestCoordinator$RequestState requestCoordinator$RequestState = this.fullState;
            RequestCoordinator$RequestState requestCoordinator$RequestState2 = RequestCoordinator$RequestState.RUNNING;
            // Only RUNNING requests are paused; a later begin restarts fullRequest alone, while a
            // paused thumbnailRequest stays PAUSED.
            if (requestCoordinator$RequestState == requestCoordinator$RequestState2) {
                this.fullState = RequestCoordinator$RequestState.PAUSED;
                this.fullRequest.pause();
            }
            if (this.thumbnailState == requestCoordinator$RequestState2) {
                this.thumbnailState = RequestCoordinator$RequestState.PAUSED;
                this.thumbnailRequest.pause();
            }
        }
    }

    @Override // unnamed.TreeNode
    public final void addChild(LoadRequest request) {
        synchronized (this.lock) {
            if (request.equals(this.fullRequest)) {
                // The matching request is marked SUCCESS, and the parent is notified in every
                // case, even when the request matches neither.
                this.fullState = RequestCoordinator$RequestState.SUCCESS;
            } else if (request.equals(this.thumbnailRequest)) {
                this.thumbnailState = RequestCoordinator$RequestState.SUCCESS;
            }
            TreeNode treeNode = this.parentCoordinator;
            if (treeNode != null) {
                treeNode.addChild(this);
            }
        }
    }
}
