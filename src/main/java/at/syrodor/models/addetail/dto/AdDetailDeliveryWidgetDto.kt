/*
 * Holds a delivery widget's text and optional list of text links, together with the common widget
 * fields, and carries them through an Android Parcel. writeToParcel writes the fields in one fixed
 * order, and the private Parcel constructor reads them back in that same order, so a change to
 * either must be made in both. The nullable list and the nullable listIndex are each preceded by a
 * presence flag of 0 or 1, and the list also writes its size before its items.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailDeliveryWidgetDto(val text: String?,
                                      val deliveryLinks: List<TextLinkDto>?,
                                      override val type: String?,
                                      override val title: String?,
                                      override val listIndex: Int?,
                                      override val contextLinkList: ContextLinkList,
                                      override val separatorType: String?,
                                      override val padding: String?) : AdDetailWidget, Parcelable {

    /**
     * Example: after text, a flag of 1 and a size of 2 mean that two TextLinkDto records follow
     * before type is read.
     */
    private constructor(p: Parcel) : this(
            p.readString(),
            // presence flag, then size, then the items
            if (p.readInt() == 0) null else MutableList(p.readInt()) { TextLinkDto.CREATOR.createFromParcel(p) },
            p.readString(),
            p.readString(),
            if (p.readInt() == 0) null else p.readInt(),
            ContextLinkList.CREATOR.createFromParcel(p),
            p.readString(),
            p.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        deliveryLinks.let { deliveryLinksNotNull ->
            if (deliveryLinksNotNull == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveryLinksNotNull.size)
                deliveryLinksNotNull.forEach { it.writeToParcel(dest, flags) }
            }
        }
        writeString(type)
        writeString(title)
        // A null listIndex writes only 0, while a value of 5 writes 1 and then 5, which matches
        // the constructor's flag check.
        listIndex.let { listIndexNotNull ->
            writeInt(if (listIndexNotNull == null) 0 else 1)
            listIndexNotNull?.let { writeInt(it) }
        }
        contextLinkList.writeToParcel(dest, flags)
        writeString(separatorType)
        writeString(padding)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<AdDetailDeliveryWidgetDto> {
        override fun createFromParcel(parcel: Parcel) = AdDetailDeliveryWidgetDto(parcel)

        override fun newArray(size: Int): Array<AdDetailDeliveryWidgetDto?> = arrayOfNulls(size)
    }
}
