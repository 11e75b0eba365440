/*
 * Snapshot of a navigation history that holds the entries before the current position, the entry
 * at it, the entries after it, and the position index. The three parts are joined lazily into one
 * cached list, which then drives equality, hashing and text output. As a result, two snapshots
 * compare by their combined sequence and index, not by how that sequence is split.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class NavigationEventHistory {
    public final BaseMarker currentEntry;
    public final List previousEntries;
    public final List nextEntries;
    public List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory() {
        // Empty history: no current entry, empty lists and index -1.
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, -1);
    }

    public NavigationEventHistory(BaseMarker currentEntry, List previousEntries, List nextEntries, int currentIndex) {
        this.currentEntry = currentEntry;
        this.previousEntries = previousEntries;
        this.nextEntries = nextEntries;
        this.currentIndex = currentIndex;
    }

    public final List getMergedHistory() {
        List history = this.mergedHistory;
        // Built on first use and cached in mergedHistory; later calls return the same list.
        if (history == null) {
            ListBuilder builder = com.uber.rxdogtag.r.l();
            builder.addAll(this.previousEntries);
            BaseMarker baseMarker = this.currentEntry;
            // A null current entry is left out: previous [A], no current entry and next [B] give
            // [A, B].
            if (baseMarker != null) {
                builder.add(baseMarker);
            }
            builder.addAll(this.nextEntries);
            history = builder.build();
            this.mergedHistory = history;
        }
        history.getClass();
        return history;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NavigationEventHistory.class == obj.getClass()) {
            NavigationEventHistory navigationEventHistory = (NavigationEventHistory) obj;
            // Only the index and the merged list are compared, so previous [A], current B, next []
            // equals previous [], current A, next [B] when the indexes match.
            if (this.currentIndex != navigationEventHistory.currentIndex || !getMergedHistory().equals(navigationEventHistory.getMergedHistory())) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return getMergedHistory().hashCode() + (this.currentIndex * 31);
    }

    public final String toString() {
        int i = this.currentIndex;
        List mergedHistory = getMergedHistory();
        return "NavigationEventHistory(currentIndex=" + i + ", mergedHistory=" + mergedHistory + ")";
    }
}
