/*
 * Holds an ad's id, uuid, header, optional price and image URL, status and vertical.
 */
package unnamed

import at.syrodor.models_new.chat.AdInfoStatus

internal data class AdModel(
    val id: Long,
    val uuid: String,
    val header: String,
    val price: String?,
    val imageUrl: String?,
    val status: AdInfoStatus,
    val vertical: Int
)
