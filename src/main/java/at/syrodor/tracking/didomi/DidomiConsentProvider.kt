/*
 * Adapts the Didomi consent SDK singleton to the app's consent interfaces. It attaches the SDK's
 * UI to an activity, forwards readiness and consent-change callbacks, and turns the current user
 * status into ConsentData or boolean checks. The synchronous checks go through getReadyDidomi and
 * answer false while the SDK is not ready. getConsentDataWhenReady instead waits on the main
 * context, for at most 500 ms, until the SDK is ready.
 */
package at.syrodor.tracking.didomi

import android.content.Context
import androidx.fragment.app.FragmentActivity
import at.syrodor.whlog.safe
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.exceptions.DidomiNotReadyException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ConsentData
import unnamed.ConsentProvider
import unnamed.ConsentSource
import unnamed.IssueSeverity
import unnamed.ScopeContexts
import unnamed.reportIssue

class DidomiConsentProvider(
    private val dispatcherProvider: ScopeContexts
) : ConsentSource, ConsentProvider {

    /**
     * Copies the purpose and vendor maps into new LinkedHashMaps under their SDK keys, keeping
     * only each entry's enabled flag, along with the current consent string.
     */
    fun Didomi.toConsentData(): ConsentData {
        return ConsentData(
            purposes = LinkedHashMap(currentUserStatus.purposes.mapValues { it.value.enabled }),
            vendors = LinkedHashMap(currentUserStatus.vendors.mapValues { it.value.enabled }),
            consentString = currentUserStatus.consentString
        )
    }


    override fun initConsent(activity: FragmentActivity) {
        Didomi.getInstance().setupUI(activity)
    }

    /** Opens the consent preferences; a failure is logged, and nothing is shown then. */
    fun showCookieSettings(context: Context) {
        safe { Didomi.getInstance().showPreferences(context as FragmentActivity) }
    }

    override fun runWhenReady(callback: () -> Unit) {
        Didomi.getInstance().onReady { callback() }
    }

    override fun isReady(): Boolean = Didomi.getInstance().isReady()

    override fun doOnConsentChanged(callback: () -> Unit) {
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                callback()
            }
        })
    }

    /**
     * Returns at once when the SDK is ready. Otherwise it suspends on the main context until
     * onReady fires or 500 ms pass, whichever comes first.
     */
    override suspend fun getConsentDataWhenReady(): ConsentData? {
        val didomi = Didomi.getInstance()
        if (didomi.isReady()) {
            return didomi.toConsentData()
        }
        return safe {
            withContext(dispatcherProvider.mainCoroutineContext()) {
                suspendCancellableCoroutine { cont ->
                    // Falls back to the current consent state if Didomi does not become ready in time
                    val timeoutJob = launch {
                        // If the SDK is still not ready after 500 ms, this reports a warning and
                        // resumes with whatever status Didomi holds at that moment.
                        delay(500)
                        if (cont.isActive) {
                            reportIssue("Timeout in WhDidomiImpl#getConsentDataWhenReady()", IssueSeverity.WARNING)
                            cont.resume(didomi.toConsentData()) { }
                        }
                    }
                    didomi.onReady {
                        // A completed timeout job means the fallback has already resumed the
                        // continuation, so a late onReady does nothing. Cancelling here stops the
                        // pending timer.
                        if (!timeoutJob.isCompleted) {
                            timeoutJob.cancel()
                            if (cont.isActive) cont.resume(didomi.toConsentData())
                        }
                    }
                }
            }
        }
    }

    override fun areAllConsentsEnabled(): Boolean {
        // Gives false when the SDK is not ready. When both maps are empty, all() returns true, so
        // the result is true.
        return getReadyDidomi()?.currentUserStatus?.let {
            it.purposes.values.all { p -> p.enabled } && it.vendors.values.all { v -> v.enabled }
        } ?: false
    }

    @Throws(DidomiNotReadyException::class)
    override fun isVendorEnabled(vendorId: String): Boolean {
        // Both an unknown vendor id and a not-ready SDK give false.
        return getReadyDidomi()?.let { it.currentUserStatus.vendors[vendorId]?.enabled } ?: false
    }

    companion object {
        @JvmStatic
        fun getReadyDidomi(): Didomi? = if (Didomi.getInstance().isReady()) Didomi.getInstance() else null
    }
}
