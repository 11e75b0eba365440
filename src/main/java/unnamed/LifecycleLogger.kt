package unnamed

import android.os.Bundle
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

/**
 * Logs the lifecycle callbacks of an activity, with the activity as the source of each line.
 */
class LifecycleLogger(val logSource: Any) {

    fun onCreate(savedInstanceState: Bundle?) {
        WhLogger.debug(LOG_CATEGORY, logSource, "onCreate, restored: %s", savedInstanceState != null)
    }

    fun onResume() {
        WhLogger.debug(LOG_CATEGORY, logSource, "onResume")
    }

    fun onPause() {
        WhLogger.debug(LOG_CATEGORY, logSource, "onPause")
    }

    fun onDestroy() {
        WhLogger.debug(LOG_CATEGORY, logSource, "onDestroy")
    }

    companion object {
        val LOG_CATEGORY = LogCategory.LIFECYCLE
    }
}
