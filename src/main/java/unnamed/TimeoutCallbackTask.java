/*
 * Runnable that fails a SettableResult to signal a timeout. Kind 0 fails it with an IOException
 * carrying the message "TIMEOUT", and any other kind fails it with a TimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallbackTask implements Runnable {
   public final int kind;
   public final SettableResult callback;

   public TimeoutCallbackTask(int kind, SettableResult callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      SettableResult callback = this.callback;
      switch (kind) {
         case 0:
            callback.setException(new IOException("TIMEOUT"));
            break;
         // Any nonzero kind, including negative values, takes this branch.
         default:
            callback.setException(new TimeoutException());
            break;
      }

   }
}
