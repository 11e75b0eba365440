package unnamed

/**
 * The ad revolver as its holders see it (RevolverImpl): its ads are released with the holder, and
 * the debug logger asks it to publish its current state.
 */
interface RevolverStateHolder {
    fun release()

    fun fetchCurrentRevolverState()
}
