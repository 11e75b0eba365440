/*
 * Turns list-diff callbacks, whose positions count loaded items only, into callbacks on a padded
 * list that also has placeholder slots before and after those items. Every position is shifted by
 * the current placeholdersBefore. A removal at either end of the items becomes an
 * item-to-placeholder change when the new list has more placeholders at that end. An insertion at
 * either end first uses up existing placeholders as placeholder-to-item changes. storageCount and
 * the placeholder counts change as events arrive, so the callbacks must arrive in the order the
 * diff produces them.
 */
package unnamed;

import androidx.paging.DiffingChangePayload;

public final class DiffingListUpdateCallback implements ListChangeCallback {

    /**
     * Only the placeholder counts of the new list are read; they cap how many removed items may
     * become placeholders.
     */
    public final PaddedList newList;
    /**
     * Receives the translated events, with positions in the padded list.
     */
    public final OffsetArray callback;
    /**
     * Live counts that start from the old list and change with each conversion at an end.
     */
    public int placeholdersBefore;
    public int placeholdersAfter;
    /**
     * Number of items so far, starting from the old dataCount; it is used to tell whether an event
     * reaches the last item.
     */
    public int storageCount;

    // 1: untouched, 2: items were turned into placeholders, 3: placeholders were turned into items
    public int placeholdersBeforeState;
    public int placeholdersAfterState;

    public DiffingListUpdateCallback(PaddedList oldList, PaddedList newList, OffsetArray callback) {
        this.newList = newList;
        this.callback = callback;
        this.placeholdersBefore = oldList.placeholdersBefore;
        this.placeholdersAfter = oldList.placeholdersAfter;
        this.storageCount = oldList.dataCount;
        // Both ends start untouched, so a conversion in either direction is still allowed.
        this.placeholdersBeforeState = 1;
        this.placeholdersAfterState = 1;
    }

    @Override
    public final void onMoved(int i, int i2) {
        // Moves only get the leading placeholder offset; the trailing placeholders do not shift
        // any position.
        this.callback.onMoved(i + this.placeholdersBefore, i2 + this.placeholdersBefore);
    }

    @Override
    public final void onRemoved(int i, int i2) {
        int i3 = i + i2;
        PaddedList list = this.newList;
        OffsetArray target = this.callback;
        // When a removal reaches the last item, up to the new list's extra trailing placeholders
        // are turned into placeholders instead of being removed, unless this end has already
        // turned placeholders into items. Example: 2 trailing now, 5 in the new list, 4 removed at
        // the end: 3 become placeholders through onChanged and the 1 after them is removed.
        if (i3 >= this.storageCount && this.placeholdersAfterState != 3) {
            int iMin = Math.min(list.placeholdersAfter - this.placeholdersAfter, i2);
            // Clamped because the new list may have fewer trailing placeholders than there are
            // now.
            if (iMin < 0) {
                iMin = 0;
            }
            int i4 = i2 - iMin;
            if (iMin > 0) {
                this.placeholdersAfterState = 2;
                target.onChanged(this.placeholdersBefore + i, iMin, DiffingChangePayload.ITEM_TO_PLACEHOLDER);
                this.placeholdersAfter += iMin;
            }
            if (i4 > 0) {
                target.onRemoved(i + iMin + this.placeholdersBefore, i4);
            }
        } else if (i <= 0 && this.placeholdersBeforeState != 3) {
            int iMin2 = Math.min(list.placeholdersBefore - this.placeholdersBefore, i2);
            if (iMin2 < 0) {
                iMin2 = 0;
            }
            int i5 = i2 - iMin2;
            if (i5 > 0) {
                target.onRemoved(this.placeholdersBefore, i5);
            }
            if (iMin2 > 0) {
                this.placeholdersBeforeState = 2;
                target.onChanged(this.placeholdersBefore, iMin2, DiffingChangePayload.ITEM_TO_PLACEHOLDER);
                this.placeholdersBefore += iMin2;
            }
        } else {
            // A removal inside the items is passed on, shifted by the leading offset.
            target.onRemoved(i + this.placeholdersBefore, i2);
        }
        // Updated after every branch so that later events compare their end against the smaller
        // item count.
        this.storageCount -= i2;
    }

    @Override
    public final void onChanged(int i, int i2, Object obj) {
        this.callback.onChanged(i + this.placeholdersBefore, i2, obj);
    }

    @Override
    public final void onInserted(int i, int i2) {
        OffsetArray target = this.callback;
        // The else branch handles appends after the last item, unless the trailing end has already
        // turned items into placeholders.
        if (i < this.storageCount || this.placeholdersAfterState == 2) {
            // An insertion at the front reuses the leading placeholders nearest the data as items.
            // Example: 4 leading, 6 inserted at 0: onChanged(0, 4), the leading count becomes 0,
            // then onInserted(0, 2).
            if (i <= 0 && this.placeholdersBeforeState != 2) {
                int iMin = Math.min(i2, this.placeholdersBefore);
                if (iMin > 0) {
                    this.placeholdersBeforeState = 3;
                    target.onChanged((0 - iMin) + this.placeholdersBefore, iMin, DiffingChangePayload.PLACEHOLDER_TO_ITEM);
                    this.placeholdersBefore -= iMin;
                }
                int i4 = i2 - iMin;
                if (i4 > 0) {
                    target.onInserted(this.placeholdersBefore, i4);
                }
            } else {
                target.onInserted(i + this.placeholdersBefore, i2);
            }
        } else {
            // An append fills the trailing placeholders first, then inserts whatever is left after
            // them.
            int iMin2 = Math.min(i2, this.placeholdersAfter);
            if (iMin2 > 0) {
                this.placeholdersAfterState = 3;
                target.onChanged(this.placeholdersBefore + i, iMin2, DiffingChangePayload.PLACEHOLDER_TO_ITEM);
                this.placeholdersAfter -= iMin2;
            }
            int i5 = i2 - iMin2;
            if (i5 > 0) {
                target.onInserted(i + iMin2 + this.placeholdersBefore, i5);
            }
        }
        this.storageCount += i2;
    }
}
