/*
 * Gives typed access to the my ads search bar: bind casts the root to LinearLayout, which throws
 * for any other root, and fills the back icon and the text field by id.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import at.syrodor.R

/**
 * Binding of myads_search_bar (MyadsFragmentBinding): the back button and the search text.
 */
class MyadsSearchBarBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val searchBack: ImageView,
    @JvmField val searchText: EditText
) {
    /**
     * Static, so Java can call bind directly on the class.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): MyadsSearchBarBinding = MyadsSearchBarBinding(
            view as LinearLayout,
            ViewBindingViews.required(view, R.id.search_back),
            ViewBindingViews.required(view, R.id.search_text)
        )
    }
}
