/*
 * Holds the settings for one web view screen (address, its host, title, and flags for device
 * parameters, user token, subdomain and redirect handling) and flattens them into a Parcel so they
 * can travel as an Intent extra.
 */
package at.syrodor.webview

import android.os.Parcel
import android.os.Parcelable

data class WebViewScreenModel(var url: String = "",
                              var initialHost: String? = null,
                              var title: String? = null,
                              var addDeviceParams: Boolean = false,
                              var userToken: String? = null,
                              var stayOnSubDomain: Boolean = false,
                              var allowRedirect: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * stores no field names; booleans go in as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(initialHost)
        parcel.writeString(title)
        parcel.writeInt(if(addDeviceParams) 1 else 0)
        parcel.writeString(userToken)
        parcel.writeInt(if(stayOnSubDomain) 1 else 0)
        parcel.writeInt(if(allowRedirect) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<WebViewScreenModel> {
        override fun createFromParcel(parcel: Parcel): WebViewScreenModel {
            // The !! on url holds because writeToParcel writes the non-null url first; any nonzero
            // int reads back as true.
            return WebViewScreenModel(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WebViewScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
