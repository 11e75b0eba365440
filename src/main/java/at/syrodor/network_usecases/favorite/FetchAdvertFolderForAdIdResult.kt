/*
 * Same shape as FavoriteToggleResult: an ad id with its FolderAdDTO.
 */
package at.syrodor.network_usecases.favorite

import at.syrodor.models.addetail.dto.FolderAdDTO
import java.io.Serializable

data class FetchAdvertFolderForAdIdResult(
    val adId: String,
    val folderAdDto: FolderAdDTO,
) : Serializable
