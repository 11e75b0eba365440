/*
 * Option of a single-select filter that can be serialized and also passed through an Android
 * Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SingleSelectFilterOptionState(
    val value: String,
    val label: String,
    val hitsLabel: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes value, label and hitsLabel in that order. Any reader must consume the strings in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(label)
        writeString(hitsLabel)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SingleSelectFilterOptionState> = ParcelableCreatorFactory(0)
    }
}
