package unnamed

import at.syrodor.dto.common.navigation.HttpMethodDto
import kotlinx.serialization.Serializable

/**
 * Saves the ad insertion form as a draft: the request to send with the values of the given field
 * keys, and what to do once it succeeded.
 */
@Serializable
data class AdInsertionMultiPageFormSaveDraftActionDto(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodDto,
    val validateFieldKeys: List<String>,
    val taggingData: TaggingDataDto?,
    val onSuccess: AdInsertionActionDto,
)
