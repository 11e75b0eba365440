/*
 * Exposes one shared KClassKey for ScreenViewModel as a static field for Java callers.
 */
package unnamed

abstract class ScreenViewModelKeyHolder {
    companion object {
        @JvmField
        val screenViewModelKey = KClassKey(ScreenViewModel::class)
    }
}
