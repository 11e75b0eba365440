/*
 * Holds the two thread wrappers that the rest of the tracker uses for business work and for client
 * callbacks. Either may be the inline HandlerWrapper or a Handler-backed one, depending on what
 * the creator passes in.
 */
package com.oblera.pulse.tracker.internal.threads;

@SuppressWarnings("WeakerAccess")
public class ThreadsDiModule {
    public final HandlerWrapper businessThreadHandler;
    public final HandlerWrapper clientThreadHandler;

    public ThreadsDiModule(HandlerWrapper businessThreadHandler,
                           HandlerWrapper clientThreadHandler) {
        // The wrappers are stored as given, and both getters return these same instances on every
        // call.
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
    }

    public HandlerWrapper provideBusinessThreadHandler() {
        return businessThreadHandler;
    }

    public HandlerWrapper provideClientThreadHandler() {
        return clientThreadHandler;
    }
}
