/*
 * A widget block in search-entry content, with its component, item list, label, visual style, and
 * tagging and placement ids, made Parcelable so it can nest inside the content DTO's parcel.
 * writeToParcel writes component, then items as a flag, a count and each item's parcel form, then
 * label, then style as a flag plus constant name, then both ids. createFromParcel reads in the
 * same order and hands items to SearchEntryStoryblokStoryContentItem.CREATOR.
 */
package at.syrodor.models.search_entry.widgets

import android.os.Parcel
import android.os.Parcelable

data class SearchEntryStoryblokStoryContentWidgetDto(
    val component: String?,
    val items: List<SearchEntryStoryblokStoryContentItem>?,
    val label: String?,
    val style: SearchEntryStoryblokWidgetsStyle?,
    val taggingId: String?,
    val placementId: String?
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(component)
            // Lists are written as a presence flag, then the size, then each element
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(dest, flags)
                }
            }
            writeString(label)
            if (style == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Style is stored by constant name, for example "CAPSULE", to match valueOf in the
                // Creator rather than the lowercase type.
                writeString(style.name)
            }
            writeString(taggingId)
            writeString(placementId)
        }
    }

    class Creator : Parcelable.Creator<SearchEntryStoryblokStoryContentWidgetDto> {
        override fun createFromParcel(parcel: Parcel): SearchEntryStoryblokStoryContentWidgetDto {
            val component = parcel.readString()
            // Size is read only after a nonzero flag. For example, flag 1 and size 2 read exactly
            // two items before label is read.
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SearchEntryStoryblokStoryContentItem>(size)
                repeat(size) {
                    list.add(SearchEntryStoryblokStoryContentItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val label = parcel.readString()
            // The !! needs a name after a nonzero flag, and writeToParcel always writes one.
            val style = if (parcel.readInt() != 0) {
                SearchEntryStoryblokWidgetsStyle.valueOf(parcel.readString()!!)
            } else {
                null
            }
            val taggingId = parcel.readString()
            val placementId = parcel.readString()
            return SearchEntryStoryblokStoryContentWidgetDto(component, items, label, style, taggingId, placementId)
        }

        override fun newArray(size: Int): Array<SearchEntryStoryblokStoryContentWidgetDto?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchEntryStoryblokStoryContentWidgetDto> = Creator()
    }
}
