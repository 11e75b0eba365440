package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The request to save an uploaded CV to the applicant's profile: NetworkPostUseCase posts [uuid] to
 * [url] (the form's profile CV link). Kept in the save model's bundle, so it is Parcelable.
 */
data class TempCvRequest(val url: String, val uuid: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeSerializable(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempCvRequest> = object : Parcelable.Creator<TempCvRequest> {
            override fun createFromParcel(parcel: Parcel) = TempCvRequest(parcel.readString()!!, parcel.readSerializable() as UUID)

            override fun newArray(size: Int) = arrayOfNulls<TempCvRequest>(size)
        }
    }
}
