/*
 * Handles toolbar menu clicks and reacts only to the view menu item. For that item it opens the
 * list's list-mode picker and reports the click as consumed. Other items return false so that
 * other handlers can take them.
 */
package at.syrodor.seller_profile

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import at.syrodor.search_views.SearchListView
import core.shared.resources.IconProvider
import core.shared.resources.ListModeIcons

class ToolbarMenuItemClickListener(
    private val viewMenu: MenuItem,
    private val commercial: SellerProfileScreenCommercial,
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_view) {
            commercial.requireView()
                .findViewById<SearchListView>(R.id.sellerProfileCommercialListView)
                .showListModeSelection(commercial.hostActivity()) { listMode, isTabletLandscapeMode ->
                    commercial.onListModeSelected(listMode)
                    // After the screen applies the chosen mode, the menu icon changes to the one
                    // that matches that mode and whether the tablet is in landscape.
                    viewMenu.icon =
                        IconProvider.loadDrawable(
                            commercial,
                            ListModeIcons.getListIconResForListMode(listMode, isTabletLandscapeMode),
                        )

                    // The change is tracked with the current search state's tracking data and
                    // page.
                    commercial.tracker().trackListModeChanged(
                        commercial.searchState().trackingData(),
                        commercial.hostActivity(),
                        listMode,
                        commercial.trackingPage(),
                    )
                }
            return true
        }
        return false
    }
}
