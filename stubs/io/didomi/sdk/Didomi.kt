// Stand-in for the Didomi consent SDK (io.didomi.sdk), which the registry doesn't serve. There is no
// consent service: the instance becomes ready once the app has initialised it (the callbacks kept by
// onReady run then), and its notice is a plain one (ConsentNoticeActivity) with the one purpose that the
// app's notice id stands for, covering every vendor that the app asks about. The user's choice is kept in
// the app's shared preferences, and each choice is passed to the event listeners as a consent change.
package io.didomi.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import android.content.SharedPreferences
import io.didomi.sdk.events.ConsentChangedEvent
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
            choices = application.getSharedPreferences("didomi_stand_in", Context.MODE_PRIVATE)
            ready = true
            readyCallbacks.toList().also { readyCallbacks.clear() }
        }
        callbacks.forEach { it.call() }
    }

    /** Shows the consent notice on [activity] once ready, while the user's choice is still to be collected. */
    fun setupUI(activity: FragmentActivity) {
        onReady { if (shouldUserStatusBeCollected()) activity.startActivity(Intent(activity, ConsentNoticeActivity::class.java)) }
    }

    /** Shows the consent preferences (each purpose with its choice) on [activity]. */
    fun showPreferences(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, ConsentNoticeActivity::class.java).putExtra(ConsentNoticeActivity.PREFERENCES, true))
    }

    /** The purposes of the notice: the one that the app's notice id stands for. */
    val purposeIds: List<String>
        get() = listOfNotNull(noticeId)

    /** The user's choice for [purposeId]: null while none was made. */
    fun purposeChoice(purposeId: String): Boolean? =
        choices?.takeIf { it.contains(purposeId) }?.getBoolean(purposeId, false)

    /** Keeps the user's choice for each purpose of [enabled] and tells the listeners of the change. */
    fun setUserChoices(enabled: Map<String, Boolean>) {
        val editor = choices?.edit() ?: return
        enabled.forEach { (id, on) -> editor.putBoolean(id, on) }
        editor.apply()
        val listeners = synchronized(eventListeners) { eventListeners.toList() }
        listeners.forEach { it.consentChanged(ConsentChangedEvent()) }
    }

    @Volatile
    private var noticeId: String? = null

    @Volatile
    private var choices: SharedPreferences? = null

    /**
     * The user's choices: the notice's purpose, enabled as chosen (not enabled while nothing was chosen:
     * an empty status would read as all granted); each vendor that the app asks about enabled when every
     * purpose is; no consent string, as there is no consent service to encode one for.
     */
    val currentUserStatus: CurrentUserStatus
        get() {
            val purposes = purposeIds.associateWith { CurrentUserStatus.PurposeStatus(it, purposeChoice(it) == true) }
            return CurrentUserStatus(purposes, AnyVendor(purposes.isNotEmpty() && purposes.values.all { it.enabled }), "")
        }

    /** The vendors: any vendor id has the status [enabled]; none is listed. */
    private class AnyVendor(private val enabled: Boolean) : AbstractMap<String, CurrentUserStatus.VendorStatus>() {
        override val entries: Set<Map.Entry<String, CurrentUserStatus.VendorStatus>> = emptySet()
        override fun containsKey(key: String) = true
        override fun get(key: String) = CurrentUserStatus.VendorStatus(key, enabled)
    }

    /** The user's choice is still to be collected while a purpose of the notice has none. */
    fun shouldUserStatusBeCollected(): Boolean = purposeIds.any { purposeChoice(it) == null }

    /** The script that hands the consent to a web page; with no consent decided it sets nothing. */
    fun getJavaScriptForWebView(): String = ""

    companion object {
        private val shared by lazy { Didomi() }

        @JvmStatic
        fun getInstance(): Didomi = shared
    }
}
