/*
 * One ad detail widget that holds a title and a list of strings, plus the layout fields
 * AdDetailWidget declares, made parcelable so AdDetailWidgetsWrapper can store it in its widget
 * list. writeToParcel and WidgetCreator handle the fields in constructor order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdvertInfoWidget(
    val items: List<String>?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList and createStringArrayList both carry a null list, so items needs no
        // flag; listIndex does, written as 1 or 0 before the int.
        parcel.writeStringList(items)
        parcel.writeString(type)
        parcel.writeString(title)
        if(listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class WidgetCreator : Parcelable.Creator<AdvertInfoWidget> {
        override fun createFromParcel(parcel: Parcel): AdvertInfoWidget {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order; contextLinkList is cast as non-null, matching its non-null property.
            return AdvertInfoWidget(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as ContextLinkList,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdvertInfoWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertInfoWidget> =
            WidgetCreator()
    }
}
