/*
 * A one-argument function whose `mode` selects an action, with `argument` as the one integer that
 * each action uses. The actions step a focus node, delete the oldest rows from the `events` table,
 * fill a density delegate, apply cell spans to a callback, delegate to a query-state helper, or
 * throw an out-of-range error. Any throwable raised inside is rethrown without wrapping or
 * declaration.
 */
package unnamed;

import com.welredor.android.TriggersProviderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedDbFunction implements Function1 {
    public final int mode;
    public final int argument;

    /**
     * The parameter order is `argument` first and `mode` second, which is the reverse of the field
     * order, so swapped calls compile silently.
     */
    public IndexedDbFunction(int argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                // Modes 0, 1, 3 and 4 make the same `stepBy` call, while mode 5 calls `stepTo`
                // instead.
                case 0:
                    return ((FocusNode) obj).stepBy(this.argument);
                case 1:
                    return ((FocusNode) obj).stepBy(this.argument);
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Deletes up to `argument` rows, oldest `time` first. For example, 100 deletes
                    // the 100 earliest rows, or all rows if fewer exist.
                    DatabaseStatement statement = connection.prepare("\n        DELETE FROM events\n        WHERE id IN ( SELECT id\n                      FROM events\n                      ORDER BY time ASC\n                      LIMIT ?)\n    ");
                    long limit = this.argument;
                    try {
                        // Binds the limit to the statement's one placeholder.
                        statement.bindLong(limit, 1);
                        statement.execute();
                        // Returns the connection's count of rows changed by the delete. The
                        // `finally` block closes the statement whether execution succeeds or
                        // throws.
                        return ConnectionQueries.lastChangeCount(connection);
                    } finally {
                        statement.close();
                    }
                }
                case 3:
                    return ((FocusNode) obj).stepBy(this.argument);
                case 4:
                    return ((FocusNode) obj).stepBy(this.argument);
                case 5:
                    return ((FocusNode) obj).stepTo(this.argument);
                case 6: {
                    DensityDelegate densityDelegate = (DensityDelegate) obj;
                    // Appends `argument` copies of the same packed value, so an argument of 0 or
                    // less appends nothing.
                    for (int i = 0; i < this.argument; i++) {
                        int trackBase = GridTrackDefaults.base;
                        // Packs 0.0f and 1.0f into one long with the tag bits set.
                        long pack = (((Float.floatToRawIntBits(0.0f) >>> 2) & 0x3fffffffL) << 30) | 0x7000000000000000L | (0x3fffffffL & (Float.floatToRawIntBits(1.0f) >>> 2));
                        densityDelegate.scratchA.add(pack);
                    }
                    // Both offsets are set to 8 whatever the loop count.
                    densityDelegate.offsetX = 8.0f;
                    densityDelegate.offsetY = 8.0f;
                    return Unit.INSTANCE;
                }
                case 7:
                    // Modes 7 to 9 are identical and place `argument` first in the span. Mode 10
                    // puts it third and sets the first to 1.
                    SpanUtils.applySpan((ResultCallback4) obj, new CellSpan(this.argument, 1, 0, 1));
                    return Unit.INSTANCE;
                case 8:
                    SpanUtils.applySpan((ResultCallback4) obj, new CellSpan(this.argument, 1, 0, 1));
                    return Unit.INSTANCE;
                case 9:
                    SpanUtils.applySpan((ResultCallback4) obj, new CellSpan(this.argument, 1, 0, 1));
                    return Unit.INSTANCE;
                case 10:
                    SpanUtils.applySpan((ResultCallback4) obj, new CellSpan(1, 1, this.argument, 1));
                    return Unit.INSTANCE;
                case 11:
                    return TriggersProviderImpl.s(this.argument, (QueryState) obj);
                default:
                    ((Integer) obj).intValue();
                    throw new IndexOutOfBoundsException(StringConcat.of("Collection doesn't contain element at index ", this.argument, '.'));
            }
        } catch (Throwable thrown) {
            // `sneakyThrow` never returns, and the `throw` only satisfies the compiler. Checked
            // exceptions such as those from the database calls pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
