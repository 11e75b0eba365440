/*
 * Describes a titled group of options, each a pair whose first value is matched against
 * selectedValue, and moves it through Android parcels. writeToParcel and CREATOR must keep one
 * field order: title, option count, each pair as a Serializable, selection, the optional flag as 1
 * or 0, then fieldId. A mismatch misreads every later field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ContactDataSegmentedButtonInfo(
    val title: String,
    val options: List<Pair<String, String>>,
    val selectedValue: String?,
    val isOptional: Boolean,
    override val fieldId: String
) : FieldIdentifier() {

    /**
     * Index of the first option whose first value equals selectedValue, else -1; selection "b"
     * over pairs ("a",_),("b",_) gives 1.
     */
    val preSelectedIndex: Int
        get() {
            val selected = selectedValue ?: return -1
            for ((index, option) in options.withIndex()) {
                if (option.first == selected) {
                    return index
                }
            }
            return -1
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count lets createFromParcel rebuild the list with List(size) before reading the
        // remaining fields.
        dest.writeInt(options.size)
        for (item in options) {
            dest.writeSerializable(item as Serializable)
        }
        dest.writeString(selectedValue)
        dest.writeInt(if (isOptional) 1 else 0)
        dest.writeString(fieldId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDataSegmentedButtonInfo> =
            object : Parcelable.Creator<ContactDataSegmentedButtonInfo> {
                override fun createFromParcel(source: Parcel) = ContactDataSegmentedButtonInfo(
                    source.readString()!!,
                    @Suppress("UNCHECKED_CAST")
                    List(source.readInt()) { source.readSerializable() as Pair<String, String> },
                    source.readString(),
                    source.readInt() != 0,
                    source.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<ContactDataSegmentedButtonInfo>(size)
            }
    }
}
