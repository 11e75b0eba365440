/*
 * Serializable validation rule with an optional pattern and error message, registered under the
 * serial name "regex" as a ValidationRuleDto subtype, with equality and hashing over both fields.
 */
package at.syrodor.dto.jobapplication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("regex")
public class RegexDto(public val regex: String?, public val errorMessage: String?) : ValidationRuleDto() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is RegexDto) {
            return false
        } else if (regex != other.regex) {
            return false
        } else if (errorMessage != other.errorMessage) {
            return false
        }
        return true
    }

    /**
     * A null field hashes to 0, so a rule with both fields null hashes to 0*31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var reg = regex?.hashCode() ?: 0
        var err = errorMessage?.hashCode() ?: 0
        return reg * 31 + err
    }

    override fun toString(): String {
        return "RegexDto(regex=$regex, errorMessage=$errorMessage)"
    }
}
