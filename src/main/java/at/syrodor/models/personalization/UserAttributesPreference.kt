/*
 * Holds a user's attribute list, context links and reset text, and copies them across an Android
 * Parcel by hand. writeToParcel puts a 1 or 0 presence flag before each nullable object, and
 * CREATOR reads the same values in the same order. Any change to one side must be mirrored on the
 * other, or every later field is read from the wrong offset. resetText needs no flag because
 * Parcel strings carry their own null.
 */
package at.syrodor.models.personalization

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class UserAttributesPreference(
    val attributes: List<UserAttribute>?,
    val contextLinks: ContextLinkList?,
    val resetText: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A list of two attributes writes 1, 2 and then two attribute records. An empty list
        // writes 1, 0 and reads back as an empty list, not as null.
        attributes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (attribute in it) {
                attribute.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }

        contextLinks?.let {
            dest.writeInt(1)
            contextLinks.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(resetText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAttributesPreference> {
            override fun createFromParcel(parcel: Parcel) = UserAttributesPreference(
                attributes = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<UserAttribute>(size)
                    repeat(size) {
                        list.add(UserAttribute.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                contextLinks = if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                resetText = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserAttributesPreference?>(size)
        }
    }
}
