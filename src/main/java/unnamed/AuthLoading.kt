package unnamed

/** The user alert authentication check is running. */
object AuthLoading : AbstractMarker()
