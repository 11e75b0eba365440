/*
 * Holds one item of a search entry's story content widget (optional link, image, label, component
 * and tagging id) and lets it travel in an Android Parcel. The parcel constructor must read the
 * fields in exactly the order writeToParcel writes them: a presence flag before each nested url
 * and image, then the three strings.
 */
package at.syrodor.models.search_entry.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.storyblock.StoryblokImage
import at.syrodor.models.storyblock.StoryblokUrl

data class SearchEntryStoryblokStoryContentWidgetItem(
    val url: StoryblokUrl?,
    val image: StoryblokImage?,
    val label: String?,
    val component: String?,
    val taggingId: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else StoryblokUrl.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else StoryblokImage.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and nothing else follows. A flag of 1 means the nested object's
        // own parcel data comes next, which the constructor reads with that type's CREATOR.
        if (url == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            url.writeToParcel(parcel, flags)
        }
        if (image == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        parcel.writeString(component)
        parcel.writeString(taggingId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchEntryStoryblokStoryContentWidgetItem> {
        override fun createFromParcel(parcel: Parcel): SearchEntryStoryblokStoryContentWidgetItem {
            return SearchEntryStoryblokStoryContentWidgetItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchEntryStoryblokStoryContentWidgetItem?> {
            return arrayOfNulls(size)
        }
    }
}
