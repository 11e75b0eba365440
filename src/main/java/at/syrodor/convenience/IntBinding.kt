package at.syrodor.convenience

import androidx.annotation.IntegerRes
import app.base.util.CachedValue
import app.base.util.resourcesOf
import kotlin.reflect.KProperty

internal class IntBinding(@IntegerRes val resId: Int){

    private val cache: CachedValue<Int> = CachedValue<Int>()

    /**
     * Looked up once per binding instance and cached; later reads skip the resource lookup.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Int = cache.getOrCompute {
        resourcesOf(thisRef).getInteger(resId)
    }
}
