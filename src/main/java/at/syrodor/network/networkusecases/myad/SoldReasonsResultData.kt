/*
 * Carries the sold reasons, two urls and an ad id between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order, or reading will
 * misalign.
 */
package at.syrodor.network.networkusecases.myad

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.ad.SoldReasonList

data class SoldReasonsResultData(val soldReasons: SoldReasonList?, val soldReasonUrl: String, val setAsSoldUrl: String, val adId: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag for the nullable sold reasons, followed by their data
        soldReasons?.let {
            parcel.writeInt(1)
            soldReasons.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(soldReasonUrl)
        parcel.writeString(setAsSoldUrl)
        parcel.writeLong(adId)
    }

    internal class ParcelCreator : Parcelable.Creator<SoldReasonsResultData?> {
        override fun createFromParcel(parcel: Parcel): SoldReasonsResultData {
            // Reads the fields in the order writeToParcel wrote them. A nonzero flag means a
            // SoldReasonList follows; the two urls and the ad id come after it.
            return SoldReasonsResultData(if (parcel.readInt() != 0) SoldReasonList.CREATOR.createFromParcel(parcel) else null, parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(n: Int): Array<SoldReasonsResultData?> {
            return arrayOfNulls(n)
        }
    }

    companion object {
        @JvmField
    val CREATOR: Parcelable.Creator<SoldReasonsResultData?> = ParcelCreator()
    }
}
