package unnamed

import at.syrodor.dto.common.navigation.HttpMethodDto
import kotlinx.serialization.Serializable

/**
 * Describes a validation request for the listed field keys, sent with the given method to the url.
 */
@Serializable
public data class AdInsertionMultiPageFormValidateActionDto(
    public val title: String,

    public val url: String,

    /* HTTP method for request */
    public val httpMethod: HttpMethodDto,

    public val validateFieldKeys: List<FieldKeyDto>,

    public val taggingData: TaggingDataDto?,

    /* Action when form is validated successfully */
    public val onSuccess: AdInsertionActionDto,
)
