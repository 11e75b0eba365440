package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The action that shares a text and a URL (ShareNavigationAction on the wire).
 * NavigationDestinationMapper maps it to ShareNavigationActionModel.
 */
@Serializable
@SerialName("ShareNavigationAction")
class ShareNavigationActionDto(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val url: String,
) : NavigationAction
