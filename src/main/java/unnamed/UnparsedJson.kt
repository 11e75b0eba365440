/*
 * Keeps JSON text that failed to parse together with the exception it raised.
 */
package unnamed

data class UnparsedJson(val parseError: Exception, val jsonText: String) : EventPayload2 {
    override fun toString(): String = "Unknown(parseError=$parseError, jsonText=$jsonText)"
}
