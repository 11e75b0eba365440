/*
 * Pairs a listener with the ScheduledExecutorService it is tied to, and gives the pair value-style
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ListenerWrapper {
    public final DetailIndicators listener;
    public final ScheduledExecutorService executor;

    public ListenerWrapper(DetailIndicators detailIndicators, ScheduledExecutorService scheduledExecutorService) {
        this.listener = detailIndicators;
        this.executor = scheduledExecutorService;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListenerWrapper)) {
            return false;
        }
        ListenerWrapper listenerWrapper = (ListenerWrapper) o;
        // The listener is compared by identity and the executor by equals. Two wrappers around
        // equal but distinct listener objects are therefore not equal.
        return this.listener == listenerWrapper.listener && this.executor.equals(listenerWrapper.executor);
    }

    @Override
    public final int hashCode() {
        // The listener's hash times 31 plus the executor's hash; for example, 2 and 5 give 2*31+5
        // = 67.
        return this.executor.hashCode() + (this.listener.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ListenerWrapper(listener=" + this.listener + ", executor=" + this.executor + ")";
    }
}
