package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FormElementA(
    val title: String?,
    val text: String?,
    val imageUrl: String?
) : FormElement() {
    /**
     * Replaces the data-class default so output reads InfoBoxDto(...).
     */
    override fun toString(): String = "InfoBoxDto(title=$title, text=$text, imageUrl=$imageUrl)"
}
