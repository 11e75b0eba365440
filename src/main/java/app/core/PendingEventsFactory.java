/*
 * Builds the dispatch command that flushes pending events for a session.
 */
package app.core;

import unnamed.LogUtil;
import unnamed.MessageSupplier;

public final class PendingEventsFactory {
    public final DispatchCommandEvent createFlushEvents(SessionId sessionId) {
        // A null session ID is only logged. The flush command is still created and returned with
        // the null ID.
        if (sessionId == null) {
            LogUtil.logForObject(this, null, null, false, new MessageSupplier(0), 7);
        }
        return new DispatchCommandEvent(CommandType.FLUSH_PENDING_BRAZE_EVENTS, null, sessionId, null, 10);
    }

    public static final String getMissingSessionIdMessage() {
        return "There should be a session ID here";
    }
}
