/*
 * Builds the search stack for a jobs SEO deep entry. After the base modifyBackStack step, it
 * pushes either SearchHostScreen with the given list URL or JobsLegacySearchListScreen configured
 * from the deep entry result. The new screen is used only when the flag is set and
 * searchResultListUrl is non-null. Otherwise the legacy path runs, and it pushes nothing when the
 * result has no base link. The deep entry is parceled as a Serializable.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearchRequestResult
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import unnamed.StackNavigator
import unnamed.VerticalSearchTarget

class JobsSEOSearchModifier(
    private val deepEntry: DeepEntrySeoSearchRequestResult,
    private val shouldUseNewSearchList: Boolean,
    private val searchResultListUrl: String?
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)

        // Both conditions are required: with the flag true but a null URL, the code falls back to
        // the legacy path.
        if (shouldUseNewSearchList && searchResultListUrl != null) {
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                Bundle().apply {
                    putParcelable(
                        "SEARCH_HOST_ARGUMENTS_KEY",
                        VerticalSearchTarget.SearchList(
                            verticalId = 1,
                            searchUrl = searchResultListUrl
                        )
                    )
                }
            )
        } else {
            // If searchResult or its baseLink is null, let is skipped and the stack holds only
            // what the base step left.
            deepEntry.searchResult?.baseLink?.let { baseLink ->
                stackModifiable.pushToStack(
                    JobsLegacySearchListScreen::class.java,
                    Bundle().apply {
                        putParcelable(
                            "SEARCHLIST_DATA", SearchListData(
                                baseUrl = baseLink,
                                listConfig = SearchListScreenConfig.Config.DEEP_ENTRY,
                                saveResultToBds = false,
                                isLLP = deepEntry.isLLP,
                                headerImageUrl = deepEntry.headerImageUrl,
                                defaultTitle = deepEntry.vertical?.description ?: "",
                                verticalId = 1
                            )
                        )
                    }
                )
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // deepEntry goes in as a Serializable and createFromParcel casts it back, so the order
        // must stay Serializable, int, string.
        dest.writeSerializable(deepEntry)
        dest.writeInt(if (shouldUseNewSearchList) 1 else 0)
        dest.writeString(searchResultListUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsSEOSearchModifier> = object : Parcelable.Creator<JobsSEOSearchModifier> {
            // readString has no !! because searchResultListUrl may be null.
            override fun createFromParcel(source: Parcel) = JobsSEOSearchModifier(
                source.readSerializable() as DeepEntrySeoSearchRequestResult, source.readInt() != 0, source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<JobsSEOSearchModifier>(size)
        }
    }
}
