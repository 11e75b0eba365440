/*
 * Shows user-alert search results under the SEARCH tab. After the base class clears that tab to
 * its root, modifyBackStack pushes one of two screens, chosen by shouldUseNewSearchList. The new
 * path is SearchHostScreen with a VerticalSearchTarget.SearchList built from verticalId and
 * baseUrl. The old path is SearchListScreen with a SearchListData in USER_ALERT config. All four
 * constructor values are parcelled and read back in the same order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.search_list.SearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import unnamed.StackNavigator
import unnamed.VerticalSearchTarget

class CommonUserAlertSearchResultModifier(
    private val baseUrl: String,
    private val verticalId: Int,
    private val defaultTitle: String,
    private val shouldUseNewSearchList: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH), Parcelable {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        // defaultTitle is used only in the SearchListScreen branch, and the host screen gets only
        // the vertical and the URL.
        if (shouldUseNewSearchList) {
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "SEARCH_HOST_ARGUMENTS_KEY",
                        VerticalSearchTarget.SearchList(
                            verticalId = verticalId,
                            searchUrl = baseUrl
                        )
                    )
                }
            )
        } else {
            stackModifiable.pushToStack(
                SearchListScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "SEARCHLIST_DATA",
                        SearchListData(
                            baseUrl,
                            null,
                            null,
                            SearchListScreenConfig.Config.USER_ALERT,
                            defaultTitle,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            true,
                            null,
                            verticalId,
                            true
                        )
                    )
                }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseUrl)
        dest.writeInt(verticalId)
        dest.writeString(defaultTitle)
        // The flag is stored as 1 or 0 and read back as readInt() != 0, so true becomes 1 and
        // returns as true.
        dest.writeInt(if (shouldUseNewSearchList) 0x1 else 0x0 )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonUserAlertSearchResultModifier> =
            object : Parcelable.Creator<CommonUserAlertSearchResultModifier> {
                // The read order must be baseUrl, verticalId, defaultTitle, then the flag,
                // matching writeToParcel. Both !! expect the non-null strings that were written.
                override fun createFromParcel(source: Parcel) = CommonUserAlertSearchResultModifier(
                    source.readString()!!, source.readInt(), source.readString()!!, source.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<CommonUserAlertSearchResultModifier>(size)
            }
    }
}
