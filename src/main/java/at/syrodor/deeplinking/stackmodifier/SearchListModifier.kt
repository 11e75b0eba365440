/*
 * Opens a search result list from a deep link on the current stack, which is first cleared to its
 * root. It uses the newer search host screen only when the flag is set and a result URL exists;
 * otherwise it uses the older search list screen with the entry's data. The entry, flag, URL and
 * vertical id are parceled in that order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.SearchListEntry
import at.syrodor.search_list.SearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import unnamed.BackStackModifier
import unnamed.StackNavigator
import unnamed.VerticalSearchTarget

class SearchListModifier(
    private val searchListEntry: SearchListEntry,
    private val shouldUseNewSearchList: Boolean,
    private val searchResultListUrl: String?,
    private val verticalId: Int
) : BackStackModifier {
    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        stackModifiable.popAllAndCreateRootIfNecessary()
        // For example, a set flag with a null URL still takes the old screen, because the host
        // argument needs a URL.
        if (shouldUseNewSearchList && searchResultListUrl != null) {
            val searchHostArgument = VerticalSearchTarget.SearchList(verticalId, searchResultListUrl)
            val bundle = Bundle().apply {
                putParcelable("SEARCH_HOST_ARGUMENTS_KEY", searchHostArgument)
            }
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                bundle
            )
        } else {
            val bundle = Bundle().apply {
                putParcelable(
                    "SEARCHLIST_DATA",
                    searchListEntry.searchListData.apply {
                        isLLP = true
                    }
                )
            }
            stackModifiable.pushToStack(
                SearchListScreen::class.java,
                bundle
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchListEntry, flags)
        dest.writeInt(if (shouldUseNewSearchList) 1 else 0)
        dest.writeString(searchResultListUrl)
        dest.writeInt(verticalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchListModifier> = object : Parcelable.Creator<SearchListModifier> {
            // The entry is read back with !!, so a null entry in the parcel throws, while the URL
            // may come back null.
            override fun createFromParcel(source: Parcel) = SearchListModifier(
                source.readParcelable<SearchListEntry>(SearchListEntry::class.java.classLoader)!!, source.readInt() != 0,
                source.readString(), source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<SearchListModifier>(size)
        }
    }
}
