/*
 * Carries a warranty widget's teaser and full description together with the common widget fields,
 * and flattens them into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, since a Parcel stores no field names and each
 * read takes the next value in sequence.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

public data class AdDetailWarrantyWidgetDto(
    val descriptionTeaser: String?,
    val fullDescription: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionTeaser)
        parcel.writeString(fullDescription)
        parcel.writeString(type)
        parcel.writeString(title)
        // An Int cannot be null in a Parcel, so a 1 or 0 marker comes first and the value follows
        // only when present; a null listIndex writes just the 0.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // The link list writes its own fields in place here, and is read back at this same
        // position through its own creator.
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }
    companion object CREATOR : Parcelable.Creator<AdDetailWarrantyWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailWarrantyWidgetDto {
            return AdDetailWarrantyWidgetDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdDetailWarrantyWidgetDto?> {
            return arrayOfNulls(size)
        }
    }
}
