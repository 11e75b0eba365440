// Stand-in for the Pulse tracking SDK's event queue (com.oblera.pulse.tracker), which the registry
// doesn't serve. There is no collection server here: the queue keeps the events that come while it is
// enabled, in order, and hands them on to whoever takes them once the dispatch delay after the last
// hand-on has passed. Work given before initialize() waits in pendingTasks and runs then, in order.
package com.oblera.pulse.tracker;

import java.util.ArrayList;
import java.util.List;

public final class PulseEventQueue {
    public final PulseConfig config;
    public volatile boolean initialized;
    /** Sends and settings that came before initialization. Guarded by this queue. */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    private final ArrayList<String> events = new ArrayList<>();
    private boolean enabled = true;
    private long lastHandOn = Long.MIN_VALUE;
    /** The identified user's SDRN, laid on each later event as its actor; null while anonymous. */
    public volatile String userId;

    public PulseEventQueue(PulseConfig config) {
        this.config = config;
    }

    /** Marks the queue ready and runs the work that waited for it, in arrival order. */
    public void initialize() {
        List<Runnable> tasks;
        synchronized (this) {
            if (initialized) {
                return;
            }
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
            initialized = true;
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Identifies the user once the queue is initialized; before that it waits in pendingTasks. */
    public void setUserIdentified(String sdrnUserId) {
        synchronized (this) {
            if (!initialized) {
                pendingTasks.add(() -> userId = sdrnUserId);
                return;
            }
        }
        userId = sdrnUserId;
    }

    /** Keeps the event while tracking is enabled; a disabled queue drops it. */
    public synchronized void track(String eventJson) {
        if (enabled) {
            events.add(eventJson);
        }
    }

    /** Disabling drops the events that are kept. */
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            events.clear();
        }
    }

    /**
     * Hands on the kept events, oldest first, and forgets them; nothing is handed on while the
     * dispatch delay after the last hand-on runs.
     */
    public synchronized List<String> takeEvents(long nowMillis) {
        if (events.isEmpty()
                || (lastHandOn != Long.MIN_VALUE && nowMillis - lastHandOn < config.dispatch.delayAfterSuccessfulRequest)) {
            return new ArrayList<>();
        }
        List<String> taken = new ArrayList<>(events);
        events.clear();
        lastHandOn = nowMillis;
        return taken;
    }
}
