/*
 * Deep-links to the search history screen, and the login flag is its only parceled state.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.search_history_new.SearchHistoryScreen
import unnamed.StackNavigator

class SearchHistoryModifier(private val isUserLogin: Boolean) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.PROFILE) {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        // A logged-in user gets the base root handling for the profile tab; otherwise only the
        // current stack is cleared to its root, with no tab switch. In both cases the history
        // screen is then pushed without arguments.
        if (isUserLogin) {
            super.modifyBackStack(stackModifiable)
        } else {
            stackModifiable.popAllAndCreateRootIfNecessary()
        }
        stackModifiable.pushToStack(SearchHistoryScreen::class.java, Bundle.EMPTY)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isUserLogin) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistoryModifier> = object : Parcelable.Creator<SearchHistoryModifier> {
            override fun createFromParcel(source: Parcel) = SearchHistoryModifier(source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<SearchHistoryModifier>(size)
        }
    }
}
