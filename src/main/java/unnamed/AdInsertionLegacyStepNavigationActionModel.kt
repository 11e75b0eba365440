/*
 * Serializable titled navigation action with a deeplink URL; the secondary constructor builds one
 * with tagging data left null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AdInsertionLegacyStepNavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val deeplinkUrl: String,
) : Titled {

    public constructor(title: String, deeplinkUrl: String) : this(title, null, deeplinkUrl)
}
