/*
 * A key-value pair that can travel through an Android Parcel. writeToParcel and Creator must keep
 * the same field order.
 */
package at.syrodor.models.tracking.piano

import android.os.Parcel
import android.os.Parcelable

public data class WhPianoProperty(public val key: String, public val value: Any) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            // writeValue accepts only types that Parcel supports, so the value must be one of
            // those.
            writeValue(value)
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<WhPianoProperty> = WhPianoProperty.Creator()

        /**
         * A null map yields an empty list. Every key must be a String and every value non-null, or
         * the cast or the `!!` throws.
         */
        public fun fromMap(map: Map<*, *>?): List<WhPianoProperty> {
            return map?.map {
                WhPianoProperty(it.key as String, it.value!!)
            } ?: emptyList()
        }
    }

    public class Creator : Parcelable.Creator<WhPianoProperty> {

        public override fun createFromParcel(parcel: Parcel): WhPianoProperty {
            // Reads in the same order writeToParcel wrote: the key first, then the value. The
            // class loader lets readValue rebuild app-defined value types.
            return WhPianoProperty(parcel.readString()!!, parcel.readValue(WhPianoProperty::class.java.classLoader)!!)
        }

        public override fun newArray(size: Int): Array<WhPianoProperty?> {
            return arrayOfNulls(size)
        }
    }
}
