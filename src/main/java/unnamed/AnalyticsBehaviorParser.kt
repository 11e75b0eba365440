/*
 * Turns an optional string into an analytics behavior by matching entry values case-insensitively;
 * null or unmatched input yields QUEUE.
 */
package unnamed

import com.braze.enums.DelayedInitializationAnalyticsBehavior
import com.braze.support.BrazeLogger.Priority
import java.util.Locale

class AnalyticsBehaviorParser {
    
    fun parseBehavior(value: String?): DelayedInitializationAnalyticsBehavior {
        // Locale.US keeps uppercasing independent of the device locale; singleOrNull also gives
        // null if two entries share one value.
        return value?.uppercase(Locale.US)?.let { uppercaseBehavior ->
            DelayedInitializationAnalyticsBehavior.entries.singleOrNull { it.value == uppercaseBehavior }
                ?: null.also {
                    // Invalid behavior specified - defaulting to Queue
                    AlignmentDefaults.brazeLog(this, Priority.W, null, false, LogMessageSupplier6(value, 5), 6)
                }
        }
            ?: DelayedInitializationAnalyticsBehavior.QUEUE
    }
}
