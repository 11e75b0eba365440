package at.syrodor.convenience

import androidx.annotation.DimenRes
import app.base.util.CachedValue
import app.base.util.resourcesOf
import kotlin.reflect.KProperty

internal class DimensionPixelSizeBinding(@DimenRes val resId: Int) {

    private val cache: CachedValue<Int> = CachedValue<Int>()

    /**
     * The resource is read on first access and then served from the cache, so later configuration
     * changes are not picked up.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Int =
            cache.getOrCompute {
                resourcesOf(thisRef).getDimensionPixelSize(resId)
            }
}
