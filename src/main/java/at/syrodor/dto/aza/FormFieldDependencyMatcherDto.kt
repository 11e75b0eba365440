package at.syrodor.dto.aza

import kotlinx.serialization.Serializable

/**
 * How a form field dependency matches the listed values, as sent by the server; FormContentMapper
 * maps each constant to the FormFieldDependencyMatcherModel of the same name.
 */
@Serializable
enum class FormFieldDependencyMatcherDto {
    ANY_OF,
    NONE_OF,
    ALL_OF
}
