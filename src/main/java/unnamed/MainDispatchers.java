/*
 * Chooses, once at class load, the scheduler used for coroutine delays and publishes it as
 * MainDispatcher. The main dispatcher serves delays only when the kotlinx.coroutines.main.delay
 * property parses as true and the dispatcher is a DelayScheduler whose immediate form is not a
 * MissingMainDispatcher. Otherwise kotlinx.coroutines.c.j is used.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelayScheduler MainDispatcher;

    static {
        String delayProperty;
        int processors = ProcessorInfo.AVAILABLE_PROCESSORS;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch(SecurityException ignored) {
            delayProperty = null;
        }
        DelayScheduler scheduler;
        // The main dispatcher is only used for delays when the property is explicitly set to true.
        if(delayProperty == null ? false : Boolean.parseBoolean(delayProperty)) {
            CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
            MainDispatcherBase mainDispatcher = MainDispatcherLoader.mainDispatcher;
            scheduler = mainDispatcher.getImmediate() instanceof MissingMainDispatcher || !(mainDispatcher instanceof DelayScheduler) ? kotlinx.coroutines.c.j : ((DelayScheduler)mainDispatcher);
        }
        else {
            scheduler = kotlinx.coroutines.c.j;
        }
        MainDispatcher = scheduler;
    }
}
