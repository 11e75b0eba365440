/*
 * Defines a parcelable sealed state whose one case, Loaded, carries a url and a message.
 * writeToParcel writes the two strings in order, and the creator reads them back in that same
 * order.
 */
package at.syrodor.network_usecasemodels.bds

import android.os.Parcel
import android.os.Parcelable

sealed class BdsState : Parcelable {

    class Loaded(
            val url: String,
            val msg: String
    ) : BdsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(msg)
        }

        class LoadedParcelCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(source: Parcel): Loaded {
                var url = source.readString()
                var msg = source.readString()
                // Both reads must give non-null strings; a null at either position throws here.
                return Loaded(url!!, msg!!)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = LoadedParcelCreator()
        }
    }
}
