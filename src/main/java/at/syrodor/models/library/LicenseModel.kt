/*
 * Holds one licence's name and URL, both nullable. They are written as two strings in a fixed
 * order, and createFromParcel reads them back in that order. LibraryModel embeds these writes
 * inline in its own parcel.
 */
package at.syrodor.models.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LicenseModel(
    val license: String?,
    @SerializedName("license_url")
    val licenseUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(license)
        parcel.writeString(licenseUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LicenseModel> {
            override fun createFromParcel(parcel: Parcel): LicenseModel {
                return LicenseModel(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LicenseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
