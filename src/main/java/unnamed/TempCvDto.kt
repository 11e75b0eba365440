/*
 * Wraps a backend UUID that Gson reads from the JSON key id. Parcels store it as a Serializable,
 * and its creator comes from ParcelableCreatorFactory.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class TempCvDto(@SerializedName("id") val backendUuid : UUID): Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
           dest.writeSerializable(backendUuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempCvDto> = ParcelableCreatorFactory(13)
    }
}
