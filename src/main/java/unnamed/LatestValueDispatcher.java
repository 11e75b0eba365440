/*
 * Delivers the newest value of an AtomicReference to a CallbackDispatcher on an Executor and
 * coalesces bursts of updates. Callers submit increasing version numbers, and at most one run is
 * scheduled at a time. The run keeps rereading the reference until no newer version arrived
 * meanwhile. A value equal to the last one delivered is skipped, and an ErrorWrapper goes to
 * onError instead of dispatch. Once active is false, nothing further is scheduled or delivered.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {

    public static final Object NOT_SET = new Object();

    public final AtomicReference source;
    public final Executor executor;
    public final CallbackDispatcher consumer;

    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastDispatched = NOT_SET;
    public int pendingVersion = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(
            AtomicReference source,
            Executor executor,
            CallbackDispatcher consumer) {
        this.source = source;
        this.executor = executor;
        this.consumer = consumer;
    }

    public void submitVersion(int version) {
        synchronized (this) {
            if (!active.get()) {
                return;
            }
            // Drops versions at or below the newest one seen. For example, after version 5 has
            // been submitted, a submit of 5 or 3 returns here.
            if (version <= this.pendingVersion) {
                return;
            }
            this.pendingVersion = version;
            // A run that is already pending picks up the raised pendingVersion in its loop, so no
            // second task is queued.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }

        try {
            executor.execute(this);
        } catch (Throwable t) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public void run() {
        Object value;
        int observedVersion;

        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            observedVersion = pendingVersion;
        }

        // keep delivering until no newer version has been submitted
        while (true) {
            if (!Objects.equals(lastDispatched, value)) {
                lastDispatched = value;
                if (value instanceof ErrorWrapper) {
                    consumer.onError(null);
                } else {
                    consumer.dispatch(value);
                }
            }

            synchronized (this) {
                // The reference is reread and paired with its version under the lock. A submit
                // that lands during delivery therefore forces one more pass with the fresh value.
                if (observedVersion == pendingVersion || !active.get()) {
                    scheduled = false;
                    return;
                }
                value = source.get();
                observedVersion = pendingVersion;
            }
        }
    }
}
