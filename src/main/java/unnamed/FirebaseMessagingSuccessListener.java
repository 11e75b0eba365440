/*
 * Handles a successful task result for FirebaseMessaging in one of two ways chosen by kind. Kind 0
 * may start a sync on a FirebaseAppIdResult, and any other kind logs a notification open from an
 * IntentHolder.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingSuccessListener implements ResultCallback7 {
   public final int kind;
   public final FirebaseMessaging messaging;

   public FirebaseMessagingSuccessListener(FirebaseMessaging messaging, int kind) {
      this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public final void onSuccess(Object result) {
      int kind = this.kind;
      FirebaseMessaging messaging = this.messaging;
      switch(kind) {
      case 0: {
         FirebaseAppIdResult appIdResult = (FirebaseAppIdResult)result;
         // A sync starts only when messaging.f.m() is true, the store has a next entry and no sync
         // is scheduled yet; syncScheduled is read under the result's lock.
         if(messaging.f.m() && appIdResult.store.peekNext() != null) {
            boolean syncScheduled;
            synchronized(appIdResult) {
               syncScheduled = appIdResult.syncScheduled;
            }

            if(!syncScheduled) {
               appIdResult.startSync(0L);
            }
         }

         return;
      }
      default: {
         IntentHolder holder = (IntentHolder)result;
         // A null result is ignored.
         if(holder != null) {
            NotificationAnalytics.logOpen(holder.getIntent());
            messaging.e();
         }

         return;
      }
      }
   }
}
