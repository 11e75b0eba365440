/*
 * Parcels a private seller-detail widget made of an optional grid of KeyDescriptionValue rows, an
 * optional count of further ads and the fields shared by every AdDetailWidget. writeToParcel and
 * createFromParcel walk the same fixed field sequence, so the two must be edited together. Each
 * nullable number or list is preceded by an int flag that tells the reader whether a payload
 * follows.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailSellerDetailPrivateWidget(
    val items: List<List<KeyDescriptionValue>?>?,
    val furtherAdCount: Int?,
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
            if (items != null) {
                writeInt(1)
                var innerLength = items.size
                writeInt(innerLength)
                // A null row still occupies a slot, written as a single 0 with no size, so the
                // reader keeps row positions intact. A row of three elements writes 1, then 3,
                // then the three elements.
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
            // furtherAdCount uses the same flag scheme as listIndex: null writes only 0, while 4
            // writes 1 then 4, which matches the conditional read in createFromParcel.
            furtherAdCount?.let {
                writeInt(1)
                furtherAdCount.let { writeInt(furtherAdCount) }
            } ?: writeInt(0)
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

    companion object CREATOR : Parcelable.Creator<AdDetailSellerDetailPrivateWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailSellerDetailPrivateWidget {
            return AdDetailSellerDetailPrivateWidget(
                items = if (parcel.readInt() != 0) {
                    var innerLength = parcel.readInt()
                    ArrayList<ArrayList<KeyDescriptionValue>?>(innerLength).apply {
                        while (innerLength != 0) {
                            var innerInnerLength = 0
                            add(
                                if (parcel.readInt() != 0) {
                                    innerInnerLength = parcel.readInt()
                                    ArrayList<KeyDescriptionValue>(innerInnerLength).apply {
                                        while (innerInnerLength != 0) {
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
                furtherAdCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
                contextLinkList = parcel.readSerializable() as ContextLinkList,
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailSellerDetailPrivateWidget?> {
            return arrayOfNulls(size)
        }
    }
}
