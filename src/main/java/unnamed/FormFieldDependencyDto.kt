/*
 * Serializable rule naming another form field by key, with a matcher and values to compare; the
 * matcher defaults to ANY_OF.
 */
package unnamed

import at.syrodor.dto.aza.FormFieldDependencyMatcherDto

@kotlinx.serialization.Serializable
data class FormFieldDependencyDto
    constructor(
        val fieldKey: String,
        val matcher: FormFieldDependencyMatcherDto = FormFieldDependencyMatcherDto.ANY_OF,
        val values: List<String>,
    ) {
        companion object
    }
