/*
 * Property delegate that reads string resource resId through the resources of thisRef, going
 * through this delegate's ValueCache.
 */
package at.syrodor.convenience

import app.core.util.ResourceHelper
import app.core.util.ValueCache
import kotlin.reflect.KProperty

class StringBinding(val resId: Int) {

    val cache = ValueCache<String>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): String =
        cache.get { ResourceHelper.getResources(thisRef).getString(resId) }
}
