package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

public class EventLoader {

    /** Maximum JSON length in bytes of a single event or batch sent in one request. */
    private static final int MAX_REQUEST_SIZE = 100_000;
    private final EventDao eventDao;
    private final EventUpdater eventUpdater;
    /**
     * Reused scratch list of events to delete; it is cleared after each call, so calls are not
     * thread safe.
     */
    private final List<Event> temp;

    public EventLoader(EventDao eventDao, EventUpdater eventUpdater) {
        this.eventDao = eventDao;
        this.eventUpdater = eventUpdater;
        this.temp = new LinkedList<>();
    }

    private static boolean hasSuitableLength(Event event) {
        return event.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    private static boolean hasSuitableLength(Batch batch) {
        return batch.getJsonLength() <= MAX_REQUEST_SIZE;
    }

    private Event updateEventIfNeeded(Event event, Identity identity) {
        return (!event.isReady ? eventUpdater.update(event, identity) : event);
    }

    public List<Batch> getBatchesForIdentity(final Identity identity) {
        // Loads stored events, updates them and groups them into batches.
        LinkedList<Batch> batches = new LinkedList<>();
        for (Event event : eventDao.getEventsForIdentity(identity.id)) {
            Event updatedEvent = updateEventIfNeeded(event, identity);
            // The original stored event is collected, since it carries the id the DAO delete works
            // with.
            if (!updatedEvent.isReady || !hasSuitableLength(updatedEvent)) {
                // Item not updated properly or item is too large to send
                // -> drop -> collect.
                temp.add(event);
                continue;
            }
            // Events go into the newest batch only, in stored order, so no earlier batch is
            // refilled.
            Batch lastBatch = batches.peekLast();
            if (lastBatch != null) {
                lastBatch.add(updatedEvent);
                if (hasSuitableLength(lastBatch)) {
                    // Event successfully added to the batch.
                    continue;
                }
                // Batch too large after added. Remove item and initiate new batch.
                lastBatch.removeLast();
            }
            Batch batch = new Batch();
            batches.add(batch);
            batch.add(updatedEvent);
            // Event alone has suitable length so the assert below must be always true.
            AssertionUtils.assertTrue("Event alone has suitable length but a brand new batch with"
                                      + " this event hasn't. How is this possible?",
                    hasSuitableLength(batch));
        }
        // Delete collected items from DB (if any).
        if (!temp.isEmpty()) {
            eventDao.delete(temp);
            temp.clear();
        }
        return batches;
    }
}
