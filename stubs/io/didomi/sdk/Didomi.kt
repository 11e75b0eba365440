// Stand-in for the Didomi consent SDK (io.didomi.sdk), which the registry doesn't serve. The consent
// notice and the consent service can't be rebuilt here, so this instance never becomes ready: no
// purpose or vendor is ever known or granted. Callbacks given to onReady are kept for the moment
// the instance is ready, which in this build does not come.
package io.didomi.sdk

import androidx.fragment.app.FragmentActivity

fun interface DidomiCallable {
    @Throws(Exception::class)
    fun call()
}

/** What the user decided: per purpose and per vendor id, and the consent string that encodes it. */
class CurrentUserStatus(
    val purposes: Map<String, PurposeStatus>,
    val vendors: Map<String, VendorStatus>,
    val consentString: String,
) {
    class PurposeStatus(val id: String, val enabled: Boolean)
    class VendorStatus(val id: String, val enabled: Boolean)
}

class Didomi private constructor() {

    private val readyCallbacks = mutableListOf<DidomiCallable>()

    @Volatile
    private var ready = false

    fun isReady(): Boolean = ready

    /** Runs [callable] now when ready, else keeps it until the instance becomes ready. */
    fun onReady(callable: DidomiCallable) {
        val runNow = synchronized(readyCallbacks) {
            if (!ready) readyCallbacks += callable
            ready
        }
        if (runNow) callable.call()
    }

    /** The consent notice would be set up on [activity]; there is none here, so nothing is shown. */
    fun setupUI(activity: FragmentActivity) {}

    /** The consent preferences would be shown on [activity]; there are none here to show. */
    fun showPreferences(activity: FragmentActivity) {}

    /** Nothing was decided: no purposes, no vendors, an empty consent string. */
    val currentUserStatus: CurrentUserStatus
        get() = CurrentUserStatus(emptyMap(), emptyMap(), "")

    companion object {
        private val shared by lazy { Didomi() }

        @JvmStatic
        fun getInstance(): Didomi = shared
    }
}
