package unnamed

import at.syrodor.dto.common.navigation.HttpMethodDto
import kotlinx.serialization.Serializable

/**
 * The form submit footer item's tap as the server sends it (AdInsertionFormSubmitFooterItemDto):
 * the form's values go to [url] with [httpMethod], then [onSuccess] runs.
 */
@Serializable
data class FormSubmitAction(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodDto,
    val onSuccess: AdInsertionActionDto,
    val taggingData: TaggingDataDto?,
)

/** The form submit footer item of a step or page, as the app holds it. */
data class AdInsertionFormSubmitFooterItemModel(val action: AdInsertionFormSubmitAction)
