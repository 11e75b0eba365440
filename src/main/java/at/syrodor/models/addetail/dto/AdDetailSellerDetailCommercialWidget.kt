/*
 * Writes a commercial seller widget into an Android Parcel and rebuilds it from one. writeToParcel
 * emits the fields in a fixed order, putting a presence int before the nullable items list and the
 * nullable listIndex, and CREATOR reads them back in exactly that order. Both sides must change
 * together, because adding or reordering a field on one side shifts every later read.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.c_2
import at.syrodor.feed.entities.widgets.ParcelListWriter
import at.syrodor.models.common.ContextLinkList

data class AdDetailSellerDetailCommercialWidget(
    val items: List<List<KeyDescriptionValue>?>?,
    val companyYears: String?,
    val subtitle: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A lone 0 marks a null list. An empty list still gets the flag and a size of 0, so the
        // reader rebuilds it as an empty ArrayList rather than null.
        if (items == null) out.writeInt(0)
        else {
            // writes the presence flag and the size, then hands back an iterator over the entries
            val iterator = ParcelListWriter.beginList(out, 1, items)
            while (iterator.hasNext()) {
                // Example: items = [[a, b], null] is written as 1, 2, then 1, 2, a, b for the
                // first row and a single 0 for the second row; createFromParcel reads the same
                // ints back in that order.
                val nextStrong = iterator.next() as List<KeyDescriptionValue>?
                if (nextStrong == null) out.writeInt(0)
                else {
                    // This iterator shadows the outer one only inside the else block, so the outer
                    // loop keeps advancing over the rows.
                    val iterator = ParcelListWriter.beginList(out, 1, nextStrong)
                    while (iterator.hasNext()) {
                        (iterator.next() as KeyDescriptionValue).writeToParcel(out, flags)
                    }
                }
            }
        }
        out.writeString(this.companyYears)
        out.writeString(this.subtitle)
        out.writeString(this.type)
        out.writeString(this.title)
        // The reader takes a 0 as null; otherwise it reads one more int as the value.
        if (listIndex == null) out.writeInt(0)
        else c_2.f(out, 1, listIndex)
        // contextLinkList is non-null, so no presence flag is written and the reader calls
        // ContextLinkList.CREATOR directly.
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailSellerDetailCommercialWidget> =
            object : Parcelable.Creator<AdDetailSellerDetailCommercialWidget> {
                override fun createFromParcel(parcel: Parcel): AdDetailSellerDetailCommercialWidget =
                    AdDetailSellerDetailCommercialWidget(
                        if (parcel.readInt() == 0) null
                        else Array(parcel.readInt()) {
                            // Each row carries its own flag, so null rows inside items survive the
                            // round trip.
                            if (parcel.readInt() == 0) null
                            else Array(parcel.readInt()) {
                                KeyDescriptionValue.CREATOR.createFromParcel(parcel)
                            }.toCollection(ArrayList<KeyDescriptionValue>())
                        }.toCollection(ArrayList<List<KeyDescriptionValue>?>()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        ContextLinkList.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<AdDetailSellerDetailCommercialWidget?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
