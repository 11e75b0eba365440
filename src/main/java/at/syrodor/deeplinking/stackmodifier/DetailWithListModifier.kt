/*
 * Rebuilds the navigation stack for a deep link that shows one advert detail above a search result
 * list. modifyBackStack runs the base class step, then popAllAndCreateRootIfNecessary, then pushes
 * a list screen and finally AdvertDetailScreen, so the detail is pushed above the list. A flag
 * picks SearchHostScreen or SearchListScreen for the list, and both get the same search URL and
 * verticalId. The five constructor values are also the whole Parcel form, written and read back in
 * one fixed order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.search_list.SearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import unnamed.StackNavigator
import unnamed.VerticalSearchTarget
import unnamed.AdvertScreenModel

/**
 * Passes FurbyBottomNavBar.Nav.SEARCH to the base class; searchUserAlertDefaultTitle is used only
 * when the SearchListScreen branch is taken.
 */
class DetailWithListModifier(
    private val searchResultUrl: String,
    private val adDetailId: String,
    private val verticalId: Int,
    private val searchUserAlertDefaultTitle: String,
    private val shouldUseNewSearchList: Boolean,
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)

        // Runs after super.modifyBackStack and before any push, so both pushes below land on
        // whatever stack this call leaves.
        stackModifiable.popAllAndCreateRootIfNecessary()
        // When true, only verticalId and searchResultUrl travel, through
        // VerticalSearchTarget.SearchList; when false, the fuller SearchListData is built.
        if (shouldUseNewSearchList) {
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "SEARCH_HOST_ARGUMENTS_KEY",
                        VerticalSearchTarget.SearchList(
                            verticalId = verticalId,
                            searchUrl = searchResultUrl
                        )
                    )
                }
            )
        } else {
            stackModifiable.pushToStack(
                SearchListScreen::class.java,
                Bundle().apply {
                    // The fixed values here (USER_ALERT config, saveResultToBds false, isLLP and
                    // isFromSearchAlert true) do not depend on any constructor field.
                    putParcelable(
                        "SEARCHLIST_DATA",
                        SearchListData(
                            baseUrl = searchResultUrl,
                            listConfig = SearchListScreenConfig.Config.USER_ALERT,
                            defaultTitle = searchUserAlertDefaultTitle,
                            saveResultToBds = false,
                            isLLP = true,
                            verticalId = verticalId,
                            isFromSearchAlert = true,
                        )
                    )
                }
            )
        }
        // Pushed last in both branches so the advert detail sits above the list screen; only
        // adDetailId is handed on.
        stackModifiable.pushToStack(
            AdvertDetailScreen::class.java,
            Bundle().apply {
                putParcelable(
                    "EXTRA_ADDETAIL_SCREEN_MODEL",
                    AdvertScreenModel(
                        adDetailId = adDetailId
                    )
                )
            }
        )
    }


    override fun describeContents() = 0

    /**
     * The field order here must match the argument order in createFromParcel; the Boolean is
     * stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchResultUrl)
        dest.writeString(adDetailId)
        dest.writeInt(verticalId)
        dest.writeString(searchUserAlertDefaultTitle)
        dest.writeInt(if (shouldUseNewSearchList) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailWithListModifier> = object : Parcelable.Creator<DetailWithListModifier> {
            // Reads string, string, int, string, int in the write order; the !! holds because the
            // three String fields are non-null when written, and any nonzero int reads back as
            // true.
            override fun createFromParcel(source: Parcel) = DetailWithListModifier(
                source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!, source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<DetailWithListModifier>(size)
        }
    }
}
