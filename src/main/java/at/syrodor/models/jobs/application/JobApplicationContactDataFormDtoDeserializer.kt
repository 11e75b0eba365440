/*
 * Turns a JSON object into a ContactDataFormConfigDto for Gson. deserialize reads formElements,
 * displayCollapsedContactData and collapsedContactDataValues one at a time. It then sends each
 * form element, by its "type" string, through mapTypeToFormElement. That method hands most types
 * to a shared plain Gson and builds text fields by hand, with mapValidationRules for their rules.
 * If formElements or the flag is missing, an exception goes to Crashlytics and the result is null,
 * while one bad element is only dropped.
 */
package at.syrodor.models.jobs.application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class JobApplicationContactDataFormDtoDeserializer : JsonDeserializer<ContactDataFormConfigDto> {

    /**
     * A plain Gson without this deserializer registered, kept in one instance and used to read the
     * nested element and rule subtypes.
     */
    private val gson = Gson()

    /**
     * Gives null when the type or element is null, or when the type is unknown. A textfield
     * without title or fieldId throws, which the caller catches. The keyboard "number" maps to
     * NUMBER, while a missing or other value such as "email" falls back to TEXT.
     */
    private fun mapTypeToFormElement(type: String?, formElement: JsonObject?): FormElementDto? {
        if (type != null && formElement != null) {
            return when (type) {
                "segmented-button" -> gson.fromJson(formElement, FormElementDto.SegmentedButtonElementDto::class.java)
                "switch" -> gson.fromJson(formElement, FormElementDto.SwitchElementDto::class.java)
                "infobox" -> gson.fromJson(formElement, FormElementDto.InfoBoxElementDto::class.java)
                "textfield" -> FormElementDto.TextFieldElementDto(
                    title = formElement.get("title")!!.asString!!,
                    prefilledValue = formElement.get("prefilledValue")?.asString,
                    fieldId = formElement.get("fieldId")!!.asString!!,
                    placeholder = formElement.get("placeholder")?.asString,
                    keyboardType = KeyboardTypeDto.entries.find { it.value == formElement.get("keyboard")?.asString } ?: KeyboardTypeDto.TEXT,
                    validationRules = mapValidationRules(formElement.get("validationRules")?.asJsonArray),
                )

                else -> null
            }
        }
        return null
    }

    /**
     * A null array gives an empty list, and entries that are not objects or have an unknown name
     * are dropped: [{"name":"regex"},{"name":"x"},5] yields one RegexValidationRuleDto.
     */
    private fun mapValidationRules(validationRulesJsonArray: JsonArray?): List<ValidationRuleDto> = validationRulesJsonArray?.asList()
        ?.mapNotNull {
            when ((it as? JsonObject)?.get("name")?.asString) {
                "regex" -> gson.fromJson(it, ValidationRuleDto.RegexValidationRuleDto::class.java)

                "length" -> gson.fromJson(it, ValidationRuleDto.LengthValidationRuleDto::class.java)

                else -> null
            }
        } ?: emptyList()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ContactDataFormConfigDto? {
        // Each section is read on its own; a failure is logged and yields null.
        val formElements = if (json != null) {
            try {
                // asJsonObject throws when json is not an object, and asJsonArray throws when
                // formElements is not an array; both are caught below.
                json.asJsonObject.get("formElements")?.asJsonArray
            } catch (e: Exception) {
                WhLogger.log(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
        } else {
            null
        }

        val displayCollapsedContactData = if (json != null) {
            try {
                // A missing key gives null here, and that makes the whole result null at the check
                // below.
                json.asJsonObject.get("displayCollapsedContactData")?.asBoolean
            } catch (e: Exception) {
                WhLogger.log(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
        } else {
            null
        }

        val collapsedContactDataValues = if (json != null) {
            try {
                // One entry without key or value throws and drops the whole list, which later
                // falls back to an empty list.
                json.asJsonObject.get("collapsedContactDataValues")?.asJsonArray?.asList()?.map { it.asJsonObject }?.map {
                    ContactDataKeyValuePairDto(
                        it.get("key").asString!!,
                        it.get("value").asString!!,
                    )
                }
            } catch (e: Exception) {
                WhLogger.log(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
        } else {
            null
        }

        // Only formElements and the flag are required; the collapsed values are optional.
        return if (formElements != null && displayCollapsedContactData != null) {
            val formElementsValues = formElements.asList().map { it.asJsonObject }.mapNotNull {
                val type = it.get("type")?.asString
                // The try is per element, so of three elements with one textfield lacking a title,
                // two are kept.
                try {
                    mapTypeToFormElement(type, it)
                } catch (e: Exception) {
                    WhLogger.log(LogCategory.APP, null, e, "Error while executing safe{} block")
                    null
                }
            }
            ContactDataFormConfigDto(formElementsValues, displayCollapsedContactData, collapsedContactDataValues ?: emptyList())
        } else {
            // The raw JSON text is put into the recorded exception message.
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Error while deserializing ContactDataFormConfigDto, json: $json"))
            null
        }
    }
}
