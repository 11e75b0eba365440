/*
 * Holds an amount and currency code as a Parcelable; the amount travels as a serialized BigDecimal
 * and the currency as a string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class MoneyModel(
    val amount: BigDecimal,
    val currency: String,
) : Parcelable {

    /**
     * Reads in writeToParcel's order; a null currency becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(amount)
        writeString(currency)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MoneyModel> {
        override fun createFromParcel(parcel: Parcel) = MoneyModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MoneyModel>(size)
    }
}
