package unnamed

import androidx.fragment.app.FragmentActivity

/** The app's consent management: the consent notice and the checks on what was consented to. */
interface ConsentProvider {
    /** Sets up the consent notice on [activity], which shows it when the user has to decide. */
    fun initConsent(activity: FragmentActivity)

    /** Runs [callback] once the consent layer is ready (right away if it already is). */
    fun runWhenReady(callback: () -> Unit)

    /** Whether the consent layer is ready. */
    fun isReady(): Boolean

    /** Runs [callback] each time the user's consent decisions change. */
    fun doOnConsentChanged(callback: () -> Unit)

    /** Whether every purpose and every vendor is consented to; false while not ready. */
    fun areAllConsentsEnabled(): Boolean

    /** Whether the vendor [vendorId] is consented to; false while not ready. */
    fun isVendorEnabled(vendorId: String): Boolean
}
