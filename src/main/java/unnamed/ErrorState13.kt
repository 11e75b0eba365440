/*
 * Error screen state: offline flag, title, message and an optional navigation action.
 */
package unnamed

data class ErrorState13(
    val isOffline: Boolean,
    val message: String,
    val title: String,
    val navigationAction: Titled?
)
