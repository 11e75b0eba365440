/*
 * Reads SQLite schema details from prepared statements, decodes strings from a segmented byte
 * buffer, and checks an array prefix for nulls. Both schema readers look up their columns by name
 * first and then walk the rows with moveToNext. readIndexInfo prepares and closes its own
 * statement; readForeignKeyEntries leaves closing to its caller. readString checks the requested
 * length against the buffer and decodes straight from the head segment when that segment holds
 * every byte, otherwise copying the bytes out first. Any throwable, checked or not, leaves
 * readString through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.ui.Modifier;
import android.graphics.Rect;
import at.syrodor.designsystem.icon.IconSize;
import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.builders.ListBuilder;

/**
 * ComposeSqlHelpers' members that copy library code and that no app file calls (Room's foreign key and index info readers, a byte buffer's string read with its sneaky rethrow, Guava's null element check), moved unchanged. Out of the build.
 */
final class ComposeSqlHelpersLibraryCopies {
    /**
     * Turns every remaining row into a SortKey of from, to, id and seq, and returns the list
     * sorted by SortKey's own ordering. The statement is left open and positioned after its last
     * row.
     */
    public static final List readForeignKeyEntries(Statement statement) {
        int idIndex = ViewVisibility.findColumnIndex(statement, "id");
        int seqIndex = ViewVisibility.findColumnIndex(statement, "seq");
        int columnIndex = ViewVisibility.findColumnIndex(statement, "from");
        int columnIndex2 = ViewVisibility.findColumnIndex(statement, "to");
        ListBuilder destination = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        while (statement.moveToNext()) {
            // id and seq come back as long and are narrowed to int.
            int masked = (int) statement.getLong(idIndex);
            int masked2 = (int) statement.getLong(seqIndex);
            String str = statement.getText(columnIndex);
            String str2 = statement.getText(columnIndex2);
            destination.add(new SortKey(str, str2, masked, masked2));
        }
        return kotlin.collections.CollectionsKt.sorted(destination.build());
    }

    public static final IndexInfo readIndexInfo(DatabaseConnection connection, String indexName, boolean isUnique) {
        // The index name is placed in the SQL text inside backticks rather than bound as an
        // argument.
        Statement statement = connection.prepareStatement("PRAGMA index_xinfo(`" + indexName + "`)");
        IndexInfo indexInfo;
        try {
            int seqnoIndex = ViewVisibility.findColumnIndex(statement, "seqno");
            int cidIndex = ViewVisibility.findColumnIndex(statement, "cid");
            int nameIndex = ViewVisibility.findColumnIndex(statement, "name");
            int descIndex = ViewVisibility.findColumnIndex(statement, "desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                indexInfo = null;
            } else {
                // Both maps are keyed by seqno, so a repeated seqno keeps only its last row's
                // values.
                LinkedHashMap columnsBySeqno = new LinkedHashMap<>();
                LinkedHashMap ordersBySeqno = new LinkedHashMap<>();
                while (statement.moveToNext()) {
                    // Entries with a negative cid are not bound to a table column
                    if ((int) statement.getLong(cidIndex) < 0) {
                        continue;
                    }
                    int seqno = (int) statement.getLong(seqnoIndex);
                    String columnName = statement.getText(nameIndex);
                    // Any positive desc value counts as descending; zero counts as ascending.
                    String order = statement.getLong(descIndex) > 0L ? "DESC" : "ASC";
                    columnsBySeqno.put(seqno, columnName);
                    ordersBySeqno.put(seqno, order);
                }
                // Both lists come from maps with the same key set, each sorted by its comparator
                // and then reduced to its values. Keeping the two comparators alike keeps
                // columns[i] and orders[i] about the same key column.
                Iterable sortedColumns = kotlin.collections.CollectionsKt.sortedWith((Iterable) columnsBySeqno.entrySet(),
                        new EntryKeyComparator(18));
                // The capacity hint is the collection's size, or 10 when the iterable is not a
                // Collection.
                ArrayList columnList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnList.add((String) entry.getValue());
                }
                List columns = kotlin.collections.CollectionsKt.toList(columnList);
                Iterable sortedOrders = kotlin.collections.CollectionsKt.sortedWith((Iterable) ordersBySeqno.entrySet(),
                        new EntryKeyComparator(19));
                ArrayList orderList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderList.add((String) entry.getValue());
                }
                List orders = kotlin.collections.CollectionsKt.toList(orderList);
                indexInfo = new IndexInfo(indexName, isUnique, columns, orders);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        // The normal path, including the null result, closes with no cause.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        return indexInfo;
    }

    /**
     * Decodes byteCount bytes with charset and consumes them from the buffer.
     */
    public static final String readString(Buffer3 buffer, long byteCount, Charset charset) {
        try {
            if (!(byteCount >= 0 && byteCount <= 2147483647L)) {
                SharedFunctions.throwIllegalArgumentFor(
                        HashUtils.formatMessage(byteCount,
                                "byteCount (", ") is not within the range [0..2147483647)")
                );
                return null;
            }

            // For example, size 3 and byteCount 5 throw here before any byte is consumed.
            if (buffer.size < byteCount) {
                throw new EOFException(
                        CutoutBase.buildMessage(
                                StringFormatter.formatWithCount(byteCount,
                                        "Buffer contains less bytes then required (byteCount: ", ", size: "),
                                buffer.size, ')')
                );
            }

            // Returning before touching head lets a request for zero bytes succeed even on an
            // empty buffer.
            if (byteCount == 0) {
                return "";
            }

            if (buffer.isEmpty()) {
                ThrowHelper.throwEmptyState("Buffer is empty");
                return null;
            }

            BufferSegment segment = buffer.head;
            segment.getClass();

            byte[] data = segment.data;
            int pos = segment.pos;

            String str;
            int count;

            // Fast path example: pos 10, limit 50 and byteCount 30 leave 40 bytes in the head, so
            // the string is decoded in place and 30 bytes are skipped. With byteCount 45 the slow
            // path runs instead.
            if (segment.limit - pos >= byteCount) {
                count = (int) byteCount;
                str = new String(data, pos, count, charset);
            } else {
                count = 0;
                str = null;
            }

            // Only the fast path consumes bytes here. Otherwise count stays 0 and the buffer is
            // left whole for readBytes.
            if (count != 0) {
                if (count < 0) {
                    ThrowHelper.throwIllegalState("Returned negative read bytes count");
                    return null;
                }
                if (count > segment.available()) {
                    ThrowHelper.throwIllegalState("Returned too many bytes");
                    return null;
                }
                buffer.skip(count);
            }

            // Bytes that span several segments are gathered into one array by readBytes, which
            // also consumes them, before decoding.
            if (str == null) {
                return new String(
                        BufferReads.readBytes(buffer, (int) byteCount),
                        charset
                );
            } else {
                return str;
            }
        } catch (Throwable thrown) {
            // Lets EOFException and other checked throwables out without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans only the first count slots and throws at the first null with the text "at index i".
     * The builder's capacity is the index's digit count plus the 9 characters of "at index ", so
     * index 12 gives 11.
     */
    public static void checkNoNullElements(int count, Object[] array) {
        for (int i = 0; i < count; ++i) {
            if (array[i] == null) {
                ThrowHelper.throwNullPointer(StringFormatter.formatAtIndex(i, "at index ", new StringBuilder(String.valueOf(i).length() + 9)));
                break;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
