package at.syrodor.debug_settings

/**
 * Counts taps on a hidden trigger (the info screen's app version entry) in one count shared by
 * every caller; every seventh tap calls the callback once and starts the count again.
 */
object SevenTapDebugTrigger {
    private var count = 0

    @JvmStatic
    fun handleClick(callback: () -> Unit) {
        count++
        if (count == 7) {
            count = 0
            callback()
        }
    }
}
