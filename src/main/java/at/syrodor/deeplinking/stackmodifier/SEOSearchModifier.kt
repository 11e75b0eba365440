/*
 * Opens a search result list for an SEO deep link on the search tab. A flag decides whether it
 * pushes the newer search host screen or the older search list screen. The new path needs only the
 * vertical id and URL, while the old path packs the fields into SearchListData marked as a deep
 * entry. All six fields are parceled so the modifier can be rebuilt.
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

class SEOSearchModifier(
    private val searchUrl: String,
    private val isLLP: Boolean,
    private val headerImageUrl: String?,
    private val title: String?,
    private val verticalId: Int,
    private val shouldUseNewSearchList: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {

    override fun describeContents() = 0

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        super.modifyBackStack(stackModifiable)
        if (shouldUseNewSearchList) {
            // The header image, title and LLP flag are not used on this path.
            val searchHostArgument = VerticalSearchTarget.SearchList(verticalId, searchUrl)
            val bundle = Bundle().apply {
                putParcelable("SEARCH_HOST_ARGUMENTS_KEY", searchHostArgument)
            }
            stackModifiable.pushToStack(
                SearchHostScreen::class.java,
                bundle
            )
        } else {
            val bundle = Bundle().apply {
                // The positional SearchListData arguments carry the URL, the DEEP_ENTRY config,
                // the title with null turned into an empty string, the header image URL, the LLP
                // flag and the vertical id as the last argument; the remaining slots get null or
                // false.
                putParcelable(
                    "SEARCHLIST_DATA",
                    SearchListData(
                        searchUrl,
                        null,
                        null,
                        SearchListScreenConfig.Config.DEEP_ENTRY,
                        title ?: "",
                        null,
                        null,
                        headerImageUrl,
                        null,
                        false,
                        false,
                        isLLP,
                        null,
                        verticalId
                    )
                )
            }
            stackModifiable.pushToStack(
                SearchListScreen::class.java,
                bundle
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: URL, LLP int, header image, title, vertical
        // id, new-list int. The nullable strings are written as is, but the URL is read back with
        // !!, so it must be non-null.
        dest.writeString(searchUrl)
        dest.writeInt(if (isLLP) 1 else 0)
        dest.writeString(headerImageUrl)
        dest.writeString(title)
        dest.writeInt(verticalId)
        dest.writeInt(if (shouldUseNewSearchList) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SEOSearchModifier> = object : Parcelable.Creator<SEOSearchModifier> {
            override fun createFromParcel(source: Parcel) = SEOSearchModifier(
                source.readString()!!, source.readInt() != 0, source.readString(), source.readString(), source.readInt(),
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SEOSearchModifier>(size)
        }
    }
}
