/*
 * Holds the shared dependencies of Source and builds one Source per DataProcessor. Each create
 * call constructs a new Source. Its constructor registers its own listeners on EventClient and
 * IdentificationManager, so every Source created stays subscribed to both and reacts to each new
 * event and each finished identification.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class SourceFactory {
    private final HandlerWrapper businessThreadHandler;

    private final EventDao eventDao;
    private final IdentityDao identityDao;
    private final EventClient eventClient;
    private final IdentificationManager identificationManager;
    /**
     * Passed unchanged to every Source as its throttle delay.
     */
    private final long delay;

    public SourceFactory(HandlerWrapper businessThreadHandler, EventDao eventDao, IdentityDao identityDao, EventClient eventClient, IdentificationManager identificationManager, long delay) {
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;
        this.delay = delay;
    }

    public Source create(DataProcessor<Identity> dataProcessor) {
        return new Source(businessThreadHandler, dataProcessor, eventDao, identityDao, eventClient, identificationManager, delay);
    }
}
