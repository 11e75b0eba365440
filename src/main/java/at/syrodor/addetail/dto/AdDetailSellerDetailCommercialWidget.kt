/*
 * Parcels a commercial seller-detail widget whose items form an optional list of optional
 * KeyDescriptionValue rows, together with the company years text and the common widget fields.
 * writeToParcel and the CREATOR's createFromParcel share one field order, so any field that is
 * added or moved must change in both places, or later reads shift onto the wrong values. Each
 * nullable value carries an int presence flag ahead of its payload.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailSellerDetailCommercialWidget(
    val items: List<List<KeyDescriptionValue>?>?,
    val companyYears: String?,
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The nested list is written as a flag (1 for present, 0 for null), then the outer
            // size, then for each row its own flag, its size and each element's own parcel form.
            // For items = [[a, b], null] the stream is 1, 2, 1, 2, a, b, 0.
            if (items != null) {
                writeInt(1)
                var innerLength = items.size
                writeInt(innerLength)
                items.forEach {
                    it?.let {
                        writeInt(1)
                        innerLength = it.size
                        writeInt(innerLength)
                        it.forEach { it.writeToParcel(dest, 0) }
                    } ?: writeInt(0)
                }
            } else
                writeInt(0)
            writeString(companyYears)
            writeString(type)
            writeString(title)
            listIndex?.let {
                writeInt(1)
                listIndex.let { writeInt(listIndex) }
            } ?: writeInt(0)


            writeSerializable(contextLinkList)
            writeString(separatorType)
            writeString(padding)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDetailSellerDetailCommercialWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailSellerDetailCommercialWidget {
            return AdDetailSellerDetailCommercialWidget(
                items = if (parcel.readInt() != 0) {
                    // This outer size counts down to zero and adds one row per step, so it must
                    // equal the number of row entries that writeToParcel emitted.
                    var innerLength = parcel.readInt()
                    ArrayList<ArrayList<KeyDescriptionValue>?>(innerLength).apply {
                        while (innerLength != 0) {
                            var innerInnerLength = 0
                            add(
                                if (parcel.readInt() != 0) {
                                    innerInnerLength = parcel.readInt()
                                    ArrayList<KeyDescriptionValue>(innerInnerLength).apply {
                                        while (innerInnerLength != 0) {
                                            // Each element is rebuilt by KeyDescriptionValue's own
                                            // creator, which must consume exactly the bytes its
                                            // writeToParcel produced, because the next row's flag
                                            // is read right after it.
                                            add(KeyDescriptionValue.CREATOR.createFromParcel(parcel) as KeyDescriptionValue)
                                            innerInnerLength--
                                        }
                                    }
                                } else {
                                    null
                                }
                            )

                            innerLength--
                        }
                    }
                } else {
                    null
                },
                companyYears = parcel.readString(),
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
                contextLinkList = parcel.readSerializable() as ContextLinkList,
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailSellerDetailCommercialWidget?> {
            return arrayOfNulls(size)
        }
    }
}
