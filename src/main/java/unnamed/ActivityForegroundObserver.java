/*
 * Tracks whether the app is in the foreground and reports each change from activity lifecycle
 * callbacks. onActivityStarted sets inForeground when it was false, and onActivityStopped asks
 * ActivityManager for this process's memory state, counting importance 100 or
 * isImportanceOverridden() as foreground. Each real change updates inForeground, and only while
 * enabled calls the onForegroundChanged hook first and then the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityForegroundObserver implements Application.ActivityLifecycleCallbacks {
   /**
    * When false, inForeground keeps updating but nothing is notified, so turning it on later does
    * not replay the current state.
    */
   public boolean enabled;
   public boolean inForeground;
   public ForegroundStateListener listener;

   /**
    * Subclasses can return true to keep the app counted as foreground when an activity stops.
    */
   public boolean isImportanceOverridden() {
      return false;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      // A start while already foreground changes nothing, so only the first start after going
      // background notifies.
      if(!this.inForeground) {
         this.inForeground = true;
         if(this.enabled) {
            this.onForegroundChanged(true);
            ForegroundStateListener listener = this.listener;
            if(listener != null) {
               listener.onForegroundChanged(true);
            }
         }
      }

   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(info);
      boolean foreground;
      // 100 is IMPORTANCE_FOREGROUND
      if(info.importance == 100 || this.isImportanceOverridden()) {
         foreground = true;
      } else {
         foreground = false;
      }

      // Notifies only on an actual change, so repeated stops with the same importance stay silent.
      if(this.inForeground != foreground) {
         this.inForeground = foreground;
         if(this.enabled) {
            this.onForegroundChanged(foreground);
            ForegroundStateListener listener = this.listener;
            if(listener != null) {
               listener.onForegroundChanged(foreground);
            }
         }
      }
   }

   public void onForegroundChanged(boolean inForeground) {
   }
}
