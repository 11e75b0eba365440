package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Maps the profile's answer to a removed CV (ValueMapper2) to the CvProfileModel. */
interface CvProfileMapper {
    fun map(from: Any): Any
}

/**
 * The contact data that a job application saves to the applicant's profile: each field's name with
 * its value as a string.
 */
class ContactDataMapper {
    fun mapValuesToJsonObject(values: Map<String, String>): JsonObject =
        JsonObject(values.mapValues { JsonPrimitive(it.value) })
}

/**
 * The body of a job application's submit: the submit model's fields under their names, the form's
 * values as an object of strings; a missing job offer id, CV or message is left out.
 */
class JobApplicationSubmissionMapper(private val contactDataMapper: ContactDataMapper) {
    fun toJsonBody(model: JobApplicationSubmitModel): JsonElement {
        val fields = LinkedHashMap<String, JsonElement>()
        model.jobOfferId?.let { fields["jobOfferId"] = JsonPrimitive(it) }
        model.cvId?.let { fields["cvId"] = JsonPrimitive(it) }
        fields["attachmentIds"] = JsonArray(model.attachmentIds.map { JsonPrimitive(it.toString()) })
        model.message?.let { fields["message"] = JsonPrimitive(it) }
        fields["sendCopy"] = JsonPrimitive(model.sendCopy)
        fields["formValues"] = contactDataMapper.mapValuesToJsonObject(model.formValues.entries.associate { it.key.toString() to it.value.toString() })
        return JsonObject(fields)
    }
}
