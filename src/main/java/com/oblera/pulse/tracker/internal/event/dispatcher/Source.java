/*
 * Supplies the next Identity whose events are ready to send, and paces how often that lookup runs.
 * New events and finished identification both call throttle, which posts one delayed offerNextData
 * on the business thread handler. Further triggers are ignored until that run clears the flag.
 * offerNextData then calls the inherited offerNext, and retrieveData picks the identity of the
 * oldest stored event, or null when there is nothing to send yet.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.components.DataSource;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class Source extends DataSource<Identity> {
    private final HandlerWrapper businessThreadHandler;

    private final EventDao eventDao;
    private final IdentityDao identityDao;
    private final EventClient eventClient;
    private final IdentificationManager identificationManager;

    /**
     * Passed unchanged to postDelayed as the wait between the first trigger and the lookup.
     */
    private final long delay;

    /**
     * Created once, so every post runs the same instance and offerNextData.
     */
    private final Runnable offerNextDataRunnable;

    /**
     * True from a post until its run starts; only throttle and offerNextData read or write it.
     */
    private boolean isScheduled;

    public Source(HandlerWrapper businessThreadHandler, DataProcessor<Identity> dataProcessor, EventDao eventDao, IdentityDao identityDao, EventClient eventClient, IdentificationManager identificationManager, long delay) {
        super(businessThreadHandler, dataProcessor);
        this.businessThreadHandler = businessThreadHandler;

        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;

        this.delay = delay;

        offerNextDataRunnable = new Runnable() {
            @Override
            public void run() {
                offerNextData();
            }
        };

        eventClient.addListener(new EventClient.Listener() {
            @Override
            public void onNewEvent() {
                throttle();
            }
        });

        identificationManager.addListener(new IdentificationManager.Listener() {
            @Override
            public void onIdentificationDone() {
                throttle();
            }
        });
    }

    public void offerNextData() {
        // Cleared before offerNext so triggers that arrive during or after the lookup schedule a
        // fresh run.
        isScheduled = false;
        offerNext();
    }

    public void throttle() {
        // For example, ten new events within the delay cause one lookup, not ten.
        if (isScheduled)
            return;
        isScheduled = true;
        businessThreadHandler.postDelayed(offerNextDataRunnable, delay);
    }

    @Override
    public Identity retrieveData() {
        Event event = eventDao.getOldest();
        if (event == null) {
            return null;
        }

        long identity = event.identity;

        if (identity < 0) {
            // negative ids are not stored; a placeholder identity is built for them
            return new Identity(identity, 0, "", null, "", 2, 2, true);
        }

        Identity actualIdentity = identityDao.get(identity);
        // An event whose non-negative identity has no record breaks this assertion.
        AssertionUtils.assertNotNull("The oldest event references identity (id: " + event.identity + ") that doesn't exists.", actualIdentity);

        // Only the oldest event is checked, so while its identity is not ready, returning null
        // holds back newer events of other identities as well.
        if (actualIdentity.isReady()) {
            return actualIdentity;
        } else {
            return null;
        }
    }
}
