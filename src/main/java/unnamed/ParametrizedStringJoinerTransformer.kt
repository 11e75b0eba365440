package unnamed

/** A profile header's greeting: its parts, which arrive as plain texts, joined into one line. */
class ParametrizedStringJoinerTransformer {
    fun map(parts: List<Any?>): String = parts.filterNotNull().joinToString(" ")
}
