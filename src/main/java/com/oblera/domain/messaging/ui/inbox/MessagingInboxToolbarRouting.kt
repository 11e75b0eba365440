/*
 * Default inbox toolbar routing. inflateToolbar finds the toolbar in the fragment's view, makes it
 * visible and inflates the inbox menu, whose bulk-delete item switches the fragment into bulk
 * selection. The provide methods give resource ids that the bulk-selection toolbar and menu are
 * built from. The open methods let subclasses change toolbar setup.
 */
package com.oblera.domain.messaging.ui.inbox

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.oblera.domain.messaging.ui.R

open class MessagingInboxToolbarRouting() : InboxToolbarRouting {

    companion object {
        fun create(): MessagingInboxToolbarRouting {
            return MessagingInboxToolbarRouting()
        }
    }

    /**
     * Visibility is set before the menu is added; the same toolbar instance is returned, so calls
     * can be chained.
     */
    open fun <T: Activity> configureToolbar(toolbar: Toolbar, inboxFragment: InboxFragment, activity: T): Toolbar =
        toolbar.apply {
            visibility = View.VISIBLE
            configureToolbarMenu(this, inboxFragment, activity)
        }

    /**
     * Each call inflates the menu again, so calling it twice on one toolbar adds the items twice.
     */
    open fun <T: Activity> configureToolbarMenu(toolbar: Toolbar, inboxFragment: InboxFragment, activity: T): Toolbar =
        toolbar.apply {
            inflateMenu(R.menu.mc_inbox_menu)
            // Returns true only for the bulk-delete item, marking the click as handled. Any other
            // item returns false, so the click is left to other handlers.
            setOnMenuItemClickListener({ menuItem ->
                when (menuItem.itemId) {
                    R.id.mc_inbox_activate_bulk_delete -> {
                        inboxFragment.onActivateBulkSelectionClicked()
                        true
                    }
                    else -> false
                }
            })
        }

    /**
     * Throws if the view has no view with the id mc_inbox_toolbar, because findViewById returns
     * null into a non-null Toolbar.
     */
    override fun <T: Activity> inflateToolbar(activity: T, view: View, inboxFragment: InboxFragment): Toolbar =
            configureToolbar(view.findViewById(R.id.mc_inbox_toolbar), inboxFragment, activity)

    override fun provideBulkSelectionMenu(): Int = R.menu.mc_inbox_bulk_mode_menu

    override fun <T: Activity> provideBulkSelectionToolbar(activity: T, view: View): Toolbar = view.findViewById(R.id.mc_inbox_extra_toolbar)

    /**
     * A plurals resource, so the title can change with the number of selected items.
     */
    override fun provideBulkSelectionToolbarTitle(): Int = R.plurals.mc_inbox_selected_action_bar

    override fun provideCancelSelectionItemId(): Int = R.id.mc_inbox_bulk_delete_cancel_selection

    override fun provideDeactivateBulkSelectionIcon(): Int = R.drawable.ic_close_white_24dp

    override fun provideDeleteItemId(): Int = R.id.mc_inbox_execute_bulk_delete

    override fun provideOptionsItemId(): Int = R.id.mc_inbox_bulk_delete_options

    override fun provideSelectAllItemId(): Int = R.id.mc_inbox_bulk_delete_select_all

}
