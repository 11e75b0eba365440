/*
 * Serializable form input component holding a type string, optional widget content and an optional
 * list of contextually serialized dependencies, which defaults to null.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionWidgetDto(
    val adinComponentType: String,
    val content: FeatureWidget?,
    val dependenciesTo: List<@Contextual Any>? = null
) : AdInsertionFormInputComponent {
    companion object
}
