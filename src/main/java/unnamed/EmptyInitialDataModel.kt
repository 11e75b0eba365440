/*
 * Singleton initial-data event with no fields, made Parcelable by hand.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.initialdata.InitialDataEvent

object EmptyInitialDataModel : InitialDataEvent() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Exactly one int is written, and createFromParcel reads exactly one int back, so the
        // parcel position stays aligned for any data that follows.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyInitialDataModel> = object : Parcelable.Creator<EmptyInitialDataModel> {
        override fun createFromParcel(parcel: Parcel): EmptyInitialDataModel {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            // Returns the existing singleton, so identity comparisons still hold after a parcel
            // round trip.
            return EmptyInitialDataModel
        }

        override fun newArray(size: Int): Array<EmptyInitialDataModel?> = arrayOfNulls(size)
    }
}
