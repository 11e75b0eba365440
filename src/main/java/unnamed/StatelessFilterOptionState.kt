/*
 * Filter option state that can travel both through kotlinx serialization and as an Android
 * Parcelable. writeToParcel writes value, label, plainLabel, hitsLabel and imageModel in that
 * order, and CREATOR reads them back in the same order, so both sides must change together.
 * imageConfig is dropped on both paths and comes back as its null default.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class StatelessFilterOptionState(
    val value: String,
    val label: String,
    val plainLabel: String,
    val hitsLabel: String?,
    val imageModel: FilterOptionImageModel?,
    // Neither serialized nor written to the parcel
    @Transient val imageConfig: CheckboxFilterImageConfig? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
        parcel.writeString(plainLabel)
        parcel.writeString(hitsLabel)
        parcel.writeParcelable(imageModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatelessFilterOptionState> =
            object : Parcelable.Creator<StatelessFilterOptionState> {
                override fun createFromParcel(parcel: Parcel): StatelessFilterOptionState {
                    // The first three strings back non-null properties, so a parcel holding null
                    // for any of them fails here with a NullPointerException.
                    return StatelessFilterOptionState(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readParcelable(FilterOptionImageModel::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<StatelessFilterOptionState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
