/*
 * Runs one of two event queries inside a database transaction, chosen by the kind fixed at
 * construction. Kind 0 yields a Boolean, and any other kind yields an Iterable.
 */
package unnamed;

public final class DeferredQueryTask implements ExecutableTask {
    public final int kind;
    public final ExchangeNotesBinding binding;
    public final ScheduledEvent event;

    public DeferredQueryTask(ExchangeNotesBinding exchangeNotesBinding, ScheduledEvent scheduledEvent, int i) {
        this.kind = i;
        this.binding = exchangeNotesBinding;
        this.event = scheduledEvent;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        ScheduledEvent scheduledEvent = this.event;
        ExchangeNotesBinding exchangeNotesBinding = this.binding;
        switch (i) {
            case 0:
                DatabaseProvider databaseProvider = (DatabaseProvider) exchangeNotesBinding.database;
                // Throws NullPointerException if the binding has no database, before a transaction
                // starts.
                databaseProvider.getClass();
                Boolean bool = (Boolean) databaseProvider.runInTransaction(new EventQuery(databaseProvider, scheduledEvent, 0));
                // Unboxing makes a null transaction result fail here rather than reach the caller.
                bool.booleanValue();
                return bool;
            default:
                DatabaseProvider databaseProvider2 = (DatabaseProvider) exchangeNotesBinding.database;
                databaseProvider2.getClass();
                // Every non-zero kind maps to query kind 1, so kinds 1 and 5 behave the same.
                return (Iterable) databaseProvider2.runInTransaction(new EventQuery(databaseProvider2, scheduledEvent, 1));
        }
    }
}
