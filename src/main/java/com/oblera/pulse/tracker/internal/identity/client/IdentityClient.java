package com.oblera.pulse.tracker.internal.identity.client;

import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.SafeList;

import java.util.LinkedList;
import java.util.List;

/**
 * This class provide methods to add a new Identity to the database. It will
 * enqueue it and will dispatch it to the database as soon as possible.
 */
public class IdentityClient {

    public interface Listener {
        void onNewIdentity();
    }

    private final HandlerWrapper businessThreadHandler;
    private final HandlerWrapper clientThreadHandler;
    private final IdentityFactory identityFactory;
    private final IdentityDao identityDao;
    private final List<Identity> identities;
    private final SafeList<Listener> listeners;
    private final Runnable saveIdentityRunnable;
    private final Runnable notifyListenersRunnable;

    public IdentityClient(
            final HandlerWrapper businessThreadHandler,
            final HandlerWrapper clientThreadHandler,
            final IdentityFactory identityFactory,
            final IdentityDao identityDao) {

        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
        this.identityFactory = identityFactory;
        this.identityDao = identityDao;

        identities = new LinkedList<>();
        listeners = new SafeList<>();

        saveIdentityRunnable = new Runnable() {
            @Override
            public void run() {
                saveIdentity();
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
     * This method add a new identity to the queue.
     *
     * @param identity Identity to add
     */
    private void addToDbAndNotify(final Identity identity) {
        // The queue is filled by caller threads and drained on the client thread, so every access
        // holds this lock.
        synchronized (this) {
            identities.add(identity);
        }
        // One run is posted per queued identity, so each run removes exactly one entry and the
        // queue never goes empty under a run.
        clientThreadHandler.post(saveIdentityRunnable);
    }

    /**
     * Adds the listener.
     *
     * @param listener the listener to add.
     */
    public void addListener(final Listener listener) {
        listeners.add(listener);
    }

    /**
     * Notifies listeners that a new identity has been added.
     */
    public void notifyListeners() {
        // SafeList is iterated directly, so listeners may be added or removed from other threads
        // while this runs.
        for (final Listener listener : listeners) {
            listener.onNewIdentity();
        }
    }

    /**
     * Removes the listener.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(final Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Creates an identity to reset the environment Id in database.
     */
    public void resetEnvironmentId() {
        addToDbAndNotify(identityFactory.createForEnvironmentId());
    }

    /**
     * Persists the identity to the database, then notify listeners.
     */
    public void saveIdentity() {
        // Take the oldest queued identity
        final Identity identity;
        synchronized (this) {
            // Oldest first keeps database writes in the order the setters were called.
            identity = identities.remove(0);
        }

        // Save it
        identityDao.add(identity);

        // Notify
        businessThreadHandler.post(notifyListenersRunnable);
    }

    /**
     * Creates an identity to reset the tracking status.
     *
     * @param currentTracking Tracking opt-in/out
     */
    public void setTracking(final int currentTracking) {
        // The value is stored as given; no range check happens here.
        addToDbAndNotify(identityFactory.createForTracking(currentTracking));
    }

    /**
     * Creates an identity with the provided userId.
     *
     * @param userId that should be saved to the database.
     */
    public void setUserId(final String userId) {
        addToDbAndNotify(identityFactory.createForUserId(userId));
    }

}
