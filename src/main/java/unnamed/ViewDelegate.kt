package unnamed

import android.view.View
import kotlin.reflect.KProperty

/**
 * Binds a view's property to the child view with the given tag. The first lookup is kept; a view
 * missing at first access fails with the tag and the property's name.
 */
class ViewDelegate<T : View>(private val tag: String) {
    private var found: T? = null

    operator fun getValue(thisRef: View, property: KProperty<*>): T =
        found ?: (thisRef.findViewWithTag<T>(tag)
            ?: throw IllegalStateException("View Tag <$tag> for <${property.name}> not found.")).also { found = it }
}
