/*
 * A serializable contact-form element under the serial name "infobox", holding an optional title,
 * text and image address.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("infobox")
data class InfoBoxDto(
    val title: String?,
    val text: String?,
    val imageUrl: String?
) : ContactDataFormElementDto() {
    /**
     * Replaces the data-class default so output reads InfoBoxDto(...).
     */
    override fun toString(): String = "InfoBoxDto(title=$title, text=$text, imageUrl=$imageUrl)"
}
