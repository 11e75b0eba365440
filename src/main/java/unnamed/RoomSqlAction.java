/*
 * Runs one of two actions on its single argument, chosen by kind. Kind 7 passes value to i_2.d on
 * a com.welredor.android.internal.e. Kind 18 looks up a long preference by the key value on an
 * SQLite connection. Any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomSqlAction implements Function1 {
    public final int kind;
    public final String value;

    public RoomSqlAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            String value = this.value;
            switch (kind) {
                case 7:
                    {
                        com.welredor.android.internal.e target = (com.welredor.android.internal.e) obj;
                        target.i_2.d(value);
                        return unit;
                    }
                case 18:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                        // The key is bound as parameter 1. The result is long_value from the first
                        // matching row, or null when no row matches or that column is NULL.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(1, value);
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                        } finally {
                            // Closing in finally frees the statement even when binding or stepping
                            // throws.
                            statement.close();
                        }
                    }
                default:
                    throw new IllegalStateException();
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, checked exceptions included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
