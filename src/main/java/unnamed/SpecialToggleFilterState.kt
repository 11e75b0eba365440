package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.designsystem.color.ColorType
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * State of a special toggle filter option.
 *
 * @param id Identifier of the option
 * @param icon Optional icon of the toggle
 * @param accentColor Optional accent color
 * @param label Text label for the toggle
 * @param subLabel Descriptive subtitle
 * @param isSelected Whether the toggle is currently active
 * @param queryParameterName Name used in the search query
 * @param queryParameterValue Value used in the search query
 * @param iconConfig Optional icon configuration; neither serialized nor written to a parcel
 */
@Serializable
data class SpecialToggleFilterState(
    override val id: String,
    val icon: ImageModel?,
    val accentColor: ColorType?,
    val label: String,
    val subLabel: String,
    val isSelected: Boolean,
    val queryParameterName: String,
    val queryParameterValue: String,
    @Transient val iconConfig: ImageConfig? = null,
) : IdentifiableParcelable {
    /**
     * No contained object needs a file descriptor, so the content bits stay zero.
     */
    override fun describeContents() = 0

    /**
     * The field order written here must match the read order in createFromParcel exactly;
     * iconConfig is never written, so it comes back as null.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeParcelable(icon, flags)
        // A presence flag of 1 or 0 precedes the optional color, because the enum is stored by its
        // name, which has no null form.
        accentColor?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
        parcel.writeString(subLabel)
        // The boolean is stored as an int; any value other than 1 reads back as false.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(queryParameterName)
        parcel.writeString(queryParameterValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialToggleFilterState> =
            object : Parcelable.Creator<SpecialToggleFilterState> {
                // The non-null reads assume the values came from writeToParcel; a parcel built any
                // other way throws here.
                override fun createFromParcel(parcel: Parcel): SpecialToggleFilterState =
                    SpecialToggleFilterState(
                        id = parcel.readString()!!,
                        icon = parcel.readParcelable(ImageModel::class.java.classLoader),
                        accentColor =
                            if (parcel.readInt() == 1) {
                                // valueOf throws if the stored name no longer matches a ColorType
                                // constant.
                                ColorType.valueOf(parcel.readString()!!)
                            } else {
                                null
                            },
                        label = parcel.readString()!!,
                        subLabel = parcel.readString()!!,
                        isSelected = parcel.readInt() == 1,
                        queryParameterName = parcel.readString()!!,
                        queryParameterValue = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<SpecialToggleFilterState?> = arrayOfNulls(size)
            }
    }
}
