package unnamed

import android.os.Parcel

import at.syrodor.search_list.parcel.SearchListEvent

/**
 * Singleton event; writeToParcel writes only the int 1 as its marker.
 */
object SingletonParcelable3 :
    SearchListEvent() {
    /**
     * Parcel creator built by the factory with kind 26.
     */
    @JvmField
    val CREATOR = ParcelCreatorFactory(26)

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }
}
