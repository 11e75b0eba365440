package unnamed

/**
 * Told by the filter result handling when a filter view is cancelled, when a search is to be
 * loaded again from a url, and of a search event; the event handler defaults to doing nothing.
 */
interface EventCallback2 {
    fun onCancel()

    fun onError(str: String)

    suspend fun onEvent(event: SearchEvent) {
    }
}
