/*
 * Collects the objects reported for one subscription and publishes them as a snapshot.
 * createSubvisitor binds the subscription and returns subscriptionHandle, which gathers each input
 * into pendingValue or pendingList. visitEnd then moves them into snapshotValue and snapshotList
 * while holding the lock on value. visitMember and visitAnnotation clear the pending state, and
 * visitComplete calls flowHelper.addListener and clears everything. The constructor registers a
 * LambdaDispatcher6 with SnapshotSystem and passes it to flowHelper.
 */
package unnamed;

public final class SingleSubscriptionSnapshotManager extends AnnotatedHolder {

    public final ListenerRegistration2 flowHelper;
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> subscriptionHandle = input -> {
        ChannelOps current = subscription;
        if (subscription != current) {
            Preconditions2.checkState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        // One watched object is kept in a field until a second arrives, then both move into a
        // list. At most one of the two fields is non-null at a time.
        if (pendingList == null) {
            if (pendingValue == null) {
                pendingValue = input;
            } else {
                // E.g. inputs A then B leave pendingList as [A, B] and pendingValue null.
                SnapshotStateList list = new SnapshotStateList();
                list.add(pendingValue);
                list.add(input);
                pendingList = list;
                pendingValue = null;
            }
        } else {
            if (pendingValue != null) {
                Preconditions2.checkState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
            }
            // The third and later inputs are appended.
            pendingList.add(input);
        }
        return kotlin.Unit.INSTANCE;
    };
    public SnapshotStateList pendingList;
    public Object pendingValue;
    public SnapshotStateList snapshotList;
    public Object snapshotValue;
    public ChannelOps subscription;

    public SingleSubscriptionSnapshotManager() {
        super(2);
        LambdaDispatcher6 lambdaDispatcher6 = new LambdaDispatcher6(this, 19);
        SnapshotSystem.register(SnapshotSystem.kind);
        synchronized (SnapshotSystem.lock) {
            // SnapshotSystem.observers is rebuilt from lambdaDispatcher6 and its previous value
            // while SnapshotSystem.lock is held.
            SnapshotSystem.observers = kotlin.collections.u.b1(lambdaDispatcher6, SnapshotSystem.observers);
        }
        flowHelper = new ListenerRegistration2(lambdaDispatcher6);
    }

    @Override
    public void visitAnnotation(ExtendedMarkerSource tempWarnRuleAnnotation) {
        // visitEnd then publishes the cleared state, so snapshotValue and snapshotList become
        // null.
        subscription = null;
        pendingValue = null;
        pendingList = null;
        visitEnd();
    }

    @Override
    public void visitMember(ChannelOps observableSet) {
        // The subscription and the published snapshot stay as they are.
        pendingValue = null;
        pendingList = null;
    }

    @Override
    public kotlin.jvm.functions.k createSubvisitor(ChannelOps member) {
        ChannelOps current = subscription;
        // The first member is accepted, and so is the same member again; a different member
        // triggers the state check.
        if (current != null && !current.equals(member)) {
            Preconditions2.checkState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        subscription = member;
        return subscriptionHandle;
    }

    @Override
    public void visitEnd() {
        synchronized (value) {
            snapshotValue = pendingValue;
            if (pendingList == null) {
                snapshotList = null;
            } else {
                // Swap the pending list into the snapshot and reuse the previous snapshot list
                SnapshotStateList currentList = snapshotList;
                // E.g. pending [A, B] with snapshot S gives snapshot [A, B] and pending S; when
                // there is no S, a new empty list takes its place.
                if (currentList == null) {
                    SnapshotStateList empty = SnapshotStateLists.EMPTY;
                    currentList = new SnapshotStateList();
                    snapshotList = currentList;
                }
                snapshotList = pendingList;
                pendingList = currentList;
            }
        }
    }

    @Override
    public void visitComplete() {
        flowHelper.addListener();
        pendingValue = null;
        pendingList = null;
        synchronized (value) {
            subscription = null;
            snapshotValue = null;
            snapshotList = null;
        }
    }
}
