/*
 * Deep-link stack modifier that opens a search result list for a user alert. It keeps a base URL
 * and a default title. After the base modifier's stack changes, it pushes SearchListScreen with a
 * SearchListData built from these two values under SEARCHLIST_DATA. Both strings are parcelled in
 * order and read back by Creator, which requires both to be non-null.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.search_list.SearchListScreen
import core.navigation.stack.StackModifiable

class UserAlertSearchResultModifier(
        private val baseUrl: String,
        private val defaultTitle: String
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        super.modifyBackStack(stackModifiable)
        val searchListBundle = Bundle()
        // SearchListData takes positional arguments: baseUrl and defaultTitle fill the first and
        // fifth slots and the config is USER_ALERT. The remaining slots are null or false, except
        // for a single true flag.
        val searchData = SearchListData(baseUrl, null, null, SearchListScreenConfig.Config.USER_ALERT, defaultTitle, null, null, null, null, false, false, false, true, null, null)
        searchListBundle.putParcelable("SEARCHLIST_DATA", searchData)
        stackModifiable.pushToStack(SearchListScreen::class.java, searchListBundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // baseUrl is written before defaultTitle, and Creator reads them in that same order.
        parcel.writeString(baseUrl)
        parcel.writeString(defaultTitle)
    }

    class Creator : Parcelable.Creator<UserAlertSearchResultModifier> {
        override fun createFromParcel(parcel: Parcel): UserAlertSearchResultModifier {
            // Each readString is non-null asserted, so a null string in the parcel throws.
            return UserAlertSearchResultModifier(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserAlertSearchResultModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSearchResultModifier> = Creator()
    }
}
