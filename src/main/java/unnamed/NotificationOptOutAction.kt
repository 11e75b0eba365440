package unnamed

/**
 * An action that the notification opt-out screen sends to its view model.
 */
interface NotificationOptOutAction
