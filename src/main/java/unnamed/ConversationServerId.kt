/*
 * Wraps a single string as a typed id, with data-class equality decided by that string.
 */
package unnamed

data class ConversationServerId(val value: String)
