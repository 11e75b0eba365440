/*
 * Carries a titled ad-detail widget across Android component or process boundaries by flattening
 * it into a Parcel and rebuilding it through the CREATOR companion, which must read the fields in
 * exactly the order writeToParcel writes them.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class AdDetailReportAd(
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
            writeString(type)
            writeString(title)
            // A nullable listIndex is encoded as a presence flag, followed by the value only when
            // it is present: null writes 0, and 5 writes 1 then 5. createFromParcel reads the flag
            // first to decide whether a second int follows.
            writeInt(listIndex?.let { 1 } ?: 0)
            listIndex?.let { writeInt(listIndex) }
            writeSerializable(contextLinkList)
            writeString(separatorType)
            writeString(padding)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDetailReportAd> {
        override fun createFromParcel(parcel: Parcel): AdDetailReportAd {
            return AdDetailReportAd(
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() != 0) parcel.readInt() else null,
                contextLinkList = parcel.readSerializable() as ContextLinkList,
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailReportAd?> {
            return arrayOfNulls(size)
        }
    }
}
