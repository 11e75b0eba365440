/*
 * Property delegate for a non-null view: it looks up the view tagged tag from thisRef through its
 * ValueCache and throws IllegalStateException naming the tag and property when none is found.
 */
package at.syrodor.convenience

import android.view.View
import app.core.util.ResourceHelper
import app.core.util.ValueCache
import kotlin.reflect.KProperty

class ViewByTagBinding<T : View>(val tag: String) {

    val cache = ValueCache<T>()

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): T = cache.get {
        ResourceHelper.findViewByTag(thisRef, tag) as T?
            ?: throw IllegalStateException("View Tag <$tag> for <${property.name}> not found.")
    }
}
