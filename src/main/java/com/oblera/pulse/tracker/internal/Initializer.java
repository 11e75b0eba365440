/*
 * Bridges Engine and DiModuleBuilder. start posts one runnable to the business thread handler, and
 * that runnable builds the modules and hands their products to Engine.inject. As a result,
 * dependency construction, the replay of queued engine calls and configuration all happen in that
 * posted runnable rather than in the caller of start.
 */
package com.oblera.pulse.tracker.internal;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class Initializer {
    private final Engine engine;
    private final HandlerWrapper businessThreadHandler;
    private final HandlerWrapper clientThreadHandler;
    private final Runnable internalRunnable;

    public Initializer(final Engine engine, HandlerWrapper businessThreadHandler, HandlerWrapper clientThreadHandler) {
        this.engine = engine;
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;

        // Created once in the constructor; each start call posts this same runnable.
        this.internalRunnable = new Runnable() {
            @Override
            public void run() {
                injectEngine(buildModules());
            }
        };
    }

    public DiModuleBuilder buildModules() {
        // The environment is read from the engine at build time, so the modules see the
        // environment the engine was constructed with.
        return new DiModuleBuilder(engine.getPulseEnvironment(), businessThreadHandler, clientThreadHandler);
    }

    public void injectEngine(DiModuleBuilder diModuleBuilder) {
        engine.inject(
                diModuleBuilder.getStartupManager(),
                diModuleBuilder.getIdentityClient(),
                diModuleBuilder.getEventClient(),
                diModuleBuilder.getNetworkTaskManager(),
                diModuleBuilder.getConfigurationManager(),
                diModuleBuilder.getIdentificationManager(),
                diModuleBuilder.getDispatchManager(),
                diModuleBuilder.getLiveDataManager()
        );
    }

    public void start() {
        businessThreadHandler.post(internalRunnable);
    }
}
