/*
 * Holds the outcome of a search entry request as either a loaded result or an error. Each variant
 * is Parcelable and writes its single field.
 */
package at.syrodor.search_entry.entry.state

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity

abstract class SearchEntryState : Parcelable {

    class ResultState(val searchResultEntity: SearchResultEntity) : SearchEntryState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // ResultStateCreator must read back exactly one parcelable here.
            dest.writeParcelable(searchResultEntity, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultState> = ResultStateCreator()
        }
    }

    class ErrorState(val errorMessage: ErrorMessage) : SearchEntryState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written as a Serializable, unlike the parcelable result, so ErrorEntryStateCreator
            // must use a serializable read.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = ErrorEntryStateCreator()
        }
    }
}
