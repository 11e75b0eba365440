package at.syrodor.search_entry.views

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow

/**
 * Lays out views with a ConstraintLayout Flow: the views are added to the Flow's container and the
 * Flow refers to them by id.
 */
object FlowReferences {
    fun attach(flow: Flow, container: ViewGroup, views: List<View>) {
        val ids = IntArray(views.size)
        views.forEachIndexed { index, view ->
            // A Flow finds its views by id, so a view without one gets a fresh id.
            if (view.id == View.NO_ID) {
                view.id = View.generateViewId()
            }
            container.addView(view)
            ids[index] = view.id
        }
        flow.referencedIds = ids
    }
}
