package at.syrodor.tracking.zalviria

import android.app.Activity
import unnamed.ConfigurableStore

/**
 * The survey tracker: it starts the survey SDK once the host is resumed and an activity attached,
 * shows each survey once, and takes part in the tracking consent under its vendor [tags] (a granted
 * or changed vendor reaches [onVendorSelected] / [onVendorChanged]; a denial resets it).
 */
interface ZalviRiaTracker : ConfigurableStore {
    val tags: List<String>

    fun onVendorSelected(vendorId: String)

    fun onVendorChanged(vendorId: String)

    fun onHostResumed()

    fun onHostPaused()

    fun onActivityAttached(activity: Activity)

    suspend fun showSurvey(activity: Activity, survey: ZalviriaSurvey)

    suspend fun resetSurveysShown()

    fun onSurveyDismissed()

    fun reset()

    override fun getItems(): List<String> = tags

    override fun setTag(s: String) = onVendorSelected(s)

    override fun setSource(s: String) = onVendorChanged(s)

    /** The SDK starts on resume and attach, not on consent. */
    override fun clear() {}

    override fun onTrackingConsentDenied() = reset()
}
