/*
 * Represents line-ending kinds as bit flags. The values 1, 2 and 4 print as CR, LF and CRLF; any
 * other value prints as the list of those kinds whose bits it contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LineEnding {
    public final int flags;
    public static final List ALL = kotlin.collections.CollectionsKt.listOf(new LineEnding[]{new LineEnding(1), new LineEnding(2), new LineEnding(4)});

    public LineEnding(int i) {
        this.flags = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LineEnding) {
            return this.flags == ((LineEnding) obj).flags;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.flags);
    }

    public final String toString() {
        int i = this.flags;
        if (i == 1) {
            return "CR";
        }
        if (i == 2) {
            return "LF";
        }
        if (i == 4) {
            return "CRLF";
        }
        ArrayList arrayList = new ArrayList();
        for (Object ending : ALL) {
            int endingFlags = ((LineEnding) ending).flags;
            // A kind is listed when all of its bits are set in i: flags 3 gives [CR, LF], and
            // flags 0 gives [].
            if ((endingFlags | i) == i) {
                arrayList.add(ending);
            }
        }
        return arrayList.toString();
    }
}
