package unnamed

import kotlinx.serialization.Serializable

/**
 * dependenciesTo defaults to null when the field is missing.
 */
@Serializable
data class AdInsertionWidgetDto(
    val adinComponentType: String,
    val content: FeatureWidget?,
    val dependenciesTo: List<Any>? = null
) : AdInsertionFormInputComponent {
    companion object
}
