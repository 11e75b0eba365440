/*
 * Runs one of two static ActivityHandler calls when executed, passing both stored strings and the
 * handler; kind picks which call runs.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask2 implements Runnable {
   public final int kind;
   public final ActivityHandler handler;
   public final String firstArg;
   public final String secondArg;

   public ActivityHandlerTask2(ActivityHandler handler, String firstArg, String secondArg, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      // Only kind 0 goes to W; every other value, including negatives, falls through to G.
      switch(this.kind) {
      case 0:
         ActivityHandler.W(this.firstArg, this.secondArg, this.handler);
         return;
      default:
         ActivityHandler.G(this.firstArg, this.secondArg, this.handler);
         return;
      }
   }
}
