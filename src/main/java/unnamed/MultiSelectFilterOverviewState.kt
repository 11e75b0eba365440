package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class MultiSelectFilterOverviewState constructor(
    public val title: String,
    public val selectedOptionsLabel: String?,
    public val resetButton: SimpleActionState?
) : FilterOverviewState2 {
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterOverviewState> = ModelParcelCreator(8)
    }

    public override fun describeContents(): Int = 0

    /**
     * Field order here must match what the CREATOR reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.selectedOptionsLabel)
        // A leading 0 or 1 marks whether resetButton follows, since a null cannot be written as a
        // nested parcelable.
        if (this.resetButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resetButton.writeToParcel(out, flags)
        }
    }
}
