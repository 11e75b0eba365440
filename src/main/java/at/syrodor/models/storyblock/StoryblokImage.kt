/*
 * Carries an image's id, alt text, name, filename and field type, and lets Android pass it through
 * a Parcel. It writes the five strings in one fixed order and reads them back in that same order.
 */
package at.syrodor.models.storyblock

import android.os.Parcel
import android.os.Parcelable

data class StoryblokImage(
    val id: String?,
    val alt: String?,
    val name: String?,
    val filename: String?,
    val fieldtype: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StoryblokImage> {
        override fun createFromParcel(parcel: Parcel): StoryblokImage {
            // The reads must follow the writeToParcel order, since swapping two lines would
            // silently swap those fields.
            return StoryblokImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoryblokImage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only plain strings are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(alt)
        parcel.writeString(name)
        parcel.writeString(filename)
        parcel.writeString(fieldtype)
    }
}
