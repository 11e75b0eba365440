/*
 * Holds a result string, an interest text and its subtitle, and flattens them into an Android
 * Parcel by hand.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class BrandedMonthlyRateResponseDto(
    val result: String?,
    val interest: String?,
    val interestSubtitle: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order result, interest, interestSubtitle must match the read order in
     * createFromParcel, and a null string comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(result)
            writeString(interest)
            writeString(interestSubtitle)
        }

    companion object CREATOR : Parcelable.Creator<BrandedMonthlyRateResponseDto> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                BrandedMonthlyRateResponseDto(
                    result = readString(),
                    interest = readString(),
                    interestSubtitle = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<BrandedMonthlyRateResponseDto>(size)
    }

}
