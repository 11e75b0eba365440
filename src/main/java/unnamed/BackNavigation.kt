package unnamed

/**
 * Navigation event leaving the job application screen.
 */
data object BackNavigation : NavigationEvent2
