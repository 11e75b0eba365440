/*
 * Parcelable map of form element values that can also turn into a Gson JsonObject; writeToParcel
 * and CREATOR must agree on the layout of a count followed by key-value string pairs.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject

data class FormElementValuesDto(
    val value: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value.size)
        for ((k, v) in value) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    /**
     * Empty-string values become JSON null, so {"a": ""} yields {"a": null}.
     */
    fun toJsonObject(): JsonObject =
        JsonObject().also { obj ->
            value.forEach { (k, v) ->
                obj.addProperty(k, if (v == "") null else v)
            }
        }

    companion object CREATOR : Parcelable.Creator<FormElementValuesDto> {
        override fun createFromParcel(parcel: Parcel): FormElementValuesDto {
            // A count of 0 gives an empty range, so no strings are read; a null key or value
            // throws.
            val value = hashMapOf<String, String>()
            (1..parcel.readInt()).forEach { _ ->
                val k = requireNotNull(parcel.readString())
                val v = requireNotNull(parcel.readString())
                value[k] = v
            }
            return FormElementValuesDto(value)
        }

        override fun newArray(size: Int): Array<FormElementValuesDto?> = arrayOfNulls(size)
    }
}
