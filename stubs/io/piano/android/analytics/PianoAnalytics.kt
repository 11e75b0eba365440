// Stand-in for the Piano analytics SDK's tracker (io.piano.android.analytics), which the registry
// doesn't serve. The collect server can't be part of this build, so events that the app sends are
// accepted and dropped: nothing leaves the device.
package io.piano.android.analytics

import android.content.Context
import io.piano.android.analytics.model.Event

class PianoAnalytics private constructor(val configuration: Configuration) {

    fun sendEvents(vararg events: Event) {
        // No collector: the events go nowhere.
    }

    companion object {
        @Volatile
        private var instance: PianoAnalytics? = null

        @JvmStatic
        fun init(context: Context, configuration: Configuration): PianoAnalytics = synchronized(this) {
            instance ?: PianoAnalytics(configuration).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): PianoAnalytics =
            checkNotNull(instance) { "PianoAnalytics.init must be called first" }
    }
}
