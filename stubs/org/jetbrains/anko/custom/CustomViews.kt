// Stand-in for anko's ankoView (org.jetbrains.anko.custom), which the registry doesn't serve: builds
// a view with the given factory in the manager's context (themed when a theme is given), runs the
// init block on it and adds it to the manager.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ContextThemeWrapper
import org.jetbrains.anko.AnkoContext

fun ViewManager.managerContext(): Context = when (this) {
    is ViewGroup -> context
    is AnkoContext<*> -> ctx
    else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an AnkoContext")
}

fun ViewManager.addBuiltView(view: View) {
    when (this) {
        is ViewGroup -> addView(view)
        else -> addView(view, null)
    }
}

inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T {
    val base = managerContext()
    val view = factory(if (theme == 0) base else ContextThemeWrapper(base, theme))
    view.init()
    addBuiltView(view)
    return view
}
