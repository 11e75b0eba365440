package unnamed

/**
 * Listens to a swipe layout's moves (SwipeLayoutBase.setOnTranslateChangeListener); release lets it
 * go while the layout is put back.
 */
interface TranslateChangeListener {
    fun release()
}
