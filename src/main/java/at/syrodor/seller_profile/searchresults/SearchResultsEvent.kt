/*
 * Defines the parcelable events that the seller profile search results screen receives: an error,
 * a dialog flag, a seller follower result, and two signals that carry no data. Each subclass
 * writes its own fields in writeToParcel and exposes a static CREATOR that rebuilds it. That
 * creator must read the values in the same order they were written. The two object subclasses
 * write nothing, and their creators return the single instance, so the same object comes back
 * after a round trip.
 */
package at.syrodor.seller_profile.searchresults

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import unnamed.SellerFollowerResult

abstract class SearchResultsEvent : Parcelable {
    class ErrorEvent(val errorMessage: ErrorMessage) : SearchResultsEvent() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The message is written as one Serializable value, so ErrorMessage must be
            // serializable, and the creator below has to read exactly one serializable value back.
            out.writeSerializable(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorEvent> = ErrorMessageCreator()
        }
    }

    class DialogEvent(val showDialog: Boolean) : SearchResultsEvent() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The flag is stored as an int, true as 1 and false as 0.
            out.writeInt(if (showDialog) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogEvent> = FlagCreator()
        }
    }

    class ResultEvent(val result: SellerFollowerResult, val isStateAfterLogin: Boolean) : SearchResultsEvent() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The result is written first and the flag second; CREATOR reads them in that order.
            out.writeParcelable(result, flags)
            out.writeInt(if (isStateAfterLogin) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultEvent> = object : Parcelable.Creator<ResultEvent> {
                // readParcelable gives null if a null was written, and the !! turns that into a
                // NullPointerException instead of an event with no result; readInt() != 0 treats
                // any nonzero int as true.
                override fun createFromParcel(parcel: Parcel): ResultEvent = ResultEvent(
                    parcel.readParcelable<SellerFollowerResult>(SellerFollowerResult::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<ResultEvent?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The seller's header has loaded (SellerProfileScreen.showHeader): the screen fetches the
     * follow status again, without the dialog.
     */
    object HeaderLoadedEvent : SearchResultsEvent() {
        /**
         * Nothing is written, and createFromParcel below reads nothing and returns this same
         * object.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<HeaderLoadedEvent> = object : Parcelable.Creator<HeaderLoadedEvent> {
            override fun createFromParcel(source: Parcel): HeaderLoadedEvent = HeaderLoadedEvent

            override fun newArray(size: Int): Array<HeaderLoadedEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * The follow status is fetched again with the dialog shown.
     */
    object FollowStatusReloadEvent : SearchResultsEvent() {
        /**
         * Writes no data, matching a creator that reads nothing and returns the object itself.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<FollowStatusReloadEvent> = object : Parcelable.Creator<FollowStatusReloadEvent> {
            override fun createFromParcel(source: Parcel): FollowStatusReloadEvent = FollowStatusReloadEvent

            override fun newArray(size: Int): Array<FollowStatusReloadEvent?> = arrayOfNulls(size)
        }
    }
}
