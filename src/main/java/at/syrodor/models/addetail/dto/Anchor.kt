/*
 * Carries an optional list position through an Android Parcel, writing a 0 flag for null or a 1
 * flag followed by the index.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class Anchor(val listIndex: Int?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (listIndex == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(listIndex)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Anchor> {
        /**
         * Reads the flag first, and reads the index only when the flag is nonzero, so reads must
         * follow the same order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): Anchor = with(parcel) { Anchor(if (readInt() == 0) null else readInt()) }
        override fun newArray(size: Int): Array<Anchor?> = arrayOfNulls(size)
    }

}
