/*
 * Widget model for a grid of items with a minimum item width and the allowed column counts. Hash
 * and string are written by hand to include taggingData, a getter outside the constructor, while
 * the generated equals still compares only the constructor properties.
 */
package unnamed

data class GridContainerWidgetModel(
    override val id: String,
    val featureId: String?,
    val items: ArrayList<Any>,
    val minItemWidth: Long,
    val supportedColumnCounts: List<Int>,
) : WidgetModel {
    override val taggingData: TaggingDataModel? get() = null

    // taggingData is always null but still counts in the hashed and printed state
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (featureId?.hashCode() ?: 0)
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + minItemWidth.hashCode()
        result = 31 * result + supportedColumnCounts.hashCode()
        return result
    }

    override fun toString(): String {
        return "GridContainerWidgetModel(id=$id, featureId=$featureId, taggingData=$taggingData, items=$items, minItemWidth=$minItemWidth, supportedColumnCounts=$supportedColumnCounts)"
    }
}
