/*
 * Serializable name/value holder whose identity is its value alone: equals and hashCode ignore
 * name, while toString shows only the name, or an empty string when name is null.
 */
package at.syrodor.model.common

import java.io.Serializable

class NameValuePair : Serializable {
    var name: String? = null

    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null) {
            return false
        } else if (NameValuePair::class.java != other::class.java) {
            return false
        } else {
            other as NameValuePair
            // Two pairs with different names but equal values are equal, and so are two pairs
            // whose values are both null.
            return value == other.value
        }
    }

    override fun hashCode(): Int {
        val hashCode = value?.hashCode()
        // A null value hashes to 1, otherwise to 31 plus the value's hash; for example, "x" (120)
        // gives 151.
        return if (hashCode == null) 1 else 31 + hashCode
    }

    override fun toString(): String {
        return name ?: ""
    }

    companion object {
        private const val serialVersionUID = -4975399665020453722L
    }
}
