package unnamed

/**
 * Opens the details of one personalization preference: its "fetchPreferenceDetails" link, its
 * title and its xmlName (the personalization list's navigation event).
 */
data class OpenPreferenceDetails(
    val contextLink: String,
    val title: String,
    val xmlName: String,
)
