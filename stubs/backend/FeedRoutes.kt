package backend

/**
 * The home feed: the anonymous feed's link in the application data, and the feed that it answers.
 */
fun StandInBackend.feedRoutes() {
    link("FeedForAnonymous", "feed")
    route("POST", "/feed") {
        mapOf("meta" to null, "header" to null, "widgets" to emptyList<Any>(), "taggingData" to null)
    }
}
