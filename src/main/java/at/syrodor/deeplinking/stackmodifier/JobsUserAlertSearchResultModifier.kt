/*
 * Opens the result list of a jobs search alert, passing FurbyBottomNavBar.Nav.SEARCH to the base
 * class. After the base modifyBackStack step, exactly one list screen is pushed: SearchHostScreen
 * when shouldUseNewSearchList is true, else JobsLegacySearchListScreen. Both get the same baseUrl
 * and verticalId, while defaultTitle reaches only the legacy screen. The four constructor values
 * form the Parcel content.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import unnamed.StackNavigator
import unnamed.VerticalSearchTarget

/**
 * Same list step as DetailWithListModifier, but with the legacy jobs list, no detail screen on top
 * and no popAllAndCreateRootIfNecessary call.
 */
class JobsUserAlertSearchResultModifier(
    private val baseUrl: String,
    private val verticalId: Int,
    private val defaultTitle: String,
    private val shouldUseNewSearchList: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)

        if (shouldUseNewSearchList) {
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "SEARCH_HOST_ARGUMENTS_KEY",
                        VerticalSearchTarget.SearchList(verticalId, baseUrl)
                    )
                }
            )
        } else {
            stackModifiable.pushToStack(
                JobsLegacySearchListScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "SEARCHLIST_DATA",
                        SearchListData(
                            baseUrl = baseUrl,
                            listConfig = SearchListScreenConfig.Config.USER_ALERT,
                            defaultTitle = defaultTitle,
                            saveResultToBds = false,
                            verticalId = verticalId,
                            isLLP = true
                        )
                    )
                }
            )
        }
    }

    /**
     * The order baseUrl, verticalId, defaultTitle, flag must match createFromParcel, which forces
     * both strings non-null with !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseUrl)
        dest.writeInt(verticalId)
        dest.writeString(defaultTitle)
        dest.writeInt(if (shouldUseNewSearchList) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsUserAlertSearchResultModifier> = object : Parcelable.Creator<JobsUserAlertSearchResultModifier> {
            override fun createFromParcel(source: Parcel) = JobsUserAlertSearchResultModifier(
                source.readString()!!, source.readInt(), source.readString()!!, source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<JobsUserAlertSearchResultModifier>(size)
        }
    }
}
