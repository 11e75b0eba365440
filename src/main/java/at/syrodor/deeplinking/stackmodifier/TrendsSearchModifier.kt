/*
 * Adds a search list screen for a given result URL to the back stack, after the base class step.
 * Its display options go into a SearchListData parcelable stored under the SEARCHLIST_DATA key.
 * When searchResultUrl is null, nothing is pushed beyond what the base step does. The four
 * constructor fields are written to a Parcel and read back in one fixed order, so writeToParcel
 * and createFromParcel must change together.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.vertical.Vertical
import unnamed.StackNavigator as StackModifiable
import at.syrodor.search_list.SearchListScreen

class TrendsSearchModifier(
        private val headerImageUrl: String?,
        private val isLLP: Boolean,
        private val searchResultUrl: String?,
        private val vertical: Vertical?
) : AbsRootScreenModifier(nav = FurbyBottomNavBar.Nav.SEARCH) {

    override fun modifyBackStack(stackModifiable: StackModifiable) {
        super.modifyBackStack(stackModifiable)
        searchResultUrl?.let {
            stackModifiable.pushToStack(SearchListScreen::class.java, Bundle().apply {
                // With no vertical, defaultTitle is null and verticalId is 0; for example, a link
                // carrying only a URL yields SearchListData(url, ..., verticalId = 0).
                putParcelable("SEARCHLIST_DATA", SearchListData(
                        searchResultUrl,
                        saveResultToBds = false,
                        listConfig = SearchListScreenConfig.Config.DEEP_ENTRY,
                        defaultTitle = vertical?.description,
                        headerImageUrl = headerImageUrl,
                        isLLP = isLLP,
                        verticalId = vertical?.id ?: 0
                )
                )
            })
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerImageUrl)
        // The Boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (isLLP) 1 else 0)
        out.writeString(searchResultUrl)
        // Vertical travels by Java serialization, so the reader casts it back, and a null vertical
        // reads back as null.
        out.writeSerializable(vertical)
    }

    class TrendsSearchModifierCreator : Parcelable.Creator<TrendsSearchModifier> {
        override fun createFromParcel(parcel: Parcel): TrendsSearchModifier = TrendsSearchModifier(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Vertical?)

        override fun newArray(size: Int): Array<TrendsSearchModifier?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendsSearchModifier> = TrendsSearchModifierCreator()
    }
}
