/*
 * Wraps verification error arguments as a serializable item whose equality compares the whole
 * arguments value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class VerificationErrorEntry(val arguments: VerificationErrorEntryArguments) : AdInsertionHostItem {

    override fun equals(other: Any?): Boolean {
        return (other as? VerificationErrorEntry)?.let {
            this.arguments == it.arguments
        } ?: false
    }

    override fun hashCode(): Int {
        // Hashes only the purpose, so entries whose arguments share a purpose but differ elsewhere
        // land in the same hash bucket.
        return this.arguments.purpose.hashCode()
    }

    override fun toString(): String = "VerificationErrorEntry(arguments=$arguments)"

}
