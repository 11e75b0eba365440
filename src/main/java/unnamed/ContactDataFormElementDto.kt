package unnamed

import at.syrodor.models.jobs.application.ContactDataKeyValuePairDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * An element of the job application's contact data form, as the server sends it: the "type" field
 * tells which it is (TextFieldDto "textfield", SegmentedButtonDto "segmented-button", SwitchDto
 * "switch", InfoBoxDto "infobox").
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("at.syrodor.dto.jobapplication.FormElementDto")
@JsonClassDiscriminator("type")
sealed class ContactDataFormElementDto

/** A choice of options (key and label), one of which may be prefilled. */
@Serializable
@SerialName("segmented-button")
data class SegmentedButtonDto(
    val title: String,
    val prefilledValue: String?,
    val fieldId: String,
    val required: Boolean,
    val options: List<ContactDataKeyValuePairDto>,
) : ContactDataFormElementDto()

/** An on/off choice; a missing prefilled value is off. */
@Serializable
@SerialName("switch")
data class SwitchDto(
    val title: String,
    val prefilledValue: Boolean?,
    val fieldId: String,
) : ContactDataFormElementDto()
