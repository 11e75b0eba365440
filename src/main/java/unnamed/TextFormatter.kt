package unnamed

/**
 * Turns the value that a form holds under a field key into the text that its field shows; null
 * when there is nothing to show.
 */
interface TextFormatter {
    fun format(value: String, parameters: Map<String, Any?>?): String?
}
