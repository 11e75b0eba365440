/*
 * Holds a title, a delete URL and optional tagging data, with a hand-written hashCode and
 * toString.
 */
package unnamed

data class DeleteSearchAgentActionModel(val title: String, val taggingData: TaggingDataModel?, val deleteUrl: String) {
    /**
     * Folds title, deleteUrl and taggingData together in that order with factor 31, and a null
     * taggingData adds 0.
     */
    override fun hashCode(): Int {
        val result = (title.hashCode() * 31 + deleteUrl.hashCode()) * 31
        return result + (taggingData?.hashCode() ?: 0)
    }

    // Lists deleteUrl before taggingData, unlike the constructor order
    override fun toString(): String =
        "DeleteSearchAgentActionModel(title=$title, deleteUrl=$deleteUrl, taggingData=$taggingData)"
}
