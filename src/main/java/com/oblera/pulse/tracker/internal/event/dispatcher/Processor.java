/*
 * Dispatches the stored events of one Identity batch by batch and drives the DataProcessor cycle.
 * process picks a path by tracking consent. When tracking is allowed, it loads the batches and
 * starts the first one through its single NetworkTask. The task's callbacks tie back in: a
 * completed batch is removed and its events deleted before the next one starts, and a failure
 * writes the remaining batches' events back through EventDao. Once no batch is left, the listener
 * is told and requestNewItem asks for the next identity.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

public class Processor extends DataProcessor<Identity> {
    private final IdentityDao identityDao;
    private final EventDao eventDao;
    private final EventLoader eventLoader;
    private final NetworkTask task;
    private final DispatchManager.Listener callback;
    /**
     * Queue of batches for the current identity; the head is the batch in flight, and null means
     * no identity is being dispatched.
     */
    private List<Batch> batches;
    /**
     * Guards saveUpdatedEventsAfterFailure so repeated failures update the events only once per
     * identity; process resets it.
     */
    private boolean eventsSaved;

    public Processor(
            IdentityDao identityDao,
            EventDao eventDao,
            EventLoader eventLoader,
            NetworkTaskFactory networkTaskFactory,
            DispatchManager.Listener callback) {
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.callback = callback;

        task = networkTaskFactory.create(new NetworkTask.Callback() {
            @Override
            public void onDispatchCompleted() {
                cleanupAfterDispatch();
            }

            @Override
            public void onDispatchFailed() {
                saveUpdatedEventsAfterFailure();
            }
        });
    }

    private void dispatchNextBatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but list is empty.", batches.isEmpty());

        Batch batch = batches.get(0);
        AssertionUtils.assertFalse("Wanted to dispatch a batch but it is empty.", batch.isEmpty());
        task.start(batch);
    }

    public void cleanupAfterDispatch() {
        AssertionUtils.assertNotNull(batches);
        AssertionUtils.assertFalse(
            "Wanted to do cleanup after dispatch but found no batches. This shouldn't happen.", batches.isEmpty());
        // The head is removed only after success; for example, with three batches the second and
        // third stay queued and the next call sends the second.
        Batch batch = batches.remove(0);
        eventDao.delete(batch.getItems());

        if (batches.isEmpty()) {
            // Cleared before requesting the next item so a new process call starts from a reset
            // state.
            batches = null;
            callback.onDispatchDone();
            requestNewItem();
        } else {
            callback.onDispatchDone();
            dispatchNextBatch();
        }
    }

    public void saveUpdatedEventsAfterFailure() {
        if (eventsSaved)
            return;
        AssertionUtils.assertNotNull(batches);
        // Every remaining batch is written back, including the one that just failed, since it is
        // still at the head.
        for (Batch batch : batches) {
            eventDao.update(batch.getItems());
        }
        eventsSaved = true;
    }

    @Override
    public void process(Identity data) {
        // Older identity records are removed first, whether or not tracking is allowed.
        identityDao.deletePrevious(data.id);
        if (data.isTrackingAllowed()) {
            batches = new LinkedList<>(eventLoader.getBatchesForIdentity(data));
            if (batches.isEmpty()) {
                batches = null;
                callback.onDispatchDone();
                requestNewItem();
            } else {
                eventsSaved = false;
                dispatchNextBatch();
            }
        } else {
            // Without consent the identity's events are deleted instead of sent, and the cycle
            // moves on.
            eventDao.deleteEventsForIdentity(data.id);
            callback.onDispatchDone();
            requestNewItem();
        }
    }
}
