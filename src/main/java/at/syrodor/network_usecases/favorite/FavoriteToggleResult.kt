/*
 * Pairs an ad id with its FolderAdDTO; equality compares both fields.
 */
package at.syrodor.network_usecases.favorite

import at.syrodor.models.addetail.dto.FolderAdDTO
import java.io.Serializable

data class FavoriteToggleResult(
    val adId: String,
    val folderAdDto: FolderAdDTO
) : Serializable
