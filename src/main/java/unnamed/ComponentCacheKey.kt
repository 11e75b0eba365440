/*
 * Key built from a context, a config and a cacheKey; equals and hashCode both use these three plus
 * FIXED_VALUE.
 */
package unnamed

import android.content.Context

class ComponentCacheKey(val context: Context, val config: GeoConfig, val cacheKey: ComposeOwner) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (ComponentCacheKey::class.java != other?.javaClass) return false
        other as ComponentCacheKey
        return context == other.context && config == other.config && FIXED_VALUE == FIXED_VALUE &&
            cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        val result = context.hashCode() * 31
        val combined = HashCodes.combine(FIXED_VALUE, (config.hashCode() + result) * 31, 31)
        return cacheKey.hashCode() + combined
    }

    private companion object {
        // Fixed value that takes part in equality and hashing
        const val FIXED_VALUE = -43234558140743680L
    }
}
