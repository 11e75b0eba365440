package unnamed

/**
 * Maps a grid container widget's items (ModuleMapper's GridItemMapper builds them) to the rows
 * that the grid draws, in the same order (WidgetModelMapper maps one item).
 */
interface ResultRowContainerWidgetModelTransformer {
    fun mapAll(items: List<*>): List<Identifiable>
}
