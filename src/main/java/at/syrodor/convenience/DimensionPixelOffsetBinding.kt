/*
 * Property delegate that reads a dimension resource as a pixel offset, which
 * getDimensionPixelOffset truncates to whole pixels, running the lookup through this delegate's
 * ValueCache.
 */
package at.syrodor.convenience

import app.core.util.ResourceHelper
import app.core.util.ValueCache

import kotlin.reflect.KProperty

class DimensionPixelOffsetBinding(val resourceId: Int) {

    private val cache = ValueCache<Int>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return cache.getOrCompute {
            ResourceHelper.getResources(thisRef).getDimensionPixelOffset(resourceId)
        }
    }
}
