/*
 * Serializable titled navigation action holding a deeplink URL and optional tagging.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class NavigationActionDeeplinkModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String
) : Titled
