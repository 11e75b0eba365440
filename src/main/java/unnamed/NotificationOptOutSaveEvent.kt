package unnamed

/**
 * Tells the notification opt-out screen how a save went.
 */
interface NotificationOptOutSaveEvent

/** The settings were saved. */
data object SaveCompleted : NotificationOptOutSaveEvent
