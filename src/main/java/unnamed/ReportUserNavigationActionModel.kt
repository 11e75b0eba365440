/*
 * Serializable navigation action that carries a title, two report URLs and optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportUserNavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val reportUrl: String,
    val reportReasonsUrl: String
) : Titled {
    /**
     * Builds the action with taggingData set to null.
     */
    constructor(title: String, reportUrl: String, reportReasonsUrl: String) : this(
        title,
        null,
        reportUrl,
        reportReasonsUrl
    )
}
