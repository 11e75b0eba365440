package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.search_list.parcel.SearchListEvent

/**
 * A search list event that leaves the loading view's display as it is.
 * Singleton event; writeToParcel writes only the int 1 as its marker, as its sibling SingletonParcelable3 does.
 */
object SingletonParcelable1 : SearchListEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable1> = object : Parcelable.Creator<SingletonParcelable1> {
        override fun createFromParcel(parcel: Parcel): SingletonParcelable1 {
            parcel.readInt()
            return SingletonParcelable1
        }

        override fun newArray(size: Int): Array<SingletonParcelable1?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
