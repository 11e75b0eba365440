/*
 * Property delegate that finds a view by string tag. Where it searches depends on the runtime type
 * of the object that owns the property. The lookup runs inside cache.getOrCreate, and both an
 * unsupported owner type and a null result throw IllegalStateException.
 */
package at.syrodor.screenflow_legacy

import android.app.Activity
import android.app.Dialog
import android.app.Fragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KProperty

class ViewByTagBinding<T : View>(@JvmField val tag: String) {

    @JvmField
    val cache = ViewCache<T>()

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        return cache.getOrCreate {
            // Branches are tested in order, so an owner that implements ViewFinder uses its own
            // findViewByTag even if it is also a View or Activity. A Screen with a null rootView
            // throws NullPointerException instead of the not-found error. A Dialog without a
            // window or a Fragment without a view yields null and reaches the not-found exception.
            when (thisRef) {
                is ViewFinder  -> thisRef.findViewByTag(tag)
                is Screen      -> thisRef.rootView!!.findViewWithTag(tag)
                is View        -> thisRef.findViewWithTag(tag)
                is Activity    -> thisRef.window.decorView.findViewWithTag(tag)
                is Dialog      -> thisRef.window?.decorView?.findViewWithTag(tag)
                is Fragment    -> thisRef.view?.findViewWithTag(tag)
                is androidx.fragment.app.Fragment -> thisRef.view?.findViewWithTag(tag)
                is RecyclerView.ViewHolder ->
                    thisRef.itemView.findViewWithTag(tag)
                else           -> throw IllegalStateException("Unable to find views for type <${thisRef.javaClass.name}>.")
            }
                    ?: throw IllegalStateException("View Tag <$tag> for <${property.name}> not found.")
        }
    }
}
