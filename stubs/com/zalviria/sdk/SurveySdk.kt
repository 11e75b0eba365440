// Stand-in for the survey SDK (com.zalviria.sdk), which the registry doesn't serve. There is no survey
// server here: the SDK keeps the attached activity, its settings (notification icon, log level,
// recording) and listener, and the client keeps the studies asked for and whether recording is
// blocked; no study is ever delivered, so none starts and the listener is not called. The server sets
// no study property, so none reads as enabled.
package com.zalviria.sdk

import android.app.Activity
import com.zalviria.sdk.log.LOG_LEVEL
import java.lang.ref.WeakReference

object SurveySdk {
    var notificationIcon: Int = 0
    var logLevel: LOG_LEVEL = LOG_LEVEL.NONE
    var recordingEnabled: Boolean = false
    var listener: SurveyListener? = null

    /** The client for the attached activity; null until [attach] is called. */
    var client: SurveyClient? = null
        private set

    private var activity: WeakReference<Activity>? = null

    fun attach(activity: Activity?) {
        this.activity = activity?.let { WeakReference(it) }
        if (client == null) client = SurveyClient()
    }

    fun isPropertyEnabled(name: String): Boolean = false
}

class SurveyClient {
    /** The study tags asked for, each with whether it was the default study. */
    val requestedStudies = mutableListOf<Pair<String?, Boolean>>()

    var recordingBlocked: Boolean = false
        private set

    fun startStudy(tag: String?, isDefault: Boolean) {
        requestedStudies += tag to isDefault
    }

    fun blockRecording(block: Boolean) {
        recordingBlocked = block
    }
}

interface SurveyListener {
    fun onStudyShown()
    fun onStudyClosed()
    fun onStudyCompleted()
    fun onStudyFinished(success: Boolean)
    fun onStudyStarted()
}
