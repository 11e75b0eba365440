package unnamed

/** The integration web view sends the user to the app's system settings. */
object OpenSettings : WebViewEffect
