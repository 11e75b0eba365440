/*
 * Does one of two jobs on an SdkClickHandler, picked by id. Id 0 queues the activity package, logs
 * the queue size and the package details, then calls sendNextSdkClick. Every other id sends the
 * package directly and then calls sendNextSdkClick.
 */
package unnamed;

import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.SdkClickHandler;

public final class SdkClickRunnable implements Runnable {
   public final ActivityPackage activityPackage;
   public final int id;
   public final SdkClickHandler handler;

   public SdkClickRunnable(SdkClickHandler handler, ActivityPackage activityPackage, int id) {
      this.id = id;
      this.handler = handler;
      this.activityPackage = activityPackage;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            // The package is queued before logging, so the logged size includes it.
            this.handler.packageQueue.add(this.activityPackage);
            this.handler.logger.debug("Added sdk_click %d", this.handler.packageQueue.size());
            this.handler.logger.verbose("%s", this.activityPackage.getExtendedString());
            this.handler.sendNextSdkClick();
            return;
         default:
            // This path sends the package without adding it to the queue.
            this.handler.sendSdkClickI(this.activityPackage);
            this.handler.sendNextSdkClick();
            return;
      }
   }
}
