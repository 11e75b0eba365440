/*
 * AsyncTask that, once finished, starts the next task waiting in the shared executor's queue.
 * Tasks therefore run one after another on the thread pool, with executor.active tracking the task
 * currently running.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialTask extends AsyncTask {
   public RegistryBuilder executor;
   public final DataHolder listener;

   public SerialTask(DataHolder listener) {
      this.listener = listener;
   }

   // Starts the next queued task, if any.
   public void runNextTask(String result) {
      RegistryBuilder executor = this.executor;
      // With no executor assigned, completion starts nothing.
      if (executor != null) {
         executor.active = null;
         // poll returns null on an empty queue, which leaves active null so the chain stops until
         // a new task is queued.
         AsyncTask task = (SerialTask) ((ArrayDeque) executor.queue).poll();
         executor.active = task;
         if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) executor.threadPool);
         }
      }
   }

   @Override
   public void onPostExecute(Object result) {
      this.runNextTask((String) result);
   }
}
