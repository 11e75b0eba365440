/*
 * Starts the survey SDK once the host has resumed and an activity is attached, in either order,
 * and only on API 26 or newer. It then shows single surveys and stores a DataStore flag per survey
 * once it has started, so that survey is skipped later. The flags `resumed` and `initialized` and
 * the weak activity reference are shared by every entry point, and `reset` clears both flags so
 * that a later resume can start the SDK again.
 */
package at.syrodor.tracking.zalviria

import android.app.Activity
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.AppCoroutineScope
import androidx.datastore.preferences.core.booleanPreferencesKey
import at.syrodor.R
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.removeKeysIgnoringErrors
import at.syrodor.convenience.datastore.writeBooleanIgnoringErrors
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.zalviria.sdk.log.LOG_LEVEL
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalviria.sdk.SurveyListener
import com.zalviria.sdk.SurveySdk
import java.lang.ref.WeakReference
import java.util.Properties
import kotlinx.coroutines.launch

class WhZalviriaImpl(
    private val dataStore: DataStore<Preferences>,
    private val scope: AppCoroutineScope
) : ZalviRiaTracker {

    override val tags: List<String> = listOf("c:zalviria")

    private var resumed = false
    private var initialized = false
    /**
     * Held weakly so this tracker does not keep the activity alive; if it has been collected,
     * `onHostResumed` does not start the SDK.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * `VERSION_CODES.O` is API 26. Below it `initialized` never becomes true, so `showSurvey` also
     * returns early.
     */
    private val isSdkSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    override fun onVendorSelected(vendorId: String) {
        // do nothing
    }

    override fun onVendorChanged(vendorId: String) {
        // do nothing
    }

    /**
     * Whichever of resume and attach comes second starts the SDK. For example, attach followed by
     * resume starts it here.
     */
    override fun onHostResumed() {
        if (isSdkSupported) {
            resumed = true
            if (activityRef?.get() != null) {
                initializeSdk()
            }
        }
    }

    override fun onHostPaused() {
        // do nothing
    }

    override fun onActivityAttached(activity: Activity) {
        if (isSdkSupported) {
            activityRef = WeakReference(activity)
            if (resumed) {
                initializeSdk()
            }
        }
    }

    private fun initializeSdk() {
        // `initialized` is set only after every step succeeds, so a step that throws leaves it
        // false and the next resume or attach tries again.
        if (!initialized) {
            try {
                SurveySdk.notificationIcon = R.drawable.icon_notification
                SurveySdk.logLevel = LOG_LEVEL.VERBOSE

                var defaultTag: String?
                try {
                    val properties = Properties()
                    // Reads `defaultTag` from a classpath resource. Any failure to find or load it
                    // falls back to an empty tag instead of aborting start-up.
                    val inputStream = SurveySdk::class.java.getResourceAsStream("/zalviria.properties")
                    inputStream.use { properties.load(it) }
                    defaultTag = properties.getProperty("defaultTag")
                } catch (e: Exception) {
                    defaultTag = ""
                    e.message
                }

                val activity = activityRef?.get()
                SurveySdk.attach(activity)
                SurveySdk.client!!.startStudy(defaultTag, true)
                // Recording is turned on unless the SDK reports `blockRecord` as enabled, in which
                // case the client is told to block it.
                if (SurveySdk.isPropertyEnabled("blockRecord").not()) {
                    SurveySdk.recordingEnabled = true
                } else {
                    SurveySdk.client!!.blockRecording(true)
                }

                initialized = true
            } catch (e: Exception) {
                // report the failure; only log it if reporting fails as well
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e2: Exception) {
                    WhLogger.log(LogCategory.APP, null, e2, "Error while executing safe{} block")
                }
            }
        }
    }

    override suspend fun showSurvey(activity: Activity, survey: ZalviriaSurvey) {
        if (!initialized) return
        // A key still at its default of false means the survey has not started before, so it is
        // shown.
        if (dataStore.getBoolean(survey.prefKey, false)) return
        try {
            val surveyTag = survey.surveyTag
            SurveySdk.attach(activity)
            SurveySdk.client!!.startStudy(surveyTag, false)
        } catch (e: Exception) {
            // report the failure; only log it if reporting fails as well
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                WhLogger.log(LogCategory.APP, null, e2, "Error while executing safe{} block")
            }
        }
        // The listener is assigned even if `startStudy` threw. It replaces any earlier listener,
        // so only the most recent survey's key is written.
        SurveySdk.listener = object : SurveyListener {
            override fun onStudyShown() {}
            override fun onStudyClosed() {}
            override fun onStudyCompleted() {}
            override fun onStudyFinished(success: Boolean) {}

            override fun onStudyStarted() {
                // The key is written on the app scope because the callback cannot suspend, and
                // only when a study actually starts, not when `showSurvey` is called.
                scope.launch {
                    dataStore.writeBooleanIgnoringErrors(
                        survey.prefKey,
                        true
                    ) // do not show the same survey twice
                }
            }
        }
    }

    override suspend fun resetSurveysShown() {
        // Removes every survey's key so that all of them can be shown again.
        ZalviriaSurvey.values().forEach {
            dataStore.removeKeysIgnoringErrors(booleanPreferencesKey(it.prefKey))
        }
    }

    override fun onSurveyDismissed() {
        // do nothing
    }

    /**
     * `activityRef` is kept, so after a reset a later `onHostResumed` alone is enough to start the
     * SDK again while that activity is alive.
     */
    override fun reset() {
        resumed = false
        initialized = false
    }
}
