/*
 * Models the nearby widget as loading, loaded with its data, or failed, and makes each state
 * Parcelable so it can be written to a Parcel and read back. Loading and Error are singletons that
 * write a single int 1. Their creators return the same singleton for any nonzero int and null for
 * 0. Loaded instead stores its data as a nested Parcelable. Each subtype has its own CREATOR,
 * which the platform finds through the concrete class when a state is written with
 * writeParcelable.
 */
package at.syrodor.feed.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.feed.FeedNearbyWidgetData

sealed class FeedNearbyWidgetState : Parcelable {
    object Loading : FeedNearbyWidgetState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = NearbyWidgetLoadingCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class NearbyWidgetLoadingCreator : Parcelable.Creator<Loading?> {
            override fun createFromParcel(source: Parcel): Loading? {
                // Reading 0 gives null rather than a state. Since writeToParcel only writes 1,
                // data written by this class always comes back as Loading.
                val isLoading = source.readInt() != 0
                return if (isLoading) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    class Loaded(val nearbyWidgetData: FeedNearbyWidgetData) : FeedNearbyWidgetState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the data's class name before its fields, and readParcelable
            // in the creator depends on it.
            dest.writeParcelable(this.nearbyWidgetData, flags)
        }

        class NearbyWidgetLoadedCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(source: Parcel): Loaded {
                // Uses the class loader of Loaded to resolve the data class. The !! throws
                // NullPointerException if a null was written.
                return Loaded(source.readParcelable<FeedNearbyWidgetData>(Loaded::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = NearbyWidgetLoadedCreator()
        }
    }

    object Error : FeedNearbyWidgetState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error?> = NearbyWidgetErrorCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class NearbyWidgetErrorCreator : Parcelable.Creator<Error?> {
            override fun createFromParcel(source: Parcel): Error? {
                val isError = source.readInt() != 0
                return if (isError) Error else null
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
