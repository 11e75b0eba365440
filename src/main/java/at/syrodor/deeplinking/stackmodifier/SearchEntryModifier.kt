/*
 * Switches to the search tab, clears it back to its root and passes the root a bundle naming the
 * search entry tab to start on, chosen from a vertical id. Only the vertical id is parceled.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.BackStackModifier
import unnamed.StackNavigator

/**
 * A modifier to change the [FurbyBottomNavBar] to [FurbyBottomNavBar.Nav.SEARCH] and display one of the available [SearchEntryBarTab]
 */
class SearchEntryModifier(val verticalId: Int) : BackStackModifier {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        stackModifiable.apply {
            // The stack switch precedes the pop, so both the clearing and the bundle reach the
            // search tab.
            changeCurrentStack(FurbyBottomNavBar.Nav.SEARCH.ordinal)
            popAllAndCreateRootIfNecessary()
            // Map the vertical id to the matching search entry tab
            val tab = when (verticalId) {
                // For example, verticalId 2 gives IMMO, while 5 and any unlisted value such as 4
                // or 0 all give BAP.
                5 -> SearchEntryBarTab.BAP
                1 -> SearchEntryBarTab.JOBS
                2 -> SearchEntryBarTab.IMMO
                3 -> SearchEntryBarTab.MOTOR
                else -> SearchEntryBarTab.BAP
            }
            passBundleToRoot(
                Bundle().apply {
                    putSerializable("START_PAGER_TAB", tab)
                }
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(verticalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEntryModifier> = object : Parcelable.Creator<SearchEntryModifier> {
            override fun createFromParcel(source: Parcel) = SearchEntryModifier(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<SearchEntryModifier>(size)
        }
    }
}
