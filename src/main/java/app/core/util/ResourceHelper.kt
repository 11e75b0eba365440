/*
 * Each lookup picks its branch by the runtime type of thisRef, and any type it does not list
 * throws IllegalStateException naming that class. getResources goes through the private contextOf.
 */
package app.core.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the resources and views of whatever a binding or a view holder belongs to: a view, an
 * activity, a dialog, a fragment, a recycler view holder or a context.
 */
object ResourceHelper {

    @JvmStatic
    fun getResources(thisRef: Any): Resources = contextOf(thisRef).resources

    /**
     * A fragment whose view is not created gives null. A bare Context throws here, though
     * getResources accepts one.
     */
    @JvmStatic
    fun findView(thisRef: Any, viewId: Int): View? = when (thisRef) {
        is View -> thisRef.findViewById(viewId)
        is Activity -> thisRef.findViewById(viewId)
        is Dialog -> thisRef.findViewById(viewId)
        is Fragment -> thisRef.view?.findViewById(viewId)
        is RecyclerView.ViewHolder -> thisRef.itemView.findViewById(viewId)
        else -> throw IllegalStateException("Unable to find views for type <${thisRef.javaClass.name}>.")
    }

    /**
     * Activity and Dialog search the whole window from its decor view. A dialog without a window
     * gives null.
     */
    @JvmStatic
    fun findViewByTag(thisRef: Any, tag: String): View? = when (thisRef) {
        is View -> thisRef.findViewWithTag(tag)
        is Activity -> thisRef.window.decorView.findViewWithTag(tag)
        is Dialog -> thisRef.window?.decorView?.findViewWithTag(tag)
        is Fragment -> thisRef.view?.findViewWithTag(tag)
        is RecyclerView.ViewHolder -> thisRef.itemView.findViewWithTag(tag)
        else -> throw IllegalStateException("Unable to find views for type <${thisRef.javaClass.name}>.")
    }

    /**
     * Context is matched first, so an Activity takes that branch. requireContext throws for a
     * fragment that is not attached.
     */
    private fun contextOf(thisRef: Any): Context = when (thisRef) {
        is Context -> thisRef
        is View -> thisRef.context
        is Dialog -> thisRef.context
        is Fragment -> thisRef.requireContext()
        is RecyclerView.ViewHolder -> thisRef.itemView.context
        else -> throw IllegalStateException("Unable to find resources for type <${thisRef.javaClass.name}>.")
    }
}
