package at.syrodor.models.addetail.dto

/**
 * A DTO that can tell whether it holds enough data to be shown; each implementation declares its
 * own rule.
 */
interface DTOValidator {
    fun isValid(): Boolean
}
