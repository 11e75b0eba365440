/*
 * Carries a badge's text, bgColor and xitiEventName, and can travel either as Java Serializable or
 * as an Android Parcel. writeToParcel writes the three strings in a fixed order, and CREATOR reads
 * them back in that same order, so the two must always change together.
 */
package at.syrodor.models.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import java.io.Serializable

class JobBadgeDto(val text: String?, val bgColor: String?, val xitiEventName: String?) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
        dest.writeString(this.bgColor)
        dest.writeString(this.xitiEventName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up by name when it
         * rebuilds Parcelables.
         */
        @JvmField
        val CREATOR: Creator<JobBadgeDto> = object : Creator<JobBadgeDto> {
            override fun createFromParcel(parcel: Parcel): JobBadgeDto {
                val text = parcel.readString()
                val bgColor = parcel.readString()
                val xitiEventName = parcel.readString()
                return JobBadgeDto(text, bgColor, xitiEventName)
            }

            override fun newArray(size: Int): Array<JobBadgeDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
