/*
 * Parcelable states of deleting a single search history entry, shaped like the bulk-delete states
 * except that Deleted carries only the URL of the removed item as a String. Each subtype's CREATOR
 * reads back exactly the value its writeToParcel wrote.
 */
package at.syrodor.searchhistory.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class SearchHistoryDeleteState : Parcelable {
    object Deleting : SearchHistoryDeleteState(), Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The marker 1 lets createFromParcel return the Deleting object, and a zero at this
         * position yields null instead.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        class SearchHistoryDeleteDeletingCreator : Parcelable.Creator<Deleting> {
            override fun createFromParcel(parcel: Parcel): Deleting? =
                if (parcel.readInt() != 0) Deleting else null

            override fun newArray(size: Int): Array<Deleting?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting> = SearchHistoryDeleteDeletingCreator()
    }

    class Deleted(val deletedItemUrl: String) : SearchHistoryDeleteState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.writeString(deletedItemUrl)

        class SearchHistoryDeleteDeletedCreator : Parcelable.Creator<Deleted> {
            // The !! throws if the parcel holds a null string here, because deletedItemUrl is
            // non-nullable.
            override fun createFromParcel(parcel: Parcel): Deleted =
                Deleted(parcel.readString()!!)

            override fun newArray(size: Int): Array<Deleted?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = SearchHistoryDeleteDeletedCreator()
        }
    }

    class Error(val errorMessage: ErrorMessage) : SearchHistoryDeleteState(), Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            parcel.writeSerializable(errorMessage)

        class SearchHistoryDeleteErrorCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = SearchHistoryDeleteErrorCreator()
        }
    }
}
