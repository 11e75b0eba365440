/*
 * Holds one contact data entry as a key and a value string.
 */
package unnamed

data class ContactDataKeyValuePairState(val key: String, val value: String)
