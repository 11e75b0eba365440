package unnamed

import com.welredor.android.common.Logger
import com.welredor.android.event.db.EventDao

/**
 * Stores the received events except the edge-only ones, or logs an error.
 */
class WelredorEdgeFilterCallback(
    @JvmField val eventStore: EventDao,
    @JvmField val logger: Logger,
    /**
     * 0 handles a list of events, any other value handles a [Throwable].
     */
    @JvmField val mode: Int,
) : Function1<Any?, Unit> {

    /**
     * Mode 0 casts p1 to a List, any other mode to a Throwable; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        if (mode == 0) {
            val events = p1 as List<*>
            // The list is only sized from the events; it is filled by the loop below.
            val list = ArrayList<EventEntity>(events.size)

            // edge-only events are skipped
            for (event in events) {
                // Events whose id equals "EDGE_ONLY" are not stored but still count in the logged
                // message.
                if ((event as EventEntity).welredorId != "EDGE_ONLY") {
                    list.add(event)
                }
            }

            // The events go into the SDK's event table (the stand-in's EventDao) unpublished.
            list.forEach(eventStore::insert)

            logger.debug { "Stored ${events.size} events" }
        } else {
            val error = p1 as Throwable
            // Errors are logged at error level together with the throwable.
            logger.error(error) { "Error storing events" }
        }
    }
}
