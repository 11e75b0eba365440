/*
 * Filter state that holds an overview, a list of segments and an optional top banner. It is both
 * serializable and parcelable, and the parcel code is written by hand. writeToParcel and
 * createFromParcel must keep the same field order: id, overview, segment count, each segment, a
 * 0/1 banner flag, then the banner.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
public data class SegmentedMultiSelectFilterState(
    override val id: String,
    val overview: SegmentedMultiSelectFilterOverviewState,
    val segments: List<SegmentedMultiSelectFilterSegmentState>,
    val topBanner: FilterTopBannerState? = null,
): Parcelable, IdentifiableParcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        overview.writeToParcel(parcel, flags)
        // The count prefix lets createFromParcel size the list; for example, 3 is followed by
        // three segment records.
        writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, flags) }
        if (topBanner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            topBanner.writeToParcel(parcel, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<SegmentedMultiSelectFilterState> {
        override fun createFromParcel(parcel: Parcel): SegmentedMultiSelectFilterState = with(parcel) {
            SegmentedMultiSelectFilterState(
                id = readString()!!,
                overview = parcelableCreator<SegmentedMultiSelectFilterOverviewState>().createFromParcel(parcel),
                segments = List(readInt()) {
                    SegmentedMultiSelectFilterSegmentState.CREATOR.createFromParcel(parcel)
                },
                topBanner = takeIf { readInt() == 1 }?.let {
                    FilterTopBannerState.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<SegmentedMultiSelectFilterState?> =
            arrayOfNulls(size)
    }

}
