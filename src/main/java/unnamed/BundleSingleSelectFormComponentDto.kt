/*
 * Serializable single-select form element with a field key, its options and an optional list of
 * field dependencies.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class BundleSingleSelectFormComponentDto(
	val formElementType: String,
	val id: String,
	val dependenciesTo: List<FormFieldDependencyDto>?,
	val fieldKey: String,
	val options: List<BundleSingleSelectItemDto>,
) : FormElement
