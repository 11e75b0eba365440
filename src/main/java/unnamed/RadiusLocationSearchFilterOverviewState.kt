/*
 * Holds the overview state of a radius-location search filter: a title, an optional
 * selected-options label and an optional reset action. The state is both kotlinx-serializable and
 * Parcelable. writeToParcel and CREATOR must handle the same fields in the same order: the title,
 * the label, then a 0/1 presence flag followed by the reset button's own parcel data.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.RadiusLocationSearchFilterOverviewState")
public data class RadiusLocationSearchFilterOverviewState(
    public val title: String,
    public val selectedOptionsLabel: String?,
    public val resetButton: SimpleActionState?,
) : FilterOverviewState2, Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RadiusLocationSearchFilterOverviewState> =
            object : Parcelable.Creator<RadiusLocationSearchFilterOverviewState> {
                // The title is read with !! because writeToParcel always writes a non-null title.
                // A parcel holding null in that slot throws NullPointerException here.
                override fun createFromParcel(parcel: Parcel): RadiusLocationSearchFilterOverviewState =
                    RadiusLocationSearchFilterOverviewState(
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<SimpleActionState>().createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<RadiusLocationSearchFilterOverviewState?> = arrayOfNulls(size)
            }
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(selectedOptionsLabel)
        val resetButton1 = resetButton
        // The flag tells the reader whether SimpleActionState data follows: 0 means none follows,
        // 1 means it does.
        if (resetButton1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resetButton1.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String =
        "RadiusLocationSearchFilterOverviewState(" +
            "title=$title, " +
            "selectedOptionsLabel=$selectedOptionsLabel, " +
            "resetButton=$resetButton)"

    /**
     * Computes (title*31 + label)*31 + reset, with 0 for each null field, the same result a data
     * class would give.
     */
    override fun hashCode(): Int =
        31 * (
            title.hashCode() * 31 +
                (selectedOptionsLabel?.hashCode() ?: 0)
        ) +
            (resetButton?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadiusLocationSearchFilterOverviewState) return false
        if (title != other.title) return false
        if (selectedOptionsLabel != other.selectedOptionsLabel) return false
        if (resetButton != other.resetButton) return false
        return true
    }
}
