/*
 * Binds an inflated screen_personalization_list view: the root LinearLayout, the toolbar, the four
 * views of the header card grouped into Header, the recycler view and the loading view.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import at.syrodor.R
import at.syrodor.personalization.views.PersonalizationListLoadingView

/**
 * View binding of screen_personalization_list: the views that the legacy personalization list
 * screen reads, with the hint header card as [Header].
 */
class ScreenPersonalizationListBinding(
    val root: LinearLayout,
    val toolbar: Toolbar,
    val header: Header,
    val recyclerView: RecyclerView,
    val loadingView: PersonalizationListLoadingView,
) {
    /**
     * Groups the header card's container, background, title and subtitle, so callers reach them as
     * binding.header.
     */
    class Header(val root: View, val backgroundRect: View, val title: TextView, val subtitle: TextView)

    companion object {
        @JvmStatic
        fun bind(view: View): ScreenPersonalizationListBinding {
            // Local lookup shared by all seven child lookups. T comes from the parameter being
            // filled, and a missing id throws NullPointerException with the id's resource name,
            // for example one naming the toolbar id when the toolbar is absent.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ScreenPersonalizationListBinding(
                view as LinearLayout,
                find(R.id.toolbar),
                Header(
                    find(R.id.personalization_list_header),
                    find(R.id.personalization_list_header_background),
                    find(R.id.personalization_list_header_title),
                    find(R.id.personalization_list_header_subtitle),
                ),
                find(R.id.personalization_list_recycler_view),
                find(R.id.personalization_list_loading_view),
            )
        }
    }
}
