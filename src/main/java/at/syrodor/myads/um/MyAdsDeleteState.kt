/*
 * Tracks a delete through three Parcelable states: Deleting, Deleted and Error. Deleting and
 * Deleted are both singletons that write the same marker int 1, so the parcel bytes alone cannot
 * tell them apart. The CREATOR chosen on read decides which one comes back, and each CREATOR is
 * found through the @JvmField static field on its object. Error carries its ErrorMessage through
 * Java serialization.
 */
package at.syrodor.myads.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class MyAdsDeleteState : Parcelable {

    object Deleting : MyAdsDeleteState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class MyAdsDeleteStateDeletingCreator : Parcelable.Creator<Deleting> {
            /**
             * Returns the Deleting singleton for a nonzero marker and null for 0.
             */
            override fun createFromParcel(parcel: Parcel): Deleting? =
                if (parcel.readInt() != 0) Deleting else null

            override fun newArray(size: Int): Array<Deleting?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting> = MyAdsDeleteStateDeletingCreator()
    }

    object Deleted : MyAdsDeleteState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class MyAdsDeleteStateDeletedCreator : Parcelable.Creator<Deleted> {
            /**
             * Same rule as the Deleting creator: the written 1 gives the singleton, and 0 gives
             * null.
             */
            override fun createFromParcel(parcel: Parcel): Deleted? =
                if (parcel.readInt() != 0) Deleted else null

            override fun newArray(size: Int): Array<Deleted?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleted> = MyAdsDeleteStateDeletedCreator()
    }


    class Error(val errorMessage: ErrorMessage) : MyAdsDeleteState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        class MyAdsDeleteStateErrorCreator : Parcelable.Creator<Error> {
            /**
             * Deserializes and casts without a check, so a null or non-ErrorMessage value throws
             * here.
             */
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = MyAdsDeleteStateErrorCreator()
        }
    }
}
