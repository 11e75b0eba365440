/*
 * Timeout whose enter and exit calls must alternate, with state guarded by one static lock shared
 * by all instances. enter moves state from 0 to 1 and passes the task to
 * KeyboardUtils.scheduleTimeout. exit resets state to 0, pushes the task onto the static pool if
 * state was still 1, and returns true only when it found 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ReusableTask extends Timeout {
    public static ReusableTask head;
    public static final PoolIndexedArray pool;
    public static final ReentrantLock lock;
    public static final Condition condition;
    public static final long IDLE_TIMEOUT_MILLIS;
    public static final long IDLE_TIMEOUT_NANOS;
    public int state;
    public long timestamp;
    public int queueIndex = -1;

    static {
        PoolIndexedArray iArr = new PoolIndexedArray(11, false);
        iArr.items = new ReusableTask[8];
        pool = iArr;
        lock = new ReentrantLock();
        Condition cond = lock.newCondition();
        cond.getClass();
        condition = cond;
        IDLE_TIMEOUT_MILLIS = 60000L;
        // 60000 ms expressed in nanoseconds, which is 60,000,000,000.
        IDLE_TIMEOUT_NANOS = 60000000000L;
    }

    public void publishProgress() {
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With no timeout and no deadline, enter leaves state at 0, so the matching exit returns
        // false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        lock.lock();
        try {
            if (this.state != 0) {
                // A second enter without an exit in between ends up here.
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            KeyboardUtils.scheduleTimeout(this);
        } finally {
            lock.unlock();
        }
    }

    public final boolean exit() {
        int oldState;
        lock.lock();
        try {
            oldState = this.state;
            this.state = 0;
            if (oldState == 1) {
                pool.push(this);
                return false;
            }
            return oldState == 2;
        } finally {
            lock.unlock();
        }
    }
}
