/*
 * Schedules a ProxyHolder task and returns the ScheduledFuture that tracks it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskFactory {
    ScheduledFuture schedule(ProxyHolder task);
}
