/*
 * Wraps a map of named field values, any of which may be null.
 */
package unnamed

data class FieldsModel(val values: Map<String, Any?>) : FieldValue
