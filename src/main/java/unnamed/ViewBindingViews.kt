package unnamed

import android.view.View

/**
 * The look-up that the hand-written view bindings share: a view that the layout must hold.
 */
object ViewBindingViews {
    @JvmStatic
    fun <T : View> required(view: View, id: Int): T =
        view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
