package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The ad that a conversation is about, as its info screen shows it. */
@Parcelize
data class ChatItemInfo(
    val adId: String,
    val title: String?,
    val imageUrl: String?,
    val price: String?,
    val showContactButton: Boolean,
) : Parcelable
