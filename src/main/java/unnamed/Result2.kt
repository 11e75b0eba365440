package unnamed

/**
 * The outcome of one step of the query engine's state parsers: [Value] holds a value (which may be
 * null), [NullValue] holds none. [transform] maps the held value into a new result.
 */
interface Result2 {
    fun <T> transform(k: (Any?) -> T): Result2

    fun value(): Any?
}
