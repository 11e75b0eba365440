/*
 * Property delegate that reads one fixed integer resource through resources resolved from the
 * owning object, and routes the lookup through a per-delegate ViewCache.
 */
package at.syrodor.screenflow_legacy

import at.syrodor.R
import kotlin.reflect.KProperty

class IntBinding {

    private val resourceId = R.integer.pictureEditor_picture_fadeDuration
    private val valueHolder = ViewCache<Int>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return valueHolder.getOrCreate {
            resolveResources(thisRef).getInteger(resourceId)
        }
    }

}
