package at.syrodor.convenience

import core.app.util.ResourceProvider
import core.app.util.ValueCache

import kotlin.reflect.KProperty

class DimensionPixelOffsetBinding(val resourceId: Int) {

    private val cache = ValueCache<Int>()

    /**
     * Resolved once and cached, so a configuration change does not refresh the offset held by this
     * binding.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return cache.getOrCompute {
            ResourceProvider.resourcesOf(thisRef).getDimensionPixelOffset(resourceId)
        }
    }
}
