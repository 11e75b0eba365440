/*
 * A shared flow used as an integer counter: getValue and increment read one buffered element under
 * the flow's own lock, and increment passes that value plus its argument to i while still holding
 * the lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ReplayCounterFlow extends kotlinx.coroutines.flow.SharedFlowImpl implements ValueProvider5 {
    public ReplayCounterFlow(int i2, int i3, BufferOverflow bufferOverflow) {
        super(i2, i3, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] objArr = this.h;
            // The index is reduced with a bit mask of the array length minus one; a non-Number
            // element would throw ClassCastException.
            Integer num = ((Number) objArr[(int) (this.i + (int) (q() + this.k_2 - this.i) - 1L) & objArr.length - 1]).intValue();
            return num;
        }
    }

    public final void increment(int i2) {
        synchronized (this) {
            Object[] objArr = this.h;
            int num = ((Number) objArr[(int) (this.i + (int) (q() + this.k_2 - this.i) - 1L) & objArr.length - 1]).intValue();
            i(num + i2);
        }
    }
}
