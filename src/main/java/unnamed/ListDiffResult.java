/*
 * Holds the result of a list diff and turns it into insert, remove, move and change events. The
 * constructor pads the matching diagonals with sentinels at both ends and marks every matched pair
 * in the old and new status arrays. It then searches the gaps between diagonals for moved items.
 * Each status packs the partner position above four flags: 1 means same contents on a diagonal, 2
 * changed on a diagonal, 8 moved unchanged, 4 moved and changed, and 0 unmatched.
 * dispatchUpdatesTo walks the diagonals from last to first, so earlier positions stay valid while
 * events are emitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ListDiffResult {
    /**
     * Set to true in the constructor, so the move search always runs.
     */
    public final boolean detectMoves;

    /**
     * Runs of matching items as SortKeyHolder(x, y, size), where x is the old position and y the
     * new one; both passes walk them in list order.
     */
    public final ArrayList diagonals;
    /**
     * Must be at least newListSize long, because every new position is used as an index.
     */
    public final int[] newItemStatuses;
    public final int[] oldItemStatuses;

    public final ListDiffCallback callback;
    public final int newListSize;
    public final int oldListSize;

    public ListDiffResult(ListDiffCallback callback, ArrayList diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Zeroing marks every entry as unmatched, so arrays passed in by the caller may hold stale
        // data.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        int oldListSize = callback.getOldListSize();
        this.oldListSize = oldListSize;
        int newListSize = callback.getNewListSize();
        this.newListSize = newListSize;
        this.detectMoves = true;
        SortKeyHolder first = diagonals.isEmpty() ? null : (SortKeyHolder) diagonals.get(0);
        // A (0,0,0) sentinel goes first unless a diagonal already starts at the origin, so the
        // backward dispatch also visits items before the first real match.
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new SortKeyHolder(0, 0, 0));
        }
        // The end sentinel (oldListSize, newListSize, 0) makes both passes reach items after the
        // last real diagonal.
        diagonals.add(new SortKeyHolder(oldListSize, newListSize, 0));
        // Each status keeps the matching position above the low four flag bits.
        Iterator it = diagonals.iterator();
        while (it.hasNext()) {
            SortKeyHolder diagonal = (SortKeyHolder) it.next();
            for (int offset = 0; offset < diagonal.size; offset++) {
                int oldPos = diagonal.x + offset;
                int newPos = diagonal.y + offset;
                // Example: old item 3 matched to new item 5 with equal contents stores (5<<4)|1 =
                // 81 in oldItemStatuses[3] and (3<<4)|1 = 49 in newItemStatuses[5].
                int flag = callback.areContentsTheSame(oldPos, newPos) ? 1 : 2;
                this.oldItemStatuses[oldPos] = (newPos << 4) | flag;
                this.newItemStatuses[newPos] = (oldPos << 4) | flag;
            }
        }
        // Each unmatched old item in the gap before a diagonal is compared against new positions
        // in the gaps between diagonals, and the first item that is the same wins.
        if (this.detectMoves) {
            Iterator it2 = this.diagonals.iterator();
            int oldPos = 0;
            while (it2.hasNext()) {
                SortKeyHolder diagonal = (SortKeyHolder) it2.next();
                int diagonalX;
                while (true) {
                    diagonalX = diagonal.x;
                    if (oldPos >= diagonalX) {
                        break;
                    }
                    if (this.oldItemStatuses[oldPos] == 0) {
                        int size = this.diagonals.size();
                        int diagonalIndex = 0;
                        int newPos = 0;
                        search:
                        while (diagonalIndex < size) {
                            SortKeyHolder candidate = (SortKeyHolder) this.diagonals.get(diagonalIndex);
                            while (true) {
                                int candidateY = candidate.y;
                                // When newPos reaches a candidate diagonal, it jumps to that
                                // diagonal's end, so only gap positions are tested.
                                if (newPos >= candidateY) {
                                    newPos = candidate.size + candidateY;
                                    diagonalIndex++;
                                    break;
                                }
                                // Requiring an unmatched new slot stops two old items from
                                // claiming the same new item.
                                if (this.newItemStatuses[newPos] == 0 && this.callback.areItemsTheSame(oldPos, newPos)) {
                                    // Example: old 2 moved to new 0 with changed contents stores
                                    // (0<<4)|4 = 4 in both arrays.
                                    int flag = this.callback.areContentsTheSame(oldPos, newPos) ? 8 : 4;
                                    this.oldItemStatuses[oldPos] = (newPos << 4) | flag;
                                    this.newItemStatuses[newPos] = (oldPos << 4) | flag;
                                    break search;
                                }
                                newPos++;
                            }
                        }
                    }
                    oldPos++;
                }
                // Positions covered by the diagonal are already matched and are skipped.
                oldPos = diagonal.size + diagonalX;
            }
        }
    }

    /**
     * Removes the first pending update with the same position and side, then moves every later
     * entry's currentPosition by one: down for removals, up otherwise. With no match the first
     * loop uses up the iterator, so nothing shifts and null is returned.
     */
    public static PendingUpdate removeMatchingPostponedUpdate(ArrayDeque postponedUpdates, int position, boolean removal) {
        PendingUpdate match;
        Iterator it = postponedUpdates.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (PendingUpdate) it.next();
            if (match.position == position && match.removal == removal) {
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            PendingUpdate update = (PendingUpdate) it.next();
            if (removal) {
                update.currentPosition--;
            } else {
                update.currentPosition++;
            }
        }
        return match;
    }

    /**
     * Out-of-range positions go to throwIndexOutOfBounds with both values in the message. A status
     * with no flag bits means the item was removed and yields -1; otherwise the partner is
     * status>>4, so 81 gives 5.
     */
    public final int convertOldPositionToNew(int oldPosition) {
        int oldListSize = this.oldListSize;
        if (oldPosition < 0 || oldPosition >= oldListSize) {
            SharedFunctions.throwIndexOutOfBounds(HashUtils.concat("Index out of bounds - passed position = ", ", old list size = ", oldPosition, oldListSize));
            return 0;
        }
        int status = this.oldItemStatuses[oldPosition];
        if ((status & 15) == 0) {
            return -1;
        }
        return status >> 4;
    }

    public final void dispatchUpdatesTo(UpdateCallback updateCallback) {
        BatchingUpdateCallback batchingCallback;
        // An existing BatchingUpdateCallback is used as is; any other callback is wrapped so that
        // all events pass through one instance.
        if (updateCallback instanceof BatchingUpdateCallback) {
            batchingCallback = (BatchingUpdateCallback) updateCallback;
        } else {
            batchingCallback = new BatchingUpdateCallback(updateCallback);
        }
        // Holds move ends whose partner has not been reached yet; positions are stored as
        // distances from the list end, so later edits at lower positions leave them valid.
        ArrayDeque postponedUpdates = new ArrayDeque();
        int diagonalIndex = this.diagonals.size() - 1;
        // Tracks the list size after the events sent so far, starting from the old size.
        int currentListSize = this.oldListSize;
        int posY = this.newListSize;
        int posX = currentListSize;
        while (diagonalIndex >= 0) {
            SortKeyHolder diagonal = (SortKeyHolder) this.diagonals.get(diagonalIndex);
            int startX = diagonal.x;
            int diagonalSize = diagonal.size;
            int endX = startX + diagonalSize;
            int startY = diagonal.y;
            int endY = startY + diagonalSize;
            while (true) {
                if (posX <= endX) {
                    break;
                }
                posX--;
                int status = this.oldItemStatuses[posX];
                // Mask 12 selects the moved flags 4 and 8.
                if ((status & 12) != 0) {
                    int newPos = status >> 4;
                    // A pending insert for this item's new position means its destination was
                    // already passed, so the move can be sent now.
                    PendingUpdate update = removeMatchingPostponedUpdate(postponedUpdates, newPos, false);
                    if (update != null) {
                        // Turns the stored distance back into a position: with currentListSize 10
                        // and currentPosition 3 the target is 10-3-1 = 6.
                        int movedPos = (currentListSize - update.currentPosition) - 1;
                        batchingCallback.onMoved(posX, movedPos);
                        // Flag 4 means the contents differ, so a change is also reported at the
                        // moved-to position.
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(movedPos, 1, this.callback.getChangePayload(posX, newPos));
                        }
                    } else {
                        postponedUpdates.add(new PendingUpdate(posX, (currentListSize - posX) - 1, true));
                    }
                } else {
                    // An unmatched old item is removed at its own position, and the tracked size
                    // drops by one.
                    batchingCallback.onRemoved(posX, 1);
                    currentListSize--;
                }
            }
            while (posY > endY) {
                posY--;
                int status2 = this.newItemStatuses[posY];
                if ((status2 & 12) != 0) {
                    int oldPos = status2 >> 4;
                    PendingUpdate update2 = removeMatchingPostponedUpdate(postponedUpdates, oldPos, true);
                    if (update2 == null) {
                        // The insert end of a move is recorded with its distance from the end of
                        // the current list until its old item is reached.
                        postponedUpdates.add(new PendingUpdate(posY, currentListSize - posX, false));
                    } else {
                        batchingCallback.onMoved((currentListSize - update2.currentPosition) - 1, posX);
                        if ((status2 & 4) != 0) {
                            batchingCallback.onChanged(posX, 1, this.callback.getChangePayload(oldPos, posY));
                        }
                    }
                } else {
                    // An unmatched new item is inserted at posX, the cursor into the partly
                    // updated list.
                    batchingCallback.onInserted(posX, 1);
                    currentListSize++;
                }
            }
            int oldItemPos = diagonal.x;
            int newItemPos = diagonal.y;
            for (int offset = 0; offset < diagonal.size; offset++) {
                // Items on a diagonal that have flag 2 kept their place but changed contents, so
                // they get an in-place change event.
                if ((this.oldItemStatuses[oldItemPos] & 15) == 2) {
                    batchingCallback.onChanged(oldItemPos, 1, this.callback.getChangePayload(oldItemPos, newItemPos));
                }
                oldItemPos++;
                newItemPos++;
            }
            // Both cursors move to this diagonal's start before the previous diagonal is handled.
            int nextPosX = diagonal.x;
            diagonalIndex--;
            posY = diagonal.y;
            posX = nextPosX;
        }
        // Called once after the loop, so the last event held by the wrapper is sent.
        batchingCallback.dispatchLastEvent();
    }
}
