/*
 * A serializable link entry with an id, a description, an optional URI, selected and default
 * flags, and SVG or PNG icons, read from the JSON keys selected, default, iconSVG and iconPNG.
 * Equality, hashing and text form are written by hand over all seven fields, so two instances with
 * the same values compare equal.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContextLinkDto(
    val id: String = "",
    val description: String = "",
    val uri: String? = null,
    @SerialName("selected") val isSelected: Boolean? = null,
    @SerialName("default") val isDefault: Boolean? = null,
    @SerialName("iconSVG") val iconSvg: String? = null,
    @SerialName("iconPNG") val iconPng: String? = null,
) {
    /**
     * Compares every property in declaration order and returns false at the first mismatch; for
     * the nullable flags, null is distinct from false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextLinkDto) return false

        if (id != other.id) return false
        if (description != other.description) return false
        if (uri != other.uri) return false
        if (isSelected != other.isSelected) return false
        if (isDefault != other.isDefault) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPng != other.iconPng) return false

        return true
    }

    /**
     * Folds each field into the hash with multiplier 31, using 0 for a null field, so objects that
     * are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPng?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the renamed fields with their serialized names rather than their property names.
     */
    override fun toString(): String = "ContextLinkDto(id=$id, description=$description, uri=$uri, " +
        "selected=$isSelected, default=$isDefault, iconSVG=$iconSvg, iconPNG=$iconPng)"
}
