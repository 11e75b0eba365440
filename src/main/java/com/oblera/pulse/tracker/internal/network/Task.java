package com.oblera.pulse.tracker.internal.network;

/**
 * A network operation that NetworkTaskManager runs from its queue.
 */
public interface Task {
    /** Status 2 asks to keep the task queued and try again later. */
    int STATUS_RETRY = 2;

    /**
     * Runs the operation now (a connection is available) and tells its outcome: {@link #STATUS_RETRY}
     * to be retried later, any other value when the task is done, successfully or not.
     */
    int executeWithConnection();
}
