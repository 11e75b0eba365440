/*
 * Parcelable data class carrying the results of a tenant credit check as six nullable values, two
 * of them BigDecimal amounts. writeToParcel writes the fields in declaration order, and reading is
 * handled by the CREATOR built from ParcelableCreatorFactory, which has to read them back in that
 * same order and with the same types.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class TenantCreditCheckModel(
    val creditCheckState: String?,
    val netIncome: BigDecimal?,
    val maxRentThresholdPercentage: String?,
    val maxRent: BigDecimal?,
    val accountHolderName: String?,
    val validUntil: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val sb2: StringBuilder = StringBuilder("TenantCreditCheckModel(creditCheckState=")
        sb2.append(this.creditCheckState)
        sb2.append(", netIncome=")
        sb2.append(this.netIncome)
        sb2.append(", maxRentThresholdPercentage=")
        sb2.append(this.maxRentThresholdPercentage)
        sb2.append(", maxRent=")
        sb2.append(this.maxRent)
        sb2.append(", accountHolderName=")
        sb2.append(this.accountHolderName)
        sb2.append(", validUntil=")
        sb2.append(this.validUntil)
        sb2.append(")")
        return sb2.toString()
    }

    /**
     * Order and types here form the parcel layout: string, serializable, string, serializable,
     * string, string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.creditCheckState)
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization, which
        // also accepts null.
        dest.writeSerializable(this.netIncome)
        dest.writeString(this.maxRentThresholdPercentage)
        dest.writeSerializable(this.maxRent)
        dest.writeString(this.accountHolderName)
        dest.writeString(this.validUntil)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantCreditCheckModel> = ParcelableCreatorFactory(18)
    }
}
