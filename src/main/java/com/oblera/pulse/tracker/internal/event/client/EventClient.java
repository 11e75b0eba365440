/*
 * Records named events. put builds an Event and queues it with an optional latch, then posts a
 * save to the client thread. That thread writes the event to the DAO, releases the latch and posts
 * listener notification to the business thread. The events and latches lists are shared between
 * the calling and client threads under the instance lock.
 */
package com.oblera.pulse.tracker.internal.event.client;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.SafeList;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EventClient {
    public interface Listener {
        void onNewEvent();
    }

    private final HandlerWrapper businessThreadHandler;
    private final HandlerWrapper clientThreadHandler;
    private final EventFactory eventFactory;
    private final EventDao eventDao;

    private final Runnable saveEventRunnable;
    private final Runnable notifyListenersRunnable;

    /**
     * events and latches are parallel FIFO queues: the entry at each index of one belongs with the
     * same index of the other.
     */
    private final List<Event> events;
    private final List<CountDownLatch> latches;
    private final SafeList<Listener> listeners;

    public EventClient(
            HandlerWrapper businessThreadHandler,
            HandlerWrapper clientThreadHandler,
            EventFactory eventFactory,
            EventDao eventDao
    ) {
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
        this.eventFactory = eventFactory;
        this.eventDao = eventDao;

        this.events = new LinkedList<>();
        this.latches = new LinkedList<>();
        this.listeners = new SafeList<>();

        saveEventRunnable = new Runnable() {
            @Override
            public void run() {
                saveEvent();
            }
        };
        notifyListenersRunnable = new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        };
    }

    /**
     * Both adds happen under one lock so the two queues never get out of step. Each call posts
     * exactly one save, so every queued pair is removed by exactly one saveEvent run.
     */
    private void addToDbAndNotify(Event event, CountDownLatch latch) {
        synchronized (this) {
            events.add(event);
            latches.add(latch);
        }
        clientThreadHandler.post(saveEventRunnable);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onNewEvent();
        }
    }

    public void put(String name, CountDownLatch latch) {
        Event event = eventFactory.create(name);
        addToDbAndNotify(event, latch);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void saveEvent() {
        final Event event;
        final CountDownLatch latch;

        synchronized (this) {
            // Removing index 0 processes events in the order put was called. For example, put A
            // then put B saves A first.
            event = events.remove(0);
            latch = latches.remove(0);
        }

        eventDao.add(event);

        // A null latch is allowed for callers that do not wait for the write.
        if (latch != null) {
            latch.countDown();
        }

        // Listeners hear of the event on the business thread only after eventDao.add has returned.
        businessThreadHandler.post(notifyListenersRunnable);
    }
}
