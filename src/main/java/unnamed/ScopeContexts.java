/*
 * Builds coroutine contexts that join the IO or Main dispatcher with a ScopedHolder's holder
 * element; the default methods delegate to the static helpers.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public interface ScopeContexts {
    static kotlin.coroutines.CoroutineContext ioCoroutineContext(ScopeContexts scopeContexts) {
        // An implementer that isn't a ScopedHolder fails this cast, and a null argument fails at
        // getClass.
        ScopedHolder scopedHolder = (ScopedHolder) scopeContexts;
        scopedHolder.getClass();
        return Dispatchers.getIO().plus(scopedHolder.holder);
    }

    static kotlin.coroutines.CoroutineContext mainCoroutineContext(ScopeContexts scopeContexts) {
        ScopedHolder scopedHolder = (ScopedHolder) scopeContexts;
        scopedHolder.getClass();
        return Dispatchers.getMain().plus(scopedHolder.holder);
    }

    default kotlin.coroutines.CoroutineContext ioCoroutineContext() {
        return ioCoroutineContext(this);
    }

    default kotlin.coroutines.CoroutineContext mainCoroutineContext() {
        return mainCoroutineContext(this);
    }
}
