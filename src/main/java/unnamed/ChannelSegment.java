/*
 * Keeps one fixed-size block of channel cells in a single atomic array, with each cell's element
 * at index 2i and its state at 2i+1. resumeAt handles a waiter that stops waiting at a cell. It
 * maps the index to a cell and a side (sender or receiver), then loops until it leaves the state
 * settled. Where a handler is still waiting, it swaps in an interrupted marker, clears the element
 * and passes a sender's lost element to the channel's undelivered-element callback. finishSlot
 * passes a receiver slot's global cell number to the channel before calling incrementPointers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Renderable {
    public final AtomicReferenceArray cells;
    public final kotlinx.coroutines.channels.a channel;

    public ChannelSegment(long j, ChannelSegment channelSegment, kotlinx.coroutines.channels.a aVar, int i2) {
        super(j, channelSegment, i2);
        this.channel = aVar;
        // Each cell takes two slots, element then state, so the array is twice SEGMENT_SIZE long.
        this.cells = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void resumeAt(int i2, kotlin.coroutines.i context) {
        int i3 = ChannelSymbols.SEGMENT_SIZE;
        // indices past the segment size belong to senders
        boolean isSender = i2 >= i3;
        if (isSender) {
            i2 -= i3;
        }
        // The element is read once, before the loop, so the undelivered-element callback gets the
        // value the cell held on entry.
        Object element = this.cells.get(i2 * 2);
        while (true) {
            Object state = getState(i2);
            kotlinx.coroutines.channels.a aVar = this.channel;
            if (state instanceof Handler2 || state instanceof ExpandBufferWaiter) {
                // A failed swap means another thread changed the state, so the loop reads the
                // fresh state and decides again.
                if (!casState(i2, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV)) {
                    continue;
                }
                setElement(i2, null);
                // Passing !isSender means only receiver cancellations report their global cell
                // number to the channel.
                finishSlot(i2, !isSender);
                if (isSender) {
                    kotlin.jvm.functions.k onUndeliveredElement = aVar.b;
                    if (onUndeliveredElement != null) {
                        UndeliveredElementCallbacks.callUndeliveredElement(onUndeliveredElement, element, context);
                    }
                }
            } else if (state == ChannelSymbols.INTERRUPTED_SEND || state == ChannelSymbols.INTERRUPTED_RCV) {
                setElement(i2, null);
                if (isSender) {
                    kotlin.jvm.functions.k onUndeliveredElement = aVar.b;
                    if (onUndeliveredElement != null) {
                        UndeliveredElementCallbacks.callUndeliveredElement(onUndeliveredElement, element, context);
                    }
                }
            } else if (state == ChannelSymbols.RESUMING_BY_EB || state == ChannelSymbols.RESUMING_BY_RCV) {
                // These states are transient while another thread resumes the cell, so the loop
                // spins until it settles.
                continue;
            } else if (state != ChannelSymbols.DONE_RCV && state != ChannelSymbols.BUFFERED && state != ChannelSymbols.CHANNEL_CLOSED) {
                SharedFunctions.throwIllegalStateFor(state, "unexpected state: ");
            }
            return;
        }
    }

    /**
     * Retries the swap while the state still equals the expected value, and returns false only
     * after seeing a different value.
     */
    public final boolean casState(int i2, Object state, Object state2) {
        int i3 = (i2 * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.cells;
            if (atomicReferenceArray.compareAndSet(i3, state, state2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i3) == state);
        return false;
    }

    public final Object getState(int i2) {
        return this.cells.get((i2 * 2) + 1);
    }

    public final void finishSlot(int i2, boolean z) {
        if (z) {
            kotlinx.coroutines.channels.a aVar = this.channel;
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            // The global cell number is index * SEGMENT_SIZE + i2, computed in long, so cell 5 of
            // segment 2 becomes 2 * SEGMENT_SIZE + 5.
            aVar.P((this.index * segmentSize) + i2);
        }
        incrementPointers();
    }

    public final void setElement(int i2, Object obj) {
        this.cells.set(i2 * 2, obj);
    }

    public final void setState(int i2, Object obj) {
        this.cells.set((i2 * 2) + 1, obj);
    }
}
