/*
 * Property delegate for a non-null view: it looks up viewId from thisRef through its ValueCache
 * and throws IllegalStateException naming the ID and property when none is found.
 */
package at.syrodor.convenience

import android.view.View
import app.core.util.ResourceHelper
import app.core.util.ValueCache
import kotlin.reflect.KProperty

class ViewByIdBinding<T : View>(val viewId: Int) {

    val cache = ValueCache<T>()

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T = cache.get {
        ResourceHelper.findView(thisRef, viewId) as T?
            ?: throw IllegalStateException("View ID <$viewId> for <${property.name}> not found.")
    }
}
