/*
 * Parcelable states of a bulk delete of search history: in progress, finished with the server's
 * response, or failed with an error message. The finished and failed states each store one
 * Serializable field, while the in-progress singleton stores only a marker int. Each subtype's
 * static CREATOR restores exactly what its writeToParcel wrote.
 */
package at.syrodor.searchhistory.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.searchHistory.SearchHistoryBulkChangeResponseData

sealed class SearchHistoryBulkDeleteState : Parcelable {
    object Deleting : SearchHistoryBulkDeleteState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SearchHistoryBulkDeleteDeletingCreator : Parcelable.Creator<Deleting> {
            override fun createFromParcel(parcel: Parcel): Deleting? {
                // A non-zero marker returns the existing Deleting object and zero returns null, so
                // this creator never builds a new instance.
                return if (parcel.readInt() != 0) Deleting else null
            }

            override fun newArray(size: Int): Array<Deleting?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deleting> = SearchHistoryBulkDeleteDeletingCreator()
    }

    class Deleted(val response: SearchHistoryBulkChangeResponseData) : SearchHistoryBulkDeleteState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the response is written, so Deleted round-trips through a single Serializable
            // value, and the creator's cast must match SearchHistoryBulkChangeResponseData.
            parcel.writeSerializable(response)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SearchHistoryBulkDeleteDeletedCreator : Parcelable.Creator<Deleted> {
            override fun createFromParcel(parcel: Parcel): Deleted {
                return Deleted(parcel.readSerializable() as SearchHistoryBulkChangeResponseData)
            }

            override fun newArray(size: Int): Array<Deleted?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deleted> = SearchHistoryBulkDeleteDeletedCreator()
        }
    }

    class Error(val errorMessage: ErrorMessage) : SearchHistoryBulkDeleteState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SearchHistoryBulkDeleteErrorCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // The cast requires that the value at this position was written as an ErrorMessage
                // by writeToParcel above.
                return Error(parcel.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = SearchHistoryBulkDeleteErrorCreator()
        }
    }
}
