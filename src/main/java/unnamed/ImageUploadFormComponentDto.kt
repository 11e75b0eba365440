/*
 * Serializable image-upload form element, tagged "ImageUploadFormComponent" for polymorphic
 * decoding, holding upload URL, resize constraint and optional document-upload settings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When input omits isRequired it decodes as false; dependenciesTo and addIcon may be null.
 */
@Serializable
@SerialName("ImageUploadFormComponent")
data class ImageUploadFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val fieldKey: String,
    val uploadUrl: String,
    val isRequired: Boolean = false,
    val constraint: ImageResizingConfigurationDto,
    val documentUpload: DocumentUploadConfigurationDto?,
    val addIcon: ImageDto?
) : FormElement
