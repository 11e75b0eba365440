/*
 * Publishes a snapshot of the manager's current state to the event messenger.
 */
package app.core

internal suspend fun publishEventSuspendLambda(brazeManager: BrazeManager) {
    // Nothing is published before start or without a listener.
    if (brazeManager.started.get()) {
        val eventListener = brazeManager.eventListener
        if (eventListener != null) {
            val e = StateSnapshot(brazeManager.currentState())
            (eventListener as EventListenerImpl).eventMessenger.publish(StateSnapshotEvent::class.java, StateSnapshotEvent(e))
        }
    }
}
