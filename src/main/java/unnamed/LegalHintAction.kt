/*
 * A serializable title and text pair with value equality.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class LegalHintAction(val title: String, val text: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is LegalHintAction) {
                return false
            }
            val that = other
            if (title != that.title) {
                return false
            }
            if (text != that.text) {
                return false
            }
            return true
        }
    }
    override fun hashCode(): Int {
        // The hash is title's hash times 31 plus text's hash, so swapping the title and text
        // usually changes the hash.
        return text.hashCode() + title.hashCode() * 31
    }
    override fun toString(): String {
        // The text form uses the label AdvertisementLegalHintActionDto, not this class's name.
        return "AdvertisementLegalHintActionDto(title=$title, text=$text)"
    }
}
