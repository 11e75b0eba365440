/*
 * Serializable form input component with the serial name AdinFormInputComponent, holding a
 * component type string and an optional form element.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdinFormInputComponent")
internal data class AdInsertionFormInputComponentDto(
    @SerialName("adinComponentType")
    val adinComponentType: String,
    @SerialName("content")
    val content: FormElement?,
) : AdInsertionFormInputComponent
