/*
 * Wraps an integer index as a Parcelable key, writing only that int to the parcel and exposing
 * CREATOR for Android to rebuild it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DefaultLazyKey(private val index: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(to: Parcel, flags: Int) {
        to.writeInt(this.index);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultLazyKey> = ParcelableCreator(13)
    }
}
