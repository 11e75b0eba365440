/*
 * Process-wide entry point of the tracker. It starts two background threads and has Initializer
 * build the dependencies asynchronously, while still accepting public calls before those
 * dependencies exist. Calls made before inject runs (posting events, resetting the environment id,
 * setting tracking or the user id) are captured as Runnables and replayed in arrival order once
 * inject supplies the clients; after that they go straight to the clients. The isInitialized flag
 * and the monitor on the Engine object coordinate that hand-over. It also keeps an ordered list of
 * global JSON transforms, guarded by a separate lock.
 */
package com.oblera.pulse.tracker.internal;

import android.os.HandlerThread;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.startup.StartupManager;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Engine {
    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully
     * constructed engine to threads that skip the lock.
     */
    private static volatile Engine instance;

    private final PulseEnvironment environment;
    /**
     * Guarded by synchronizing on the list itself rather than on the Engine, so transform work
     * never contends with the queue hand-over.
     */
    private final List<Transform> globalTransforms = new ArrayList<>();
    /**
     * Holds calls made before initialization. It is only touched inside synchronized(this),
     * because LinkedList is not thread-safe.
     */
    private final Queue<Runnable> runnables;
    private final Initializer initializer;

    /**
     * Set to true once, inside synchronized(this), after the queue is drained. It is read without
     * the lock on the fast paths, hence volatile.
     */
    private volatile boolean isInitialized;

    // Arriving by inject
    private StartupManager startupManager;
    private IdentityClient identityClient;
    private EventClient eventClient;
    private NetworkTaskManager networkTaskManager;
    private ConfigurationManager configurationManager;
    private IdentificationManager identificationManager;
    private DispatchManager dispatchManager;
    private LiveDataManager liveDataManager;

    private Engine(PulseEnvironment environment) {
        this.environment = environment;
        runnables = new LinkedList<>();

        // With the advanced testing option, no HandlerThreads are started and both handlers are
        // created from a null looper.
        if (Boolean.TRUE.equals(environment.getConfigurationOption("enable_advanced_testing"))) {
            initializer = new Initializer(this, HandlerWrapper.create(null), HandlerWrapper.create(null));

        } else {
            // Starting threads here
            final HandlerThread businessThread = new HandlerThread("BusinessThread", Thread.MIN_PRIORITY);
            // Each HandlerThread is started before getLooper is called, because getLooper waits
            // for the running thread to prepare its looper. Both threads run at the lowest
            // priority.
            businessThread.start();
            final HandlerThread clientThread = new HandlerThread("ClientThread", Thread.MIN_PRIORITY);
            clientThread.start();

            initializer = new Initializer(this, HandlerWrapper.create(businessThread.getLooper()), HandlerWrapper.create(clientThread.getLooper()));
        }
    }

    /**
     * initialize only posts the setup work, so the returned engine may not be initialized yet;
     * calls made meanwhile are queued.
     */
    private static Engine createInstance(PulseEnvironment environment) {
        Engine engine = new Engine(environment);
        engine.initialize();
        return engine;
    }

    public static Engine getInstance(PulseEnvironment environment) {
        // In testing mode every call builds and starts a new engine, without reading or setting
        // the singleton.
        if (Boolean.TRUE.equals(environment.getConfigurationOption("enable_advanced_testing"))) {
            return createInstance(environment);
        }

        // Double-checked locking around the volatile field. Only the first caller's environment is
        // used; environments passed in later calls are ignored once instance is set.
        Engine result = instance;
        if (result == null) {
            synchronized (Engine.class) {
                result = instance;
                if (result == null) {
                    instance = result = createInstance(environment);
                }
            }
        }
        return result;
    }

    private void initialize() {
        initializer.start();
    }

    /**
     * A null latch means nobody waits. The second check under the lock closes a race: if inject
     * finishes between the unlocked check and taking the lock, rechecking stops the runnable from
     * going into a queue that is never drained again.
     */
    private void postEventWithLatch(final String json, final CountDownLatch latch) {
        if (isInitialized) {
            postEventInternal(json, latch);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    postEventInternal(json, latch);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            postEventInternal(json, latch);
                        }
                    });
                }
            }
        }
    }

    /**
     * The four asserted clients must exist before the flag is set, because replayed and direct
     * calls dereference identityClient, eventClient and networkTaskManager.
     */
    private void processQueuedRunnablesAndConfigure() {
        AssertionUtils.assertNotNull("IdentityClient is null.", identityClient);
        AssertionUtils.assertNotNull("EventClient is null.", eventClient);
        AssertionUtils.assertNotNull("NetworkTaskManager is null.", networkTaskManager);
        AssertionUtils.assertNotNull("ConfigurationManager is null.", configurationManager);

        synchronized (this) {
            // A repeated inject after initialization returns here without replaying the queue or
            // reconfiguring.
            if (isInitialized) {
                return;
            }

            // Run through captured calls
            while (!runnables.isEmpty()) {
                runnables.remove().run();
            }

            isInitialized = true;
            // configure runs while the lock is still held, so any call that reaches the locked
            // path waits until it returns.
            configurationManager.configure();
        }
    }

    /**
     * A duplicate is detected by equals through contains and rejected with
     * IllegalArgumentException.
     */
    public void addGlobalTransform(Transform transform) {
        ObjectUtils.requireNonNull(transform);
        synchronized (globalTransforms) {
            if (globalTransforms.contains(transform)) {
                throw new IllegalArgumentException("global transforms already contains this transformer");
            }
            globalTransforms.add(transform);
        }
    }

    /**
     * Transforms run in insertion order, each receiving the previous result: with A then B added,
     * the result is B(A(json)). An empty list returns the input unchanged. The lock is held during
     * every apply, so add and remove wait.
     */
    public JsonObject applyGlobalTransform(JsonObject json) {
        synchronized (globalTransforms) {
            for (Transform transform : globalTransforms) {
                json = transform.apply(json, environment);
            }
        }
        return json;
    }

    public PulseEnvironment getPulseEnvironment() {
        return environment;
    }

    /**
     * Called by Initializer from its posted runnable. It stores every dependency and then triggers
     * the replay and configuration.
     */
    public void inject(
            final StartupManager startupManager,
            final IdentityClient identityClient,
            final EventClient eventClient,
            final NetworkTaskManager networkTaskManager,
            final ConfigurationManager configurationManager,
            final IdentificationManager identificationManager,
            final DispatchManager dispatchManager,
            final LiveDataManager liveDataManager
    ) {
        this.startupManager = startupManager;
        this.identityClient = identityClient;
        this.eventClient = eventClient;
        this.networkTaskManager = networkTaskManager;
        this.configurationManager = configurationManager;
        this.identificationManager = identificationManager;
        this.dispatchManager = dispatchManager;
        this.liveDataManager = liveDataManager;

        processQueuedRunnablesAndConfigure();
    }

    public void postEvent(String json) {
        // No timeout
        postEventWithLatch(json, null);
    }

    /**
     * Timeout value and unit must be given together or both left null; for example 500 with a null
     * unit fails the assertion. The latch, with a count of one, is handed to EventClient.put. The
     * boolean from the timed await is ignored, so an elapsed timeout returns normally without
     * telling the caller whether the count reached zero.
     */
    public void postEventBlocking(String json, Long timeout, TimeUnit unit) {
        AssertionUtils.assertTrue(
                "If you want to set timeout, you must provide both value and unit. Provided timeout: " + timeout + ", unit: " + unit,
                (timeout == null && unit == null) || (timeout != null && unit != null)
        );

        final CountDownLatch latch = new CountDownLatch(1);
        postEventWithLatch(json, latch);
        try {
            if (timeout != null) {
                latch.await(timeout, unit);
            } else {
                latch.await();
            }
        } catch (InterruptedException e) {
            // Restore the interrupt flag so the caller can see it
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Bypasses the queue and goes straight to eventClient, which requireNonNull checks first.
     */
    public void postEventInternal(String json, CountDownLatch latch) {
        ObjectUtils.requireNonNull(eventClient).put(json, latch);
    }

    public void removeGlobalTransform(Transform transform) {
        ObjectUtils.requireNonNull(transform);
        synchronized (globalTransforms) {
            globalTransforms.remove(transform);
        }
    }

    /**
     * Uses the same queue-or-forward pattern as postEventWithLatch.
     */
    public void resetEnvironmentId() {
        if (isInitialized) {
            resetEnvironmentIdInternal();
        } else {
            synchronized (this) {
                if (isInitialized) {
                    resetEnvironmentIdInternal();
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            resetEnvironmentIdInternal();
                        }
                    });
                }
            }
        }
    }

    public void resetEnvironmentIdInternal() {
        ObjectUtils.requireNonNull(identityClient).resetEnvironmentId();
    }

    /**
     * Unlike the other public operations, this call is not queued; it goes to networkTaskManager
     * directly.
     */
    public void retryNetworkOperations() {
        ObjectUtils.requireNonNull(networkTaskManager).retryNetworkOperations();
    }

    public void setTracking(final boolean doTracking) {
        if (isInitialized) {
            setTrackingInternal(doTracking);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    setTrackingInternal(doTracking);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setTrackingInternal(doTracking);
                        }
                    });
                }
            }
        }
    }

    public void setTrackingInternal(boolean doTracking) {
        // 1 = tracking accepted, 2 = tracking rejected
        ObjectUtils.requireNonNull(identityClient).setTracking(doTracking ? 1 : 2);
    }

    /**
     * An anonymous user is expressed as a null user id, passed along the same path as
     * setUserIdentified.
     */
    public void setUserAnonymous() {
        if (isInitialized) {
            setUserIdInternal(null);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    setUserIdInternal(null);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setUserIdInternal(null);
                        }
                    });
                }
            }
        }
    }

    public void setUserIdInternal(String sdrnFormattedUserId) {
        ObjectUtils.requireNonNull(identityClient).setUserId(sdrnFormattedUserId);
    }

    public void setUserIdentified(final String sdrnFormattedUserId) {
        if (isInitialized) {
            setUserIdInternal(sdrnFormattedUserId);
        } else {
            synchronized (this) {
                if (isInitialized) {
                    setUserIdInternal(sdrnFormattedUserId);
                } else {
                    runnables.add(new Runnable() {
                        @Override
                        public void run() {
                            setUserIdInternal(sdrnFormattedUserId);
                        }
                    });
                }
            }
        }
    }
}
