package unnamed

import at.syrodor.models.common.UserData

/**
 * Where the notification opt-out screen goes next: back, to the search agents, or on after a save.
 */
interface NotificationOptOutNavigationEvent

/** Opens the user's search agents. */
data object NavigateToSearchAgent : NotificationOptOutNavigationEvent

/** The settings were saved; carries the user data that the server answered. */
data class SaveSuccess(val userData: UserData) : NotificationOptOutNavigationEvent
