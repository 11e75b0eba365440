/*
 * Groups keyword suggestion options under an optional title, with equality, hashing and text
 * written out by hand.
 */
package unnamed

import java.util.ArrayList

class KeywordSuggestionOptionGroupModel(val title: String?, val options: ArrayList<KeywordSuggestionOptionModel>) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordSuggestionOptionGroupModel) return false
        // ArrayList equality compares element by element, so the same options in a different order
        // are not equal.
        return title == other.title && options == other.options
    }

    public override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + options.hashCode()

    public override fun toString(): String = "KeywordSuggestionOptionGroupModel(title=$title, options=$options)"
}
