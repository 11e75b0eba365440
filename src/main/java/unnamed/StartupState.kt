package unnamed

/**
 * Whether the application is still running its start-up in App.onCreate; App clears it once every
 * initialiser has been started.
 */
object StartupState {
    @Volatile
    var isInitializing: Boolean = true
}
