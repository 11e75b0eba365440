/*
 * One tappable entry of a search-entry widget or search bar (link, image, label, info text,
 * landing screen, component and tagging id), made Parcelable. writeToParcel and the Creator share
 * one field order. url, image and appLandingScreen each get a 0/1 flag first, while strings are
 * written directly because Parcel strings may be null. url and image are parceled through their
 * own writeToParcel and CREATOR.
 */
package at.syrodor.models.search_entry.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.storyblock.StoryblokImage
import at.syrodor.models.storyblock.StoryblokUrl

data class SearchEntryStoryblokStoryContentItem(
    val url: StoryblokUrl?,
    val image: StoryblokImage?,
    val label: String?,
    val info: String?,
    val appLandingScreen: SearchEntryStoryblokLandingScreen?,
    val component: String?,
    val taggingId: String?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are preceded by a presence flag
            if (url == null) {
                writeInt(0)
            } else {
                writeInt(1)
                url.writeToParcel(dest, flags)
            }
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                image.writeToParcel(dest, flags)
            }
            writeString(label)
            writeString(info)
            if (appLandingScreen == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by constant name, for example SEARCH_RESULT_LIST, not by its
                // type string, because the reader uses valueOf.
                writeString(appLandingScreen.name)
            }
            writeString(component)
            writeString(taggingId)
        }
    }

    class Creator : Parcelable.Creator<SearchEntryStoryblokStoryContentItem> {
        /**
         * Kotlin evaluates arguments left to right, so the constructor's argument order is also
         * the read order, and each flag is read before its payload. valueOf throws if the stored
         * name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): SearchEntryStoryblokStoryContentItem =
            SearchEntryStoryblokStoryContentItem(
                if (parcel.readInt() == 0) null else StoryblokUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StoryblokImage.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SearchEntryStoryblokLandingScreen.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readString()
            )
        override fun newArray(size: Int): Array<SearchEntryStoryblokStoryContentItem?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEntryStoryblokStoryContentItem> = Creator()
    }
}
