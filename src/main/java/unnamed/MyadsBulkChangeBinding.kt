package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import at.syrodor.R

/**
 * Binding of myads_bulk_change (MyadsFragmentBinding): the panel with the activate, deactivate
 * and delete buttons for the selected ads. The container is the layout's root, whose id the
 * include replaces.
 */
class MyadsBulkChangeBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val bulkChangeContainer: LinearLayout,
    @JvmField val bulkChangePanel: LinearLayout,
    @JvmField val bulkChangeButton: Button,
    @JvmField val bulkUpdateButton: Button,
    @JvmField val bulkDeleteButton: Button
) {
    companion object {
        @JvmStatic
        fun bind(view: View): MyadsBulkChangeBinding = MyadsBulkChangeBinding(
            view as LinearLayout,
            view,
            ViewBindingViews.required(view, R.id.bulk_change_panel),
            ViewBindingViews.required(view, R.id.bulk_change_button),
            ViewBindingViews.required(view, R.id.bulk_update_button),
            ViewBindingViews.required(view, R.id.bulk_delete_button)
        )
    }
}
