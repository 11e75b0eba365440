package unnamed

/**
 * Told the swipe id of a row that was swiped fully open, which deletes that row.
 */
interface SwipeToDeleteListener {
    fun onSwiped(swipeId: String)
}
