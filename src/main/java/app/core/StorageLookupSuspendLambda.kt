/*
 * Rebuilds an event from a stored JSON string for the manager's user and adds it to the listener,
 * skipping a null result.
 */
package app.core

private suspend fun storageLookupSuspendLambda(string: String, brazeManager: BrazeManager, eventListener: EventListener2) {
    val event = BaseEvent.fromJsonString(string, brazeManager.userId)
    event?.let {
        (eventListener as EventListenerImpl).addEvent(it)
    }
}
