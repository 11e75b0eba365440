/*
 * Holds the parsed content of a search-entry story, with its label, widget list and search bar
 * items, and carries it through Android Parcels. writeToParcel writes fields in a fixed order:
 * component, label, then widgets and appSearchBar. Each list is written as a 0/1 flag, its count,
 * then each element's own parcel form. Creator.createFromParcel reads them back in exactly that
 * order and hands elements to the widget and item CREATORs, so a change on one side must be
 * mirrored on the other.
 */
package at.syrodor.models.search_entry.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.storyblock.StoryblokStoryContent

data class SearchEntryStoryblokStoryContentDto(
    override val component: String?,
    val label: String?,
    val widgets: List<SearchEntryStoryblokStoryContentWidgetDto>?,
    val appSearchBar: List<SearchEntryStoryblokStoryContentItem>?
) : StoryblokStoryContent(component), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Elements are written through the nested classes' own writeToParcel, whose layouts must match
     * their CREATORs or every later read in this stream shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(component)
            writeString(label)
            // Lists are written as a presence flag, then the size, then each element
            if (widgets == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(widgets.size)
                for (widget in widgets) {
                    widget.writeToParcel(dest, flags)
                }
            }
            if (appSearchBar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(appSearchBar.size)
                for (item in appSearchBar) {
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<SearchEntryStoryblokStoryContentDto> {
        override fun createFromParcel(parcel: Parcel): SearchEntryStoryblokStoryContentDto {
            val component = parcel.readString()
            val label = parcel.readString()
            // A flag of 0 yields null, so null and empty lists stay distinct: null writes 0, while
            // an empty list writes 1 and then size 0.
            val widgets = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SearchEntryStoryblokStoryContentWidgetDto>(size)
                repeat(size) {
                    list.add(SearchEntryStoryblokStoryContentWidgetDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val appSearchBar = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SearchEntryStoryblokStoryContentItem>(size)
                repeat(size) {
                    list.add(SearchEntryStoryblokStoryContentItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return SearchEntryStoryblokStoryContentDto(component, label, widgets, appSearchBar)
        }

        override fun newArray(size: Int): Array<SearchEntryStoryblokStoryContentDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEntryStoryblokStoryContentDto> = Creator()
    }
}
