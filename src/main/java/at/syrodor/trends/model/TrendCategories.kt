/*
 * Serializable set of trend categories with two lookups over the topics of all of them.
 */
package at.syrodor.trends.model

import java.io.Serializable

data class TrendCategories(val categories: ArrayList<TrendCategory>) : Serializable {
    companion object {
        private const val serialVersionUID = -2400854884755524628L
    }

    /**
     * Linear search through every category's topics. It returns the header image of the first
     * topic with a matching id, or null for a null id or when nothing matches.
     */
    fun getImageUrlFromTopicId(topicId: Int?): String? {
        if (topicId != null) {
            for (category in categories) {
                for (topic in category.topics) {
                    if (topicId == topic.topicId) {
                        return topic.headerImageUrl
                    }
                }
            }
        }
        return null
    }

    /**
     * Turns every topic into a TrendItem. The result list takes the iteration order of a
     * TrendItemSet built with SortOrder.INDEX.
     */
    fun getTrendsAdapterItems(): ArrayList<AbstractTrendItem> {
        val trendItems = categories.flatMap {
            it.topics.map { topic ->
                TrendItem(topic.topicId, topic.squareImageUrl, topic.headerImageUrl, topic.searchUrl, topic.xitiTag, topic.listIndex)
            }
        }
        val orderedSet = TrendItemSet(SortOrder.INDEX).apply {
            addAll(trendItems)
        }
        return ArrayList<AbstractTrendItem>().apply {
            addAll(orderedSet)
        }
    }
}
