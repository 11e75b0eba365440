/*
 * Carries the data of an ad-detail widget that shows a list of text items, and flattens it into an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order (items, type, title, listIndex, contextLinkList, separatorType, padding), since a
 * Parcel holds only values and no field names.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdvertInfoWidgetDto(
    val items: List<String>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
): AdDetailWidget, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeStringList(items)
            writeString(type)
            writeString(title)
            // A leading flag int marks whether listIndex is present: 3 is written as 1 then 3, and
            // null as a lone 0.
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
            // ContextLinkList writes its fields inline here with no class name, so the reader must
            // call its creator at this same position.
            contextLinkList.writeToParcel(dest, flags)
            writeString(separatorType)
            writeString(padding)
        }

    companion object CREATOR : Parcelable.Creator<AdvertInfoWidgetDto> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                AdvertInfoWidgetDto(
                    items = createStringArrayList(),
                    type = readString(),
                    title = readString(),
                    listIndex = if (readInt() == 0) null else readInt(),
                    contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                    separatorType = readString(),
                    padding = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<AdvertInfoWidgetDto>(size)
    }

}
