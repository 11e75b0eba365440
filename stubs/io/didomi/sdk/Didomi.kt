// Stand-in for the Didomi consent SDK (io.didomi.sdk), which the registry doesn't serve. The consent
// notice and the consent service can't be rebuilt here: the instance becomes ready once the app has
// initialised it (the callbacks kept by onReady run then), and no purpose or vendor is granted, as
// there is no notice on which the user could decide.
package io.didomi.sdk

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener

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

/** What the app hands to [Didomi.initialize]: its API key and notice id, the rest unset. */
class DidomiInitializeParameters(
    val apiKey: String,
    val localConfigurationPath: String?,
    val remoteConfigurationUrl: String?,
    val providerId: String?,
    val disableRemoteConfig: Boolean,
    val languageCode: String?,
    val noticeId: String?,
)

class Didomi private constructor() {

    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private val eventListeners = mutableListOf<EventListener>()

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

    /** Keeps [listener] for the events of this instance. */
    fun addEventListener(listener: EventListener) {
        synchronized(eventListeners) { eventListeners += listener }
    }

    /** Stops passing this instance's events to [listener]. */
    fun removeEventListener(listener: EventListener) {
        synchronized(eventListeners) { eventListeners -= listener }
    }

    /**
     * Initialises the instance for [application]: it becomes ready, and the callbacks kept by
     * [onReady] run once, in the order they were given.
     */
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        val callbacks = synchronized(readyCallbacks) {
            if (ready) return
            noticeId = parameters.noticeId ?: parameters.apiKey
            ready = true
            readyCallbacks.toList().also { readyCallbacks.clear() }
        }
        callbacks.forEach { it.call() }
    }

    /** The consent notice would be set up on [activity]; there is none here, so nothing is shown. */
    fun setupUI(activity: FragmentActivity) {}

    /** The consent preferences would be shown on [activity]; there are none here to show. */
    fun showPreferences(activity: FragmentActivity) {}

    @Volatile
    private var noticeId: String? = null

    /**
     * Nothing was decided. The notice's purposes and vendors come from the consent service, which is
     * not here, so the notice that the app initialised with stands as one purpose that is not enabled
     * (an empty status would read as all granted); no vendor; an empty consent string.
     */
    val currentUserStatus: CurrentUserStatus
        get() = CurrentUserStatus(
            noticeId?.let { mapOf(it to CurrentUserStatus.PurposeStatus(it, false)) } ?: emptyMap(),
            emptyMap(),
            "",
        )

    /** The user's choice is still to be collected: there is no notice here on which to decide. */
    fun shouldUserStatusBeCollected(): Boolean = true

    /** The script that hands the consent to a web page; with no consent decided it sets nothing. */
    fun getJavaScriptForWebView(): String = ""

    companion object {
        private val shared by lazy { Didomi() }

        @JvmStatic
        fun getInstance(): Didomi = shared
    }
}
