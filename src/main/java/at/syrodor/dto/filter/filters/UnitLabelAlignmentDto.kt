package at.syrodor.dto.filter.filters

import kotlinx.serialization.Serializable

/**
 * On which side of a range filter's value its unit label stands, as the server sends it. The JSON
 * value is the constant name.
 */
@Serializable
enum class UnitLabelAlignmentDto {
    LEADING,
    TRAILING,
}
