/*
 * Thread factory that wraps each task in a PriorityRunnable carrying the configured priority, lets
 * the delegate create the thread, and then sets a Java thread priority derived from that value.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int threadPriority;
    public final ThreadFactoryDelegate delegate;

    public PriorityThreadFactory(int i, ThreadFactoryDelegate threadFactoryDelegate) {
        this.threadPriority = i;
        this.delegate = threadFactoryDelegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i2 = 0;
        int i3;
        int i4;
        // Maps the priority onto a Java thread priority from 1 to 10 by the first threshold it reaches.
        while (true) {
            i4 = this.threadPriority;
            if (i2 < 10) {
                // Only the first ten THREAD_PRIORITIES entries are checked. Example: if the first
                // three exceed threadPriority and the fourth doesn't, the thread gets priority 4;
                // with no match it gets 10.
                if (i4 >= ExecutorFactory.THREAD_PRIORITIES[i2]) {
                    i3 = i2 + 1;
                    break;
                } else {
                    i2++;
                }
            } else {
                i3 = 10;
                break;
            }
        }
        PriorityRunnable priorityRunnable = new PriorityRunnable(i4, runnable);
        Thread newThread = this.delegate.newThread(priorityRunnable);
        newThread.setPriority(i3);
        return newThread;
    }
}
