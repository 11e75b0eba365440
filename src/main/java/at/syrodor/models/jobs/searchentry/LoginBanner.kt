/*
 * Holds a login banner's title, body text and optional tagging data, and parcels them as two
 * strings plus a flagged nested object.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

data class LoginBanner(
    val title: String?,
    val bodyText: String?,
    val taggingData: StartPageTaggingData?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(bodyText)
        // A 0 flag marks absent tagging data; otherwise 1 is followed by StartPageTaggingData's
        // own fields, which createFromParcel reads back in the same order.
        val taggingData = taggingData
        if (taggingData == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        taggingData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginBanner> = object : Parcelable.Creator<LoginBanner> {
            override fun createFromParcel(source: Parcel) = LoginBanner(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else StartPageTaggingData.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<LoginBanner?> = arrayOfNulls(size)
        }
    }
}
