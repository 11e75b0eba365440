package unnamed;

/**
 * Hands the event back to the store with the next attempt number.
 */
public final class DeferredTaskRunner implements ExecutableTask {

    public final StoreHolder owner;
    public final ScheduledEvent event;
    public final int attempt;

    public DeferredTaskRunner(StoreHolder storeHolder, ScheduledEvent scheduledEvent, int i) {
        this.owner = storeHolder;
        this.event = scheduledEvent;
        this.attempt = i;
    }

    /**
     * Re-enqueues with attempt plus one; the false argument is passed on unchanged for every
     * retry.
     */
    @Override
    public final Object execute() {
        ((EntryStore) this.owner.store).enqueue(this.event, this.attempt + 1, false);
        return null;
    }
}
