/*
 * Bundles an optional reason list, validation rules and good-faith checkbox info for reporting an
 * ad, and copies them through a Parcel. Each field is preceded by an int flag, 0 for null and 1
 * for present. createFromParcel checks these flags in the same order, so all three sections must
 * stay aligned.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AdReportReasonList(
    val reasons: ArrayList<Reason>?,
    val validationRules: ValidationRules?,
    val goodFaithCheckboxInfo: GoodFaithCheckboxInfo?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reasons != null) {
            parcel.writeInt(1)
            // After the flag comes the list size, then each Reason inline, so three reasons
            // produce 1, 3 and three Reason records.
            parcel.writeInt(reasons.size)
            reasons.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (validationRules != null) {
            parcel.writeInt(1)
            validationRules.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (goodFaithCheckboxInfo != null) {
            parcel.writeInt(1)
            goodFaithCheckboxInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdReportReasonList> {
        override fun createFromParcel(parcel: Parcel) = AdReportReasonList(
            if (parcel.readInt() == 0) null
            else ArrayList<Reason>().apply { repeat(parcel.readInt()) { add(Reason.createFromParcel(
                parcel
            )) } },
            if (parcel.readInt() == 0) null
            else ValidationRules.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else GoodFaithCheckboxInfo.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AdReportReasonList?> {
            return arrayOfNulls(size)
        }
    }
}
