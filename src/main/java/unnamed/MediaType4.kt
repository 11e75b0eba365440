package unnamed

import java.util.Locale

class MediaType4(val fullType: String, val parameters: List<MediaTypeParameter>) {
    /**
     * fullType is taken as given and is not checked against type and subtype.
     */
    constructor(type: String, subtype: String, parameters: ArrayList<MediaTypeParameter>, fullType: String) : this(fullType, parameters) {
        this.type = type
        this.subtype = subtype
    }

    /**
     * fullType is built as "type/subtype", e.g. ("text", "plain") gives "text/plain".
     */
    constructor(type: String, subtype: String, parameters: List<MediaTypeParameter>) : this("$type/$subtype", parameters) {
        this.type = type
        this.subtype = subtype
    }
    /**
     * The top level type, e.g. "text" in "text/plain".
     */
    lateinit var type: String
        private set

    /**
     * The subtype, e.g. "plain" in "text/plain". May be the wildcard "*".
     */
    lateinit var subtype: String
        private set


    /**
     * Returns the first value of [parameter], or null if it isn't present.
     */
    fun getParameter(parameter: String): String? {
        // Names match ignoring case, so "Charset" finds a parameter named "charset".
        for (i in 0..parameters.lastIndex) {
            val (name, value) = parameters[i]
            if (parameter.equals(name, ignoreCase = true)) return value
        }
        return null
    }

    /**
     * Type and subtype compare ignoring case, but parameters use list equality, so the same
     * parameters in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is MediaType4 &&
            type.equals(other.type, ignoreCase = true) &&
            subtype.equals(other.subtype, ignoreCase = true) &&
            parameters == other.parameters
    }

    override fun hashCode(): Int {
        // Lowercased with Locale.ROOT so the hash agrees with the case-insensitive equals whatever
        // the default locale is.
        var result = type.lowercase(Locale.ROOT).hashCode()
        result += 31 * result + subtype.lowercase(Locale.ROOT).hashCode()
        result += 31 * parameters.hashCode()
        return result
    }

    /**
     * Returns the media type as a header value.
     */
    override fun toString(): String {
        if (parameters.isEmpty()) return fullType
        // Capacity estimate: each parameter adds its name, its value and three characters for "; "
        // and "=".
        val result = StringBuilder(fullType.length + parameters.sumOf { it.name.length + it.value.length + 3 })
        result.append(fullType)
        for ((name, value) in parameters) {
            result.append("; ")
            result.append(name)
            result.append("=")
            appendParameterValue(result, value)
        }
        return result.toString()
    }

    /**
     * A non-empty value that is already quoted or contains no special characters is written as is.
     * Otherwise the value is escaped and surrounded with double quotes.
     */
    private fun appendParameterValue(result: StringBuilder, value: String) {
        when {
            // An empty value always takes the quoted branch, so a parameter a with an empty value
            // is written as a="".
            value.isNotEmpty() && (value.isQuotedAndClosed || value.none { it.isTspecial }) -> result.append(value)
            else -> {
                result.append("\"")
                // Characters are escaped one at a time; CR, LF and tab become backslash sequences
                // instead of being written raw.
                value.forEach { char ->
                    when (char) {
                        '\r' -> result.append("\\r") // shift to escaped character for carriage return
                        '\n' -> result.append("\\n") // shift to escaped character for line feed
                        '\t' -> result.append("\\t") // shift to escaped character for tab feed
                        '"' -> result.append("\\\"") // escape double quote
                        '\\' -> result.append("\\\\") // shift to escaped backslash
                        else -> result.append(char) // other characters are appended as is
                    }
                }
                result.append("\"")
            }
        }
    }

    /**
     * Returns true if value is surrounded by double quotes and every inner double quote is escaped.
     */
    private val String.isQuotedAndClosed: Boolean
        get() {
            // A single quote character is too short to be both the opening and the closing quote.
            if (length < 2) return false
            if (this[0] != '"' || this.last() != '"') return false
            var startIndex = 1
            do {
                val index = indexOf('"', startIndex)
                // Reaching the final character means every inner quote passed the check.
                if (index == length - 1) break
                var numberOfBackSlash = 0
                var position = index - 1
                // Counts backslashes directly before the quote: with an odd count the quote is
                // escaped (\"), with an even count it is not (\\").
                while (this[position] == '\\') {
                    numberOfBackSlash++
                    position--
                }
                if (numberOfBackSlash % 2 == 0) return false
                startIndex = index + 1
            } while (startIndex < length)
            return true
        }

    /**
     * Separators that force a parameter value into quotes: a value holding one of them would
     * otherwise end the parameter early or be read as another one.
     */
    private val Char.isTspecial: Boolean
        get() = this in TSPECIALS

    companion object {
        private val TSPECIALS = setOf('(', ')', '<', '>', '@', ',', ';', ':', '\\', '"', '/', '[', ']', '?', '=', '{', '}', ' ', '\t', '\n', '\r')

        val ANY = MediaType4("*", "*", emptyList())
    }
}
