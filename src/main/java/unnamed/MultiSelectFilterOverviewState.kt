/*
 * Describes a multi-select filter's overview: its title, an optional label for the selected
 * options, and an optional reset button. It is serializable under a fixed serial name and
 * parcelable through hand-written code. writeToParcel and CREATOR handle the fields in the same
 * order. An int flag placed before the reset button records whether the button is present.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.MultiSelectFilterOverviewState")
public data class MultiSelectFilterOverviewState constructor(
    public val title: String,
    public val selectedOptionsLabel: String?,
    public val resetButton: SimpleActionState?
) : FilterOverviewState2 {
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterOverviewState> = object : Parcelable.Creator<MultiSelectFilterOverviewState> {
            override fun createFromParcel(parcel: Parcel): MultiSelectFilterOverviewState =
                MultiSelectFilterOverviewState(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<SimpleActionState>().createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<MultiSelectFilterOverviewState?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.selectedOptionsLabel)
        if (this.resetButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The button's own fields follow its flag directly, which is where createFromParcel
            // resumes reading.
            resetButton.writeToParcel(out, flags)
        }
    }
}
