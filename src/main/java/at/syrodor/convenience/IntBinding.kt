/*
 * A property delegate that returns an integer resource through a ValueCache.
 */
package at.syrodor.convenience

import androidx.annotation.IntegerRes
import app.core.util.ResourceHelper
import app.core.util.ValueCache
import kotlin.reflect.KProperty

internal class IntBinding(@IntegerRes val resId: Int){

    private val cache: ValueCache<Int> = ValueCache<Int>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int = cache.getOrCompute {
        ResourceHelper.getResources(thisRef).getInteger(resId)
    }
}
