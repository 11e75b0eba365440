/*
 * Immutable snapshot of one ad's identity, display text, optional price and image, status and
 * display flags.
 */
package unnamed

import at.syrodor.chat.features.conversation.state.AdStatus

data class AdState(
    val id: Long,
    val uuid: String,
    val subject: String,
    val price: String?,
    val imageUrl: String?,
    val status: AdStatus?,
    val shouldShowPrice: Boolean,
    val isAdClickable: Boolean,
    val vertical: Int
)
