/*
 * Defines the states of a single ad delete: Deleting, Deleted, and Error carrying its message,
 * each written as a Parcelable by hand. The two singletons write only a marker int and are rebuilt
 * as the same object instance. Error writes its ErrorMessage as a Serializable. Each CREATOR reads
 * back exactly what its writeToParcel wrote.
 */
package at.syrodor.my.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsDeleteState : Parcelable {
    object Deleting : MyAdsDeleteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Deleting> {
            override fun createFromParcel(parcel: Parcel): Deleting? {
                // A marker of 1, as written above, returns the Deleting singleton; a 0 returns
                // null.
                return if (parcel.readInt() != 0) Deleting else null
            }

            override fun newArray(size: Int): Array<Deleting?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Deleted : MyAdsDeleteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Deleted holds no result, unlike the bulk Deleted and Updated states, so it parcels
            // the same way as Deleting.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Deleted> {
            override fun createFromParcel(parcel: Parcel): Deleted? {
                return if (parcel.readInt() != 0) Deleted else null
            }

            override fun newArray(size: Int): Array<Deleted?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Error(val errorMessage: ErrorMessage) : MyAdsDeleteState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(src: Parcel) =
                    Error(src.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
