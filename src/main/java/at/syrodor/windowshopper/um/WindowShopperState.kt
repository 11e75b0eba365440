/*
 * Models a screen's state as one of three cases: loading, loaded with a search result, or failed
 * with an error message. Every case is Parcelable. Loaded and Error get generated parcel code from
 * @Parcelize, while the Loading singleton writes its own one-int marker.
 */
package at.syrodor.windowshopper.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.android.parcel.Parcelize

sealed class WindowShopperState : Parcelable {
    object Loading : WindowShopperState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> =
            object : Parcelable.Creator<Loading?> {
                override fun createFromParcel(parcel: Parcel): Loading? {
                    // Reads back the marker written by writeToParcel. Any nonzero int returns the
                    // existing singleton and zero returns null, so no second Loading instance is
                    // ever created.
                    return if (parcel.readInt() != 0) Loading else null
                }

                override fun newArray(size: Int): Array<Loading?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This single int is the whole payload, and createFromParcel must read exactly one int
            // to stay in step with it.
            parcel.writeInt(1)
        }
    }

    @Parcelize
    class Loaded(
        val searchResultEntity: SearchResultEntity
    ) : WindowShopperState()

    @Parcelize
    class Error(
        val errorMessage: ErrorMessage
    ) : WindowShopperState()
}
