/*
 * Builds a log message lazily, choosing a template by kind and filling in the key and value. Kinds
 * 8 to 10, and every kind not listed, hand the same key and value to external formatters instead.
 */
package unnamed

class LogMessageSupplier3(private val kind: Int, private val value: Any?, private val key: String) : Function0<String> {

    override fun invoke(): String = when (kind) {
        0 -> "Could not add unsupported custom attribute value with key: $key and value: $value"
        1 -> "Could not build NestedCustomAttributeEvent for key $key and $value"
        2 -> "Using resources value for key: '$key' and value: '$value'"
        3 -> "Using runtime override value for key: '$key' and value: '$value'"
        4 -> "Primary key '$key' had no identifier. No secondary key to read resource value. Returning default value: '$value'"
        5 -> "Adding/updating key: $key with value: $value in DataStore."
        // Throws when value is null, because its class is read through a non-null assertion.
        6 -> "Unsupported value type for key '$key': ${value!!::class.simpleName}"
        7 -> "Triggered action with key:$key and value:$value from SharedPreferences has an invalid value and will not be migrated to DataStore."
        8 -> bo.app.id.a(key, value)
        9 -> bo.app.jf.a(key, value)
        10 -> bo.app.wi.d(key, value)
        else -> bo.app.wi.b(key, value)
    }
}
