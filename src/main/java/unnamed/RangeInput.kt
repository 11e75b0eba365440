package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One side (from or to) of a range filter: its placeholder, the query parameter it fills and the
 * value picked, null while nothing is entered.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.RangeValueState")
data class RangeInput(
    val placeholder: String,
    val queryParameterName: String,
    val selectedValue: Long?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeholder)
        dest.writeString(queryParameterName)
        dest.writeValue(selectedValue)
    }

    companion object {
        /** The same input with [value] picked. */
        @JvmStatic
        fun withValue(input: RangeInput, value: Long?): RangeInput = input.copy(selectedValue = value)

        @JvmField
        val CREATOR: Parcelable.Creator<RangeInput> = object : Parcelable.Creator<RangeInput> {
            override fun createFromParcel(parcel: Parcel): RangeInput = RangeInput(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(Long::class.java.classLoader) as Long?,
            )

            override fun newArray(size: Int): Array<RangeInput?> = arrayOfNulls(size)
        }
    }
}
