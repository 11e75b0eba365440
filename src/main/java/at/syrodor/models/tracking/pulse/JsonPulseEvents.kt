package at.syrodor.models.tracking.pulse

import java.io.Serializable

import unnamed.logger
import unnamed.q77
import unnamed.wg3

/**
 * Stores the raw JSON text and parses it again on each lookup, so nothing parsed is held.
 */
public class JsonPulseEvents(
    private val eventsJsonString: String,
) : Serializable {

    /**
     * Returns null when the key is missing or any parse or access throws; the exception is logged,
     * not rethrown.
     */
    public fun getJobsEvent(event: JobsPulseEventName): q77? {
        return try {
            val eventsJsonObject = wg3.n(eventsJsonString).e()
            eventsJsonObject?.l(event.key)?.e()
        } catch (e: Exception) {
            logger.logException(e)
            null
        }
    }
}
