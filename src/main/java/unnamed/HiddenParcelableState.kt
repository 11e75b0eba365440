package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.search_list.parcel.SearchListEvent

/**
 * A search list event after which the loading view hides itself with its content, error and title (as after a page of results).
 * Singleton event; writeToParcel writes only the int 1 as its marker, as its sibling SingletonParcelable3 does.
 */
object HiddenParcelableState : SearchListEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<HiddenParcelableState> = object : Parcelable.Creator<HiddenParcelableState> {
        override fun createFromParcel(parcel: Parcel): HiddenParcelableState {
            parcel.readInt()
            return HiddenParcelableState
        }

        override fun newArray(size: Int): Array<HiddenParcelableState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
