/*
 * Header map builder whose tag chooses the checks: tag 0 validates header names and values itself,
 * and every other tag uses the superclass checks. The build methods wrap the collected map, so
 * validation happens as entries are added.
 */
package unnamed

import io.ktor.http.IllegalHeaderNameException
import io.ktor.http.IllegalHeaderValueException

class HeaderValidatingBuilder(
    private val tag: Int
) : AnnotatedHolder(3) {

    override fun checkKey(key: String) {
        when (tag) {
            0 -> {
                for (index in key.indices) {
                    // Each character of the name is tested against the forbidden set; the
                    // exception carries the name and the index of the first offending character.
                    if (HeaderNameChars.forbidden.matches(key[index])) {
                        throw IllegalHeaderNameException(key, index)
                    }
                }
            }
            else -> super.checkKey(key)
        }
    }

    override fun checkValue(value: String) {
        when (tag) {
            0 -> {
                // control characters other than tab are not allowed in header values
                for (index in value.indices) {
                    val ch = value[index]
                    // For example '\n' (code 10) is rejected and '\t' (code 9) passes; characters
                    // at or above space are not checked here.
                    if (ch < ' ' && ch != '\t') {
                        throw IllegalHeaderValueException(value, index)
                    }
                }
            }
            else -> super.checkValue(value)
        }
    }

    fun buildHeaders(): BuiltHeaders {
        @Suppress("UNCHECKED_CAST")
        return BuiltHeaders(value as Map<String, List<String>>, true)
    }

    fun buildMutableHeaders(): ParameterValues {
        @Suppress("UNCHECKED_CAST")
        return MutableHeadersImpl(value as Map<String, List<String>>, true)
    }
}
