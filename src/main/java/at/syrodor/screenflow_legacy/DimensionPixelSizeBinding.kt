/*
 * Property delegate that turns a dimension resource into pixels using the owner's resources on
 * first read. It returns that cached value on every later read, whatever thisRef is passed.
 */
package at.syrodor.screenflow_legacy

import androidx.annotation.DimenRes
import common.app.util.ValueCache
import common.app.util.resolveResources
import kotlin.reflect.KProperty

internal class DimensionPixelSizeBinding(
    @DimenRes val resId: Int,
) {
    private val cache = ValueCache<Int>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return cache.getOrCompute {
            thisRef.resolveResources().getDimensionPixelSize(resId)
        }
    }
}
