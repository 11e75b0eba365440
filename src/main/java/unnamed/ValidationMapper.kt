package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * Maps the ad insertion's 422 response into its validation error display: each error's attribute
 * key is the form field it belongs to and its field the part of that field, and the returned form
 * data keeps each value as text (a nested value as its JSON).
 */
class ValidationMapper {
    internal fun map(response: AdInsertionValidationErrorResponseDto): ValidationErrorDisplay =
        ValidationErrorModel(
            title = response.title,
            message = response.message,
            validationErrors = response.validationErrors.mapTo(ArrayList()) {
                FieldValidationErrorModel(it.attributeKey.orEmpty(), it.message.orEmpty(), it.field)
            },
            formData = response.formData?.mapValues { (_, value) ->
                if (value is JsonPrimitive) value.content else value.toString()
            },
        )
}
