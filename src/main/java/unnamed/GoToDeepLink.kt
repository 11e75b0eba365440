/*
 * Screen action holding one deep-link string, compared by value.
 */
package unnamed

data class GoToDeepLink(val deepLink: String) : ScreenAction
