/*
 * A read-only property delegate returning a dimension resource in pixels, with the lookup handed
 * to a ValueCache.
 */
package at.syrodor.convenience

import androidx.annotation.DimenRes
import app.core.util.ResourceHelper
import app.core.util.ValueCache
import kotlin.reflect.KProperty

internal class DimensionPixelSizeBinding(@DimenRes val resId: Int) {

    private val cache: ValueCache<Int> = ValueCache<Int>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int =
            cache.getOrCompute {
                // Resources are resolved from the owning object, so the delegate works on any
                // class ResourceHelper supports.
                ResourceHelper.getResources(thisRef).getDimensionPixelSize(resId)
            }
}
