package unnamed

/**
 * Stores the received events except the edge-only ones, or logs an error.
 */
class WelredorEdgeFilterCallback(
    @JvmField val holder: WelredorHolder,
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
            val list = sizedArrayListOf(events)

            // edge-only events are skipped
            for (event in events) {
                // Events whose id equals "EDGE_ONLY" are not stored but still count in the logged
                // message.
                if ((event as EventEntity).welredorId != "EDGE_ONLY") {
                    list.add(event)
                }
            }

            val dao = holder.eventStore as EventDao
            // The insert runs through Room on the dao's database with the filtered list.
            androidx.room.util.a.b(dao.database, false, true, { connection: SqlConnection -> dao.listInsertAdapter.insertList(connection, list) }) as Int

            logInfo(holder.logger, LogMessage(6, events))
        } else {
            val error = p1 as Throwable
            val logger = holder.logger
            val message = ErrorMessage(20)
            logger as WelredorLogger
            // Errors are logged with priority 6 under the "Welredor" tag, together with the
            // throwable.
            WelredorLogger.log("Welredor", 6, message, error)
        }
    }
}
