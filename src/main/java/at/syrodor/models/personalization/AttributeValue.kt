/*
 * Holds one selectable value of a personalization attribute and flattens it into an Android Parcel
 * and back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * id, display type, the three texts, then enabled. Nullable non-string fields are preceded by a
 * 0/1 presence int so that null survives the round trip.
 */
package at.syrodor.models.personalization

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType as DisplayType

public data class AttributeValue(
    public val valueId: Int,
    public val displayType: DisplayType?,
    public val preText: String?,
    public val text: String?,
    public val postText: String?,
    public var enabled: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(valueId);
        // The enum is written by its name after a presence int of 1, and the reader rebuilds it
        // with valueOf, which throws if the name is not a constant of the enum.
        if (displayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(displayType.name)
        }
        dest.writeString(preText);
        dest.writeString(text);
        dest.writeString(postText);
        // presence flag, then the value itself
        enabled?.let {
            dest.writeInt(1)
            // With enabled = false this writes the two ints 1, 0, while null writes a single 0.
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AttributeValue> = object : Parcelable.Creator<AttributeValue> {
            override fun createFromParcel(parcel: Parcel): AttributeValue {
                // Reads mirror writeToParcel exactly; for enabled, the second int is consumed only
                // when the first one, the presence flag, is nonzero.
                return AttributeValue(
                    valueId = parcel.readInt(),
                    displayType = if (parcel.readInt() == 0) null else DisplayType.valueOf(parcel.readString()!!),
                    preText = parcel.readString(),
                    text = parcel.readString(),
                    postText = parcel.readString(),
                    enabled = if(parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AttributeValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
