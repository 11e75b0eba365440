package unnamed

/**
 * A value entered in a field of the ad insertion form, keyed by the field's key.
 */
interface FieldValue
