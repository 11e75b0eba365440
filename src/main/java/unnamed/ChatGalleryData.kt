package unnamed

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the chat's picture gallery opens with (ChatGalleryScreen's bundle "bundle_chat_gallery_data"):
 * the pictures, the one shown first, and the message's text, date and sender's name.
 */
@Parcelize
data class ChatGalleryData(
    val uris: List<Uri>?,
    val selected: Uri?,
    val text: String?,
    val date: String?,
    val partnerName: String?,
) : Parcelable
