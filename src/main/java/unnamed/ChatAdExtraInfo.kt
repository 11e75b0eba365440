package unnamed

import kotlinx.serialization.Serializable

/**
 * Extra presentation data of a chat ad integration button: how the link opens
 * (presentationStyleMobile, "custom" means a deeplink), the button style and its icon.
 * All three fields are required in the JSON.
 */
@Serializable
data class ChatAdExtraInfo(
    val presentationStyleMobile: String,
    val style: String,
    val iconUrl: String,
)
