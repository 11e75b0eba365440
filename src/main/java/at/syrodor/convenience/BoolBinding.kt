package at.syrodor.convenience

import core.app.util.ResourceProvider
import core.app.util.ValueCache

import kotlin.reflect.KProperty

class BoolBinding(val resourceId: Int) {

    private val cache = ValueCache<Boolean>()

    /**
     * The resource is read once per binding instance on first access; later calls return the
     * cached value, whatever thisRef is.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return cache.getOrCompute {
            ResourceProvider.resourcesOf(thisRef).getBoolean(resourceId)
        }
    }
}
