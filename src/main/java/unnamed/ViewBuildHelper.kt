package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.RelativeLayout
import org.jetbrains.anko.custom.addBuiltView
import org.jetbrains.anko.custom.managerContext

/**
 * The steps of the anko layout DSL that the loading views' compiled builders call between their
 * views: a placeholder bar gets its id and the background colour of a theme attribute, a view gets
 * its layout params before the next view is created in the parent's context, and a view is placed
 * below another one (whose id must be set) in a relative layout.
 */
object ViewBuildHelper {

    /** Gives [view] the id [id] and the background colour that the theme attribute [colorAttr] resolves to on [target]. */
    @JvmStatic
    fun setIdAndBackground(view: View, target: View, id: Int, colorAttr: Int) {
        view.id = id
        view.setBackgroundColor(ViewUtils5.resolveColorAttr(target, colorAttr))
    }

    /** Sets [params] on [previous] and creates the next view with [factory] in [parent]'s context. */
    @JvmStatic
    fun applyParamsAndCreate(previous: View, params: ViewGroup.LayoutParams, parent: ViewManager, factory: (Context) -> Any?): Any? {
        previous.layoutParams = params
        return factory(parent.managerContext())
    }

    /**
     * Places [view] below [anchor] with [params] and returns [parent]'s context for the next view;
     * as anko's `below`, it fails when [anchor] has no id.
     */
    @JvmStatic
    fun placeBelow(params: RelativeLayout.LayoutParams, anchor: View, view: View, viewParams: RelativeLayout.LayoutParams, parent: ViewManager): Context {
        val anchorId = anchor.id
        if (anchorId == View.NO_ID) throw IllegalStateException("Id is not set for $anchor")
        params.addRule(RelativeLayout.BELOW, anchorId)
        view.layoutParams = viewParams
        return parent.managerContext()
    }

    /** Gives [view] the background colour of the theme attribute [colorAttr] and adds [child] to [parent]. */
    @JvmStatic
    fun addWithBackgroundAttr(view: View, colorAttr: Int, parent: ViewManager, child: View) {
        view.setBackgroundColor(ViewUtils5.resolveColorAttr(view, colorAttr))
        parent.addBuiltView(child)
    }
}
