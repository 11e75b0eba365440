package unnamed

import at.syrodor.dto.common.widget.HeaderDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The feed's header as the server sends it: its type, id, text and title, the action that it opens
 * and its tagging data (the only field that may be null).
 */
@Serializable
@SerialName("LoginHeaderV2")
data class LoginHeaderV2(
    val headerType: HeaderDtoType,
    val id: String,
    val text: String,
    val title: String,
    val action: NavigationAction,
    val taggingData: TaggingDataDto?,
)
