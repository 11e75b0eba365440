/*
 * Reacts to a new Firebase instance-ID token by passing it to Knocker, to h.c().b with the
 * application, to FireBasePushNotifications.updatePushToken and, if enabled, to Braze. A null
 * token leaves all of them untouched.
 */
package at.syrodor.push.firebase

import at.syrodor.push.FireBasePushNotifications
import at.syrodor.store.StoreDelegate
import at.syrodor.tracking.braze.WhBraze
import com.appsflyer.h
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.oblera.knocker.android.Knocker

class FcmInstanceIdService : FirebaseInstanceIdService() {

    private val fireBasePushNotifications: FireBasePushNotifications by StoreDelegate(FireBasePushNotifications::class.java, "NONE")

    private val braze: WhBraze by StoreDelegate(WhBraze::class.java, "NONE")

    override fun onTokenRefresh() {
        super.onTokenRefresh()
        FirebaseInstanceId.getInstance().token?.let {
            Knocker.onTokenRefresh(it)
            h.c().b(application, it)
            fireBasePushNotifications.updatePushToken()

            // Braze only gets the token while isEnabled returns true.
            if(braze.isEnabled())
            braze.registerPushToken(it)
        }
    }
}
