package unnamed

/** Opens the conversation about the advert [adUuid] with the lessor [lessorUuid]. */
data class MessagingNavigation(val adUuid: String, val lessorUuid: String) : NavigationAction

/** Opens [url] in the web view under [title]. */
data class OpenWebViewAction(val url: String, val title: String) : NavigationAction

/** The user confirmed that they want to create a tenant profile: the profile tab is shown. */
data object CreateProfileConfirmEvent : NavigationAction
