/*
 * Parcelable credit check result for a tenant whose six fields are all nullable. Strings go
 * straight into the parcel, while each Double is preceded by a presence flag, and the private
 * constructor reads the slots back in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TenantCreditCheckEntity(
    val creditCheckState: String?,
    val netIncome: Double?,
    val maxRentThresholdPercentage: String?,
    val maxRent: Double?,
    val accountHolderName: String?,
    val validUntil: String?): Parcelable {

    /**
     * A flag of 0 means no Double follows, so this read order must match writeToParcel or every
     * later field shifts.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creditCheckState)
        // Example: 2500.0 writes 1 then 2500.0; null writes only 0.
        if (netIncome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(netIncome)
        }
        parcel.writeString(maxRentThresholdPercentage)
        if (maxRent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxRent)
        }
        parcel.writeString(accountHolderName)
        parcel.writeString(validUntil)
    }

    companion object CREATOR : Parcelable.Creator<TenantCreditCheckEntity> {
        override fun createFromParcel(parcel: Parcel) = TenantCreditCheckEntity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TenantCreditCheckEntity>(size)
    }
}
