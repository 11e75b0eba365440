/*
 * Holds a url, an optional initial host and title, and three boolean flags in mutable properties
 * with defaults, and makes them parcelable. The three strings are written first and then the flags
 * as 1 or 0, and the creator rebuilds the model by reading in that same order.
 */
package at.syrodor.screenmodels.webview

import android.os.Parcel
import android.os.Parcelable

data class WebViewScreenModel(
    var url: String = "",
    var initialHost: String? = null,
    var title: String? = null,
    var addDeviceParams: Boolean = false,
    var authenticationRequired: Boolean = false,
    var stayOnSubDomain: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(initialHost)
        dest.writeString(title)
        dest.writeInt(if (addDeviceParams) 1 else 0)
        dest.writeInt(if (authenticationRequired) 1 else 0)
        dest.writeInt(if (stayOnSubDomain) 1 else 0)
    }

    class WebViewScreenModelCreator : Parcelable.Creator<WebViewScreenModel> {
        override fun createFromParcel(parcel: Parcel) =
            WebViewScreenModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<WebViewScreenModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewScreenModel> = WebViewScreenModelCreator()
    }
}
