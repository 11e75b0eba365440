/*
 * Rebuilds AdditionalInfo from a Parcel by reading two strings in the order writeToParcel wrote
 * them: button text first, then link.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

class AdditionalInfoCreator : Parcelable.Creator<AdditionalInfo?> {
    override fun createFromParcel(parcel: Parcel): AdditionalInfo {
        return AdditionalInfo(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<AdditionalInfo?> {
        return arrayOfNulls(size)
    }
}
