/*
 * Wraps a Locale so that equality, hashing and toString all go through its language tag. Two
 * wrapped locales with the same tag are equal and share a hash.
 */
package unnamed

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if(other == null)
            return false;

        if(other !is LocaleWrapper)
            return false;

        if(this === other)
            return true;

        return locale.toLanguageTag() == other.locale.toLanguageTag();
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode();
    }

    override fun toString(): String {
        return locale.toLanguageTag();
    }
}
