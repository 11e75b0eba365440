/*
 * Property delegate that reads a boolean resource from the resources found for the owning object,
 * running that lookup through a ValueCache held by this delegate.
 */
package at.syrodor.convenience

import app.core.util.ResourceHelper
import app.core.util.ValueCache

import kotlin.reflect.KProperty

class BoolBinding(val resourceId: Int) {

    private val cache = ValueCache<Boolean>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return cache.getOrCompute {
            ResourceHelper.getResources(thisRef).getBoolean(resourceId)
        }
    }
}
