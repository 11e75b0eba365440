/*
 * Models the states of remotely loaded search history as a sealed hierarchy that can be written to
 * and restored from an Android Parcel. Each subtype writes its own fields, and its static CREATOR
 * reads them back in the same order. No subtype tag is written, so a reader must use the CREATOR
 * of the subtype that was written. The two singleton states write only a marker int and are
 * restored as the same object instance.
 */
package at.syrodor.searchhistory.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.searchHistory.RemoteSearchHistoryItemList

sealed class RemoteSearchHistoryState : Parcelable {
    object Initial : RemoteSearchHistoryState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // createFromParcel checks this marker 1, and a zero read at this position yields null
            // instead of Initial.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class RemoteSearchHistoryInitialCreator : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                return if (parcel.readInt() != 0) Initial else null
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = RemoteSearchHistoryInitialCreator()
    }

    object Loading : RemoteSearchHistoryState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class RemoteSearchHistoryLoadingCreator : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                return if (parcel.readInt() != 0) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = RemoteSearchHistoryLoadingCreator()
    }

    class Loaded(val remoteSearchHistoryItemList: RemoteSearchHistoryItemList, val isUserAuthenticated: Boolean) :
        RemoteSearchHistoryState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The list is written first and then the flag as 1 or 0, so the creator must read them
            // in this same order.
            parcel.writeSerializable(remoteSearchHistoryItemList)
            parcel.writeInt(if (isUserAuthenticated) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class RemoteSearchHistoryLoadedCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                // Kotlin evaluates arguments left to right, so the list is read before the flag,
                // matching writeToParcel; the cast throws if the parcel holds no list at this
                // position.
                return Loaded(parcel.readSerializable() as RemoteSearchHistoryItemList, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = RemoteSearchHistoryLoadedCreator()
        }
    }

    class Error(val isOffline: Boolean) : RemoteSearchHistoryState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // isOffline true becomes 1 and false becomes 0, and any non-zero value reads back as
            // true.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class RemoteSearchHistoryErrorCreator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = RemoteSearchHistoryErrorCreator()
        }
    }
}
