/*
 * Bundles a store, a scheduler and a logger for a session, alongside shared static Dispatcher(6)
 * and SharedLogger instances.
 */
package unnamed;

public final class SessionConfig {

    public static final Dispatcher DEFAULT_ADAPTER = new Dispatcher(6);
    public static final SharedLogger SHARED_LOGGER = new SharedLogger();

    public final Flow2 store;
    public final Callback scheduler;
    public final ConsumerCallback logger;

    public SessionConfig(
            Flow2 store,
            Callback scheduler,
            ConsumerCallback logger,
            final kotlin.jvm.functions.a function) {
        // A null scheduler or logger fails here with NullPointerException; store is not checked.
        scheduler.getClass();
        logger.getClass();
        this.store = store;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
