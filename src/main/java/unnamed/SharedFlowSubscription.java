package unnamed;

/**
 * Disposal handle for a value waiting in a shared flow's buffer. Disposing clears the buffer slot
 * under the flow object's lock, but only while that slot still holds this subscription.
 */
public final class SharedFlowSubscription implements Disposable {
    public final ContinuationHandle continuation;
    public final kotlinx.coroutines.flow.c0 source;
    public final long slotIndex;
    public final Object value;

    public SharedFlowSubscription(kotlinx.coroutines.flow.c0 source, long slotIndex, Object value, ContinuationHandle continuation) {
        this.source = source;
        this.slotIndex = slotIndex;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        kotlinx.coroutines.flow.c0 sharedFlowSlot = this.source;
        synchronized (sharedFlowSlot) {
            if (this.slotIndex >= sharedFlowSlot.q()) {
                // The slot is found by masking the index with the buffer length minus one. For
                // example, with length 8, index 13 maps to 13 & 7 = 5, which assumes the length is
                // a power of two.
                Object[] buffer = sharedFlowSlot.h;
                long j = this.slotIndex;
                // Only clear the slot if it still holds this subscription
                if (buffer[(int) j & (buffer.length - 1)] == this) {
                    ErrorDialogs.setBufferAt(buffer, j, ErrorDialogs.NO_VALUE);
                    sharedFlowSlot.l();
                }
            }
        }
    }
}
