package unnamed

/** Maps the feed's loaded widgets to the states its screen draws, in the same order. */
interface FeedWidgetStateMapper {
    fun map(widgets: List<WidgetModel>): List<WidgetState>
}
