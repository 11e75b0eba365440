/*
 * Holds one option of a multi-select filter and supports both kotlinx serialization and Android
 * parceling. imageConfig is left out of both, so after either round trip it comes back as null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MultiSelectFilterOption2(
    override val value: String,
    override val label: String,
    override val isSelected: Boolean,
    override val hitsLabel: String?,
    override val imageModel: FilterOptionImageModel?,
    @Transient
    override val imageConfig: CheckboxFilterImageConfig? = null
): FilterOption {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MultiSelectFilterOptionState(value=$value, label=$label, isSelected=$isSelected, hitsLabel=$hitsLabel, imageModel=$imageModel, imageConfig=$imageConfig)"
    }

    /**
     * Fields are written in the exact order createFromParcel reads them. Changing one side without
     * the other misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
        parcel.writeString(this.label)
        // isSelected travels as 1 or 0. On reading, any non-zero int becomes true.
        parcel.writeInt(if (this.isSelected) 1 else 0)
        parcel.writeString(this.hitsLabel)
        parcel.writeParcelable(this.imageModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterOption2> = object : Parcelable.Creator<MultiSelectFilterOption2> {
            // value and label are read with !!, so a parcel holding null in either slot throws
            // NullPointerException. imageConfig is not passed and takes its null default.
            override fun createFromParcel(parcel: Parcel): MultiSelectFilterOption2 = MultiSelectFilterOption2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable(MultiSelectFilterOption2::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<MultiSelectFilterOption2?> = arrayOfNulls(size)
        }
    }
}
