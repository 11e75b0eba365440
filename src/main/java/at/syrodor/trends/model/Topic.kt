package at.syrodor.trends.model

import java.io.Serializable

data class Topic(
        val headerImageUrl: String,
        /**
         * used for ordering of items within a trend list view.
         */
        val listIndex: Int,
        /**
         * the corresponding Trend's search result page
         */
        val searchUrl: String,
        val squareImageUrl: String,
        val topicId: Int,
        val xitiTag: String
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
         * compatible.
         */
        private const val serialVersionUID = -7681047337110879441L
    }
}
