/*
 * Property delegate that returns a view of type T found by one fixed view id on the owning object,
 * and routes the lookup through a per-delegate ViewCache.
 */
package at.syrodor.screenflow_legacy

import android.view.View
import at.syrodor.R
import kotlin.reflect.KProperty

class OptionalViewByIdBinding<T : View> {

    private val viewId = R.id.toolBar
    private val viewHolder = ViewCache<T>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return viewHolder.getOrCreate {
            viewId.view(thisRef)
        }
    }

}
