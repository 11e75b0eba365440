/*
 * Immutable model for an image-upload form field: upload target, required flag, resize constraint,
 * optional document-upload settings and optional add icon.
 */
package unnamed

data class ImageUploadFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val fieldKey: String,
    val uploadUrl: String,
    val isRequired: Boolean,
    val constraint: ImageResizingConfig,
    val documentUpload: DocumentUploadConfigurationModel?,
    val addIcon: ImageModel?
) : FormComponentModel
