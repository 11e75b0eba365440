/*
 * Runs one parameterised UPDATE against the DatabaseConnection passed to invoke, using the event
 * id, welredorId and time captured at construction. The statement is prepared, bound, stepped and
 * closed within a single call, so nothing is held between invocations.
 */
package unnamed;

import java.util.Date;

/**
 * Database update setting welredorId and time on one event row; returns null.
 */
public final class EventUpdateAction implements kotlin.jvm.functions.Function1 {
    public final String welredorId;
    public final Date time;
    public final long eventId;

    public EventUpdateAction(long eventId, String welredorId, Date time) {
        this.welredorId = welredorId;
        this.time = time;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            Date time = this.time;
            long eventId = this.eventId;
            DatabaseConnection db1 = (DatabaseConnection) db;
            Statement statement = db1.prepareStatement("\n        UPDATE events\n        SET welredorId = ?, time = ?\n        WHERE id = ?\n        ");
            String welredorId = this.welredorId;
            try {
                // Placeholder 1 is welredorId, and a null value is bound as SQL NULL instead of
                // text.
                if (welredorId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, welredorId);
                }
                // A null result from AppUtils.dateToLong is bound as NULL; otherwise the long
                // fills placeholder 2, and bindLong takes the value first and the index second.
                Long timeMs = AppUtils.dateToLong(time);
                if (timeMs == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(timeMs, 2);
                }
                statement.bindLong(eventId, 3);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves invoke unwrapped by way of rethrow.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
