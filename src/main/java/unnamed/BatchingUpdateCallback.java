/*
 * Coalesces consecutive insert, remove or change notifications that touch the same range into one
 * call on the wrapped callback. Each event either extends the pending range or flushes it through
 * dispatchPending and starts a new one. Moves are never merged and flush first. The last pending
 * range reaches the callback only when dispatchPending is called or a non-merging event arrives.
 */
package unnamed;

public final class BatchingUpdateCallback implements UpdateCallback {

    public final UpdateCallback callback;
    /**
     * 0 means nothing is pending, 1 insert, 2 remove and 3 change; mode holds the range start and
     * count holds its length.
     */
    public int pendingType = 0;
    public int mode = -1;
    public int count = -1;
    public Object payload = null;

    public BatchingUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onMoved(int from, int to) {
        dispatchPending();
        this.callback.onMoved(from, to);
    }

    public final void dispatchPending() {
        int type = this.pendingType;
        if (type == 0) {
            return;
        }
        UpdateCallback callback = this.callback;
        int position = this.mode;
        int pendingCount = this.count;
        Object pendingPayload = this.payload;
        if (type == 3) {
            callback.onChanged(position, pendingCount, pendingPayload);
        } else if (type == 1) {
            callback.onInserted(position, pendingCount);
        } else if (type == 2) {
            callback.onRemoved(position, pendingCount);
        }
        // Clearing the payload drops the reference once it has been delivered.
        this.payload = null;
        this.pendingType = 0;
    }

    @Override
    public final void onInserted(int position, int itemCount) {
        int start;
        int size;
        // Example: a pending insert at 5 of 3 covers 5..8; an insert at 8 of 2 merges to start 5
        // and count 5, while an insert at 9 flushes first.
        if (this.pendingType == 1 && position >= (start = this.mode) && position <= (size = this.count) + start) {
            this.count = size + itemCount;
            this.mode = Math.min(position, start);
        } else {
            dispatchPending();
            this.mode = position;
            this.count = itemCount;
            this.pendingType = 1;
        }
    }

    @Override
    public final void onRemoved(int position, int itemCount) {
        int start;
        // Example: a pending remove at 5 of 2 followed by a remove at 3 of 2 satisfies 3 ≤ 5 ≤ 5,
        // so they merge to start 3 and count 4.
        if (this.pendingType == 2 && (start = this.mode) >= position && start <= position + itemCount) {
            this.count += itemCount;
            this.mode = position;
        } else {
            dispatchPending();
            this.mode = position;
            this.count = itemCount;
            this.pendingType = 2;
        }
    }

    @Override
    public final void onChanged(int position, int itemCount, Object payload) {
        if (this.pendingType == 3) {
            int start = this.mode;
            int end = this.count + start;
            if (position <= end) {
                int newEnd = position + itemCount;
                // Merges only with the identical payload object when the ranges overlap or touch.
                // Example: pending 2..5 (start 2, count 3) plus a change at 4 of 4 gives start 2
                // and count 8 − 2 = 6.
                if (newEnd >= start && this.payload == payload) {
                    this.mode = Math.min(position, start);
                    this.count = Math.max(end, newEnd) - this.mode;
                    return;
                }
            }
        }
        dispatchPending();
        this.mode = position;
        this.count = itemCount;
        this.payload = payload;
        this.pendingType = 3;
    }
}
