/*
 * Holds the repositories, EventLoader and NetworkTaskFactory shared by all Processor instances,
 * and builds one Processor per listener. Each new Processor creates its own NetworkTask in its
 * constructor, so processors never share a task or its pending batch.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;

public class ProcessorFactory {
    private final IdentityDao identityDao;
    private final EventDao eventDao;
    private final EventLoader eventLoader;
    private final NetworkTaskFactory networkTaskFactory;

    public ProcessorFactory(IdentityDao identityDao, EventDao eventDao, EventLoader eventLoader,
            NetworkTaskFactory networkTaskFactory) {
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.networkTaskFactory = networkTaskFactory;
    }

    public Processor create(DispatchManager.Listener callback) {
        return new Processor(identityDao, eventDao, eventLoader, networkTaskFactory, callback);
    }
}
