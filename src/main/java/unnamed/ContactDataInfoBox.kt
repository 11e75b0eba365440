/*
 * Parcelable info box with an optional title, text, image URL and field id, whose equality and
 * hash compare all four nullable fields.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactDataInfoBox(
        val title: String?,
        val text: String?,
        val imageUrl: String?,
        override val fieldId: String? = null) : FieldIdentifier() {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Only instances of the exact same runtime class can be equal.
        if(javaClass != other?.javaClass) return false

        other as ContactDataInfoBox

        if(title != other.title) return false
        if(text != other.text) return false
        if(imageUrl != other.imageUrl) return false
        if(fieldId != other.fieldId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so an all-null box hashes to 0, and each later field is
        // added after multiplying by 31.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (fieldId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactDataInfoBoxInfo(title=$title, text=$text, imageUrl=$imageUrl, fieldId=$fieldId)"
    }

    companion object

}
