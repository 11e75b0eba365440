/*
 * Holds a non-null key/value string pair that can be parcelled for Android and also serialized
 * with kotlinx.serialization. The parcel format is just key, then value.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class ContactDataKeyValuePairDto(
    val key: String,
    val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<ContactDataKeyValuePairDto> {
        override fun createFromParcel(source: Parcel): ContactDataKeyValuePairDto {
            // The !! throws if a null string is read. The writer never produces one because key
            // and value are non-null, but a misaligned parcel could.
            val key: String = source.readString()!!
            val value: String = source.readString()!!
            return ContactDataKeyValuePairDto(key, value)
        }

        override fun newArray(size: Int): Array<ContactDataKeyValuePairDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDataKeyValuePairDto> = Creator()
    }
}
