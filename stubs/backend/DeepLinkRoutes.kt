package backend

/**
 * The application data's links that a deep link's or a push's route reads: the search results of a user
 * alert, under which the alert's link adds its query.
 */
fun StandInBackend.deepLinkRoutes() {
    link("UserAlertSearchResultResource", "search")
}
