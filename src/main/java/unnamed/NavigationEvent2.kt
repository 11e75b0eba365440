package unnamed

/**
 * Navigation events of the job application screen; handleNavigationEvent routes each kind.
 */
sealed interface NavigationEvent2
