package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable DTO; isRequired defaults to false when the payload omits it.
 */
@Serializable
data class ImageUploadFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val fieldKey: String,
    val uploadUrl: String,
    val isRequired: Boolean = false,
    val constraint: ImageResizingConfigurationDto,
    val documentUpload: DocumentUploadConfigurationDto?,
    val addIcon: ImageDto?
) : FormElement
