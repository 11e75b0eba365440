/*
 * Wraps a list of variation settings and checks at construction that no two share a key. Equality,
 * hashing and the text form cover the list.
 */
package unnamed

import java.util.ArrayList

class UniqueSettings(val settings: List<VariationSetting>) {
    init {
        val invoke = SettingsDefaults.value
        // Compares every pair once. On a repeated key it gathers all settings with that key, in
        // list order, for the message; for example, keys a, b, a report both a entries to
        // PreconditionUtils.fail.
        for (index in settings.indices) {
            val str = settings[index].key()
            for (other in index + 1 until settings.size) {
                if (str == settings[other].key()) {
                    val filter = ArrayList<VariationSetting>()
                    for (candidate in settings) {
                        if (candidate.key() == str) {
                            filter.add(candidate)
                        }
                    }
                    PreconditionUtils.fail("'$str' must be unique. Actual [$filter]")
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueSettings) return false

        if (settings != other.settings) return false

        return true
    }

    override fun hashCode(): Int {
        return settings.hashCode()
    }

    override fun toString(): String {
        return "Settings(settings=$settings)"
    }
}
