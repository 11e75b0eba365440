/*
 * Serializable value that ties an ad id string to one FolderAdDTO.
 */
package at.syrodor.network.networkusecases.favorite

import at.syrodor.addetail.dto.FolderAdDTO
import java.io.Serializable

data class FetchAdvertFolderForAdIdResult(val adId: String, val folderAdDto: FolderAdDTO): Serializable
