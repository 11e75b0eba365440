/*
 * Attribute model for a boolean switch field with an optional prefilled value.
 */
package unnamed

public data class SwitchModel(
    val title: String,
    val prefilledValue: Boolean?,
    val fieldId: String,
) : AttributeModel()
