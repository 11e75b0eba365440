/*
 * Describes one user attribute with display name, category, attribute and parameter names, and an
 * optional list of AttributeValue items, flattened into a Parcel and back. The four strings go
 * first. The list follows as a presence int, a count and each AttributeValue in its own layout, so
 * this class relies on AttributeValue writing and reading its fields in the same order.
 */
package at.syrodor.models.personalization

import android.os.Parcel
import android.os.Parcelable

public data class UserAttribute(
    public val displayName: String?,
    public val displayCategory: String?,
    public val attributeName: String?,
    public val parameterName: String?,
    public val attributeValues: List<AttributeValue>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName);
        dest.writeString(displayCategory)
        dest.writeString(attributeName)
        dest.writeString(parameterName)

        // presence flag, size, then the items
        attributeValues?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Each value is written inline rather than through writeParcelable, so no class name
            // is stored and the reader must call AttributeValue.CREATOR directly.
            it.forEach { value ->
                value.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UserAttribute> = object : Parcelable.Creator<UserAttribute> {
            override fun createFromParcel(parcel: Parcel): UserAttribute {
                // A null list writes a single 0 and reads back as null, while an empty list writes
                // 1, 0 and reads back as empty. For two values the ints are 1, 2, followed by both
                // AttributeValue layouts.
                return UserAttribute(
                    displayName = parcel.readString(),
                    displayCategory = parcel.readString(),
                    attributeName = parcel.readString(),
                    parameterName = parcel.readString(),
                    attributeValues = if(parcel.readInt() == 0) null else List(parcel.readInt()) {
                        AttributeValue.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<UserAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
