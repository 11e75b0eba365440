package unnamed

/**
 * The result grid widget (a grid container of a widget page): its items, laid out in rows of as many
 * columns as fit, each at least itemWidth wide, choosing among columnCounts. The grid composables
 * (Java) read the fields directly.
 */
data class ResultRowsState(
    override val id: String,
    override val featureId: String?,
    @JvmField val items: List<Identifiable>,
    @JvmField val itemWidth: Int,
    @JvmField val columnCounts: List<Int>,
) : WidgetState {
    /**
     * The grid container's id, which the grid's items pass on with their image swipes.
     */
    @JvmField
    val highlightId: String = id
}
