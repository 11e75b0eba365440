package unnamed

/**
 * A request whose result the screen waits for is running.
 */
object UiStateLoading : AbstractBaseMarker()
