/*
 * Holds the serializable setup of a contact data form: the form elements, which may include nulls,
 * and whether contact data shows collapsed and with which key-value pairs.
 */
package unnamed

import at.syrodor.models.jobs.application.ContactDataKeyValuePairDto
import kotlinx.serialization.Serializable

@Serializable
public data class ContactDataFormConfigDto2(
    val formElements: List<ContactDataFormElementDto?>,
    val displayCollapsedContactData: Boolean,
    val collapsedContactDataValues: List<ContactDataKeyValuePairDto>?
) {
    /**
     * Prints the class name without its trailing 2.
     */
    override fun toString(): String =
        "ContactDataFormConfigDto(formElements=$formElements, displayCollapsedContactData=$displayCollapsedContactData, " +
            "collapsedContactDataValues=$collapsedContactDataValues)"
}
