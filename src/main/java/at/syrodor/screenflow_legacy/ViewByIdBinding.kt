/*
 * Property delegate that finds a view by numeric ID with findViewById(viewId, thisRef), running
 * the lookup inside cache.getOrCreate. A null result throws IllegalStateException naming the ID
 * and the property.
 */
package at.syrodor.screenflow_legacy

import android.view.View
import kotlin.reflect.KProperty

class ViewByIdBinding<T : View>(@JvmField val viewId: Int) {

    @JvmField
    val cache = ViewCache<T>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return cache.getOrCreate {
            findViewById(viewId, thisRef)
                    ?: throw IllegalStateException("View ID <$viewId> for <${property.name}> not found.")
        }
    }

}
