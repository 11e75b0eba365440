package unnamed

/**
 * Navigation event to the job application success screen after a sent application.
 */
data class NavigateToSuccess(val isConfidential: Boolean) : NavigationEvent2
