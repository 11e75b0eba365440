/*
 * Runs one of two SQLite statements on the errors table through the connection passed to invoke.
 * queryId 0 counts rows stamped at or after the date; any other id deletes rows stamped before it
 * or already published. The date is converted with AppUtils.dateToLong, each statement is closed
 * in a finally block, and any failure is rethrown unchanged.
 */
package unnamed;

import java.util.Date;

import kotlin.Unit;

public final class ErrorCountQuery implements kotlin.jvm.functions.Function1 {
    public final int queryId;
    public final Date date;

    public ErrorCountQuery(int queryId, Date date) {
        this.queryId = queryId;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.queryId) {
                case 0:
                    Date date = this.date;
                    SqliteConnection connection = (SqliteConnection) obj;
                    Statement statement0 = connection.prepare("\n        SELECT count(*) FROM errors\n        WHERE timeStamp >= ?\n        ");
                    try {
                        Long dateToLong = AppUtils.dateToLong(date);
                        // A null conversion binds SQL NULL, and timeStamp >= NULL is never true,
                        // so the count then comes back 0.
                        if (dateToLong == null) {
                            statement0.bindNull(1);
                        } else {
                            // In this bindLong the value comes first and the 1-based parameter
                            // index second.
                            statement0.bindLong(dateToLong, 1);
                        }
                        if (statement0.step()) {
                            // count(*) always yields one row; the long read from column 0 is
                            // narrowed to int.
                            return statement0.isNull(0) ? null : Integer.valueOf((int) statement0.getLong(0));
                        }
                        return null;
                    } finally {
                        statement0.close();
                    }
                default:
                    Date date2 = this.date;
                    SqliteConnection connection2 = (SqliteConnection) obj;
                    Statement statement1 = connection2.prepare("\n        DELETE FROM errors\n        WHERE timeStamp < ? OR isPublished = 1\n    ");
                    try {
                        Long dateToLong2 = AppUtils.dateToLong(date2);
                        // With NULL bound, timeStamp < NULL matches nothing, so only published
                        // rows are deleted.
                        if (dateToLong2 == null) {
                            statement1.bindNull(1);
                        } else {
                            statement1.bindLong(dateToLong2, 1);
                        }
                        statement1.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement1.close();
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
