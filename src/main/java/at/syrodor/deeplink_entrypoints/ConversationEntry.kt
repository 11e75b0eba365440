/*
 * Parcelable deep-link payload identifying one conversation by its ID.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationEntry(val conversationID: String) : Parcelable
