/*
 * Parcelable and serializable state for a range filter with from and to inputs, optional prefix
 * and suffix labels and a toggle. writeToParcel and CREATOR must write and read the same fields in
 * the same order, because a parcel carries no field names. Equality and hashing cover all eight
 * fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class RangeFilterWithToggleState(
    override val id: String,
    val label: String,
    val shouldFormatValue: Boolean,
    val fromInput: RangeInput,
    val toInput: RangeInput,
    val prefixLabel: String?,
    val suffixLabel: String?,
    val toggle: RangeFilterToggleState,
) : IdentifiableParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        // The flag is written as 1 or 0, and reading treats only 1 as true.
        dest.writeInt(if (shouldFormatValue) 1 else 0)
        // The nested inputs and the toggle write themselves inline, so their creators must consume
        // exactly the bytes written here.
        fromInput.writeToParcel(dest, flags)
        toInput.writeToParcel(dest, flags)
        dest.writeString(prefixLabel)
        dest.writeString(suffixLabel)
        toggle.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeFilterWithToggleState) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (shouldFormatValue != other.shouldFormatValue) return false
        if (fromInput != other.fromInput) return false
        if (toInput != other.toInput) return false
        if (prefixLabel != other.prefixLabel) return false
        if (suffixLabel != other.suffixLabel) return false
        return toggle == other.toggle
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + shouldFormatValue.hashCode()
        result = 31 * result + fromInput.hashCode()
        result = 31 * result + toInput.hashCode()
        result = 31 * result + (prefixLabel?.hashCode() ?: 0)
        result = 31 * result + (suffixLabel?.hashCode() ?: 0)
        result = 31 * result + toggle.hashCode()
        return result
    }

    override fun toString(): String {
        return "RangeFilterWithToggleState(" +
            "id=$id, " +
            "label=$label, " +
            "shouldFormatValue=$shouldFormatValue, " +
            "fromInput=$fromInput, " +
            "toInput=$toInput, " +
            "prefixLabel=$prefixLabel, " +
            "suffixLabel=$suffixLabel, " +
            "toggle=$toggle" +
            ")"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RangeFilterWithToggleState> =
            object : Parcelable.Creator<RangeFilterWithToggleState> {

                override fun createFromParcel(parcel: Parcel): RangeFilterWithToggleState {
                    return RangeFilterWithToggleState(
                        id = parcel.readString().orEmpty(),
                        label = parcel.readString().orEmpty(),
                        shouldFormatValue = parcel.readInt() == 1,
                        fromInput = RangeInput.CREATOR.createFromParcel(parcel),
                        toInput = RangeInput.CREATOR.createFromParcel(parcel),
                        prefixLabel = parcel.readString(),
                        suffixLabel = parcel.readString(),
                        toggle = parcelableCreator<RangeFilterToggleState>().createFromParcel(parcel),
                    )
                }

                // Allocates an array of the given size filled with nulls.
                override fun newArray(size: Int): Array<RangeFilterWithToggleState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
