/*
 * A FutureTask that can be ordered in a priority queue: prioritized tasks come before the rest,
 * and ties are broken by a creation sequence taken from the shared WorkerScheduler.taskCounter.
 * Overflow, duplicate sequences and task failures are reported through the scheduler's monitor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
   public final WorkerScheduler scheduler;
   /**
    * The sequence is taken when the field is initialised, before the constructor body runs, so
    * every task gets the next counter value, including tasks that are never queued.
    */
   public final long sequence = WorkerScheduler.taskCounter.getAndIncrement();
   public final String errorMessage;
   public final boolean prioritized;

   public PrioritizedFutureTask(WorkerScheduler scheduler, Runnable runnable, boolean prioritized, String errorMessage) {
      // A Runnable task completes with a null result.
      super(runnable, null);
      this.scheduler = scheduler;
      this.errorMessage = errorMessage;
      this.prioritized = prioritized;
      // Reaching Long.MAX_VALUE is logged because later tasks could no longer be given larger
      // sequence numbers.
      if(this.sequence == Long.MAX_VALUE) {
         scheduler.getMonitor().errorChannel.log("Tasks index overflow");
      }
   }

   public PrioritizedFutureTask(WorkerScheduler scheduler, Callable callable, boolean prioritized) {
      super(callable);
      this.scheduler = scheduler;
      this.errorMessage = "Task exception on worker thread";
      this.prioritized = prioritized;
      if(this.sequence == Long.MAX_VALUE) {
         scheduler.getMonitor().errorChannel.log("Tasks index overflow");
      }
   }

   // Prioritized tasks come first, then tasks in the order they were created.
   @Override
   public final int compareTo(Object other) {
      PrioritizedFutureTask otherTask = (PrioritizedFutureTask)other;
      boolean otherPrioritized = otherTask.prioritized;
      if(this.prioritized != otherPrioritized) {
         // Example: a prioritized task with sequence 10 compared with a non-prioritized task with
         // sequence 2 returns -1, so the prioritized task still comes first.
         return this.prioritized?-1:1;
      } else {
         long ownSequence = this.sequence;
         long otherSequence = otherTask.sequence;
         if(ownSequence < otherSequence) {
            return -1;
         } else if(ownSequence > otherSequence) {
            return 1;
         } else {
            // Equal sequences should arise only when two distinct tasks received the same counter
            // value, so the tie is logged before reporting the tasks as equal.
            this.scheduler.getMonitor().warningChannel.logWithValue(this.sequence, "Two tasks share the same index. index");
            return 0;
         }
      }
   }

   @Override
   public final void setException(Throwable throwable) {
      // FutureTask calls this method when the work throws. The failure is logged with this task's
      // message and then stored, so get() reports it.
      this.scheduler.getMonitor().errorChannel.logWithValue(throwable, this.errorMessage);
      super.setException(throwable);
   }
}
