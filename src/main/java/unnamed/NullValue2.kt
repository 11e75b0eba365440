package unnamed

/**
 * A form field's value that is set to nothing (JSON null), kept in the form data so that it
 * overwrites an earlier value.
 */
data object NullValue2 : FieldValue
