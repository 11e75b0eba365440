package unnamed

/**
 * The grid container widget's state (mapped from GridContainerWidgetModel): its items, laid out in
 * rows whose cells are at least minItemWidth dp wide, with the column count picked from
 * supportedColumnCounts by the window's width. Written from its callers (the item state mapper,
 * the result grid composables and the pagination state reducer).
 */
data class ResultRowsState(
    override val id: String,
    override val featureId: String?,
    val rows: List<Identifiable>,
    val minItemWidth: Int,
    val supportedColumnCounts: List<Int>,
) : WidgetState
