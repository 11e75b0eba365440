package at.syrodor.trends.model

/**
 * Built from a Topic in getTrendsAdapterItems. listIndex drives the INDEX ordering in
 * TrendItemComparator.
 */
class TrendItem(
        val topicId: Int,
        val squareImageUrl: String,
        val headerImageUrl: String,
        val searchUrl: String,
        val xitiTag: String,
        /**
         * used for ordering of items within a trend list view.
         */
        val listIndex: Int
) : AbstractTrendItem() {
    companion object {
        private const val serialVersionUID = -4480261804165420902L
    }
}
