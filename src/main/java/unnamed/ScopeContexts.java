package unnamed;

public interface ScopeContexts {
    /**
     * Casts to ScopedHolder, so any other implementation throws ClassCastException. The result is
     * the IO dispatcher combined with the holder's context.
     */
    static kotlin.coroutines.CoroutineContext ioCoroutineContext(ScopeContexts scopeContexts) {
        ScopedHolder scopedHolder = (ScopedHolder) scopeContexts;
        scopedHolder.getClass();
        Dispatcher dispatcher = Dispatching.dispatcher;
        return IoScheduling.io.plus(scopedHolder.holder);
    }

    /**
     * Same cast rule as above; the result combines the main dispatcher with the holder's context.
     */
    static kotlin.coroutines.CoroutineContext mainCoroutineContext(ScopeContexts scopeContexts) {
        ScopedHolder scopedHolder = (ScopedHolder) scopeContexts;
        scopedHolder.getClass();
        return Dispatching.dispatcher.plus(scopedHolder.holder);
    }
}
