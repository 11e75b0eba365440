/*
 * Bundles a hierarchical filter with a selected-option count, two loading flags and an optional
 * error so the whole state can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with the nested ErrorState
 * written inline after a presence marker.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class HierarchicalFilterState(
    val filter: HierarchicalFilter,
    val selectedOptionsCount: Int,
    val isApplyButtonLoading: Boolean,
    val isInitialLoading: Boolean,
    val initialLoadingErrorState: ErrorState?
) : Parcelable {
    override fun describeContents() = 0

    data class ErrorState(
        val title: String,
        val message: String,
        val isOffline: Boolean
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(message)
            writeInt(if (isOffline) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads title, message and the offline flag in the order writeToParcel wrote them;
                // the !! throws if either string comes back null.
                ErrorState(readString()!!, readString()!!, readInt() == 1)
            }

            override fun newArray(size: Int) = arrayOfNulls<ErrorState>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        filter.writeToParcel(parcel, flags)
        writeInt(selectedOptionsCount)
        // compareTo(false) gives 1 for true and 0 for false, which createFromParcel turns back
        // into a Boolean by testing == 1.
        writeInt(isApplyButtonLoading.compareTo(false))
        writeInt(isInitialLoading.compareTo(false))

        // A null error is written as a single 0; otherwise a 1 is followed by the error's fields,
        // and the reader checks this marker before parsing them.
        if (initialLoadingErrorState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            initialLoadingErrorState.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HierarchicalFilterState> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val filter = HierarchicalFilter.CREATOR.createFromParcel(parcel)
            val selectedOptionsCount = parcel.readInt()
            val isApplyButtonLoading = parcel.readInt() == 1
            val isInitialLoading = parcel.readInt() == 1
            val initialLoadingErrorState = if (parcel.readInt() == 1) {
                ErrorState.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            HierarchicalFilterState(
                filter,
                selectedOptionsCount,
                isApplyButtonLoading,
                isInitialLoading,
                initialLoadingErrorState
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HierarchicalFilterState>(size)
    }
}
