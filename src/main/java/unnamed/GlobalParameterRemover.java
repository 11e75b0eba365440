/*
 * Adjust ActivityHandler task that removes either the global callback parameters or the global
 * partner parameters, chosen by the mode fixed at construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class GlobalParameterRemover implements IRunActivityHandler {
   // 0 removes the callback parameters, anything else the partner parameters
   public final int mode;

   public GlobalParameterRemover(int mode) {
      this.mode = mode;
   }

   @Override
   public final void run(ActivityHandler activityHandler) {
      switch(this.mode) {
      case 0:
         activityHandler.removeGlobalCallbackParametersI();
         return;
      default:
         activityHandler.removeGlobalPartnerParametersI();
         return;
      }
   }
}
