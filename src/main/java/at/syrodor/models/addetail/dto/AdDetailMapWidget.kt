/*
 * Holds a map widget for an ad detail page: an optional route and the fields shared by all ad
 * detail widgets, packed into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel have to handle the same fields in the same order. A nullable value is
 * written after a 1 or 0 int that says whether it is there.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailMapWidget(
    val routeInfo: RouteInfo?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any change to one side must
     * be made to the other too.
     */
    companion object CREATOR : Parcelable.Creator<AdDetailMapWidget> {

        override fun createFromParcel(parcel: Parcel): AdDetailMapWidget {
            // If the flag read first is 0, no RouteInfo bytes follow, so the next read is already
            // the type string.
            return AdDetailMapWidget(
                    if (parcel.readInt() == 0) null else RouteInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    ContextLinkList.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailMapWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 flag tells the reader that RouteInfo data follows. A null route writes only a 0.
        routeInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        // A null listIndex writes only 0, so the reader skips its second readInt.
        listIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // No flag here: the list is never null, and its own creator must read back exactly what
        // this writes.
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)

    }
}
