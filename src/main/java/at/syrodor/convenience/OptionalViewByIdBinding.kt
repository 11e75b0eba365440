/*
 * Property delegate that returns the view with viewId found from thisRef, or null; the unchecked
 * cast means a wrong view type is not caught here.
 */
package at.syrodor.convenience

import android.view.View
import app.core.util.ResourceHelper
import app.core.util.ValueCache
import kotlin.reflect.KProperty

class OptionalViewByIdBinding<T : View>(val viewId: Int) {

    val cache = ValueCache<T?>()

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? =
        cache.get { ResourceHelper.findView(thisRef, viewId) as T? }
}
