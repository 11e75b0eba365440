/*
 * Describes one contact-data text field (initial text, label, hint, keyboard kind, length limits
 * with their messages, an optional regex check and a field id) so it can cross Android component
 * boundaries as a Parcelable. writeToParcel and CREATOR must write and read the fields in exactly
 * the same order, because a Parcel holds no field names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ContactDataTextFieldInfo(
    val initialText: String,
    val textLabel: String,
    val hint: String,
    val isNumberKeyboard: Boolean,
    val minLength: Int?,
    val minLengthMessage: String?,
    val maxLength: Int,
    val regex: String?,
    val regexMessage: String?,

    /**
     * Defaults to optional when no minimum length is required.
     */
    val isOptional: Boolean = minLength == null || minLength == 0,
    override val fieldId: String,
) : FieldIdentifier() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initialText)
        parcel.writeString(textLabel)
        parcel.writeString(hint)
        parcel.writeInt(if (isNumberKeyboard) 1 else 0)
        // A leading 0/1 flag marks whether minLength is present, because writeInt takes a plain
        // int; e.g. null writes just 0, while 5 writes 1 then 5.
        if (minLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minLength)
        }
        parcel.writeString(minLengthMessage)
        parcel.writeInt(maxLength)
        parcel.writeString(regex)
        parcel.writeString(regexMessage)
        // isOptional is stored explicitly, so a value given at construction survives the trip
        // instead of being recomputed from minLength.
        parcel.writeInt(if (isOptional) 1 else 0)
        parcel.writeString(fieldId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactDataTextFieldInfo> {
            // The !! reads throw if a required string arrives as null.
            override fun createFromParcel(parcel: Parcel) = ContactDataTextFieldInfo(
                initialText = parcel.readString()!!,
                textLabel = parcel.readString()!!,
                hint = parcel.readString()!!,
                isNumberKeyboard = parcel.readInt() != 0,
                minLength = if (parcel.readInt() == 0) null else parcel.readInt(),
                minLengthMessage = parcel.readString(),
                maxLength = parcel.readInt(),
                regex = parcel.readString(),
                regexMessage = parcel.readString(),
                isOptional = parcel.readInt() != 0,
                fieldId = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ContactDataTextFieldInfo>(size)
        }
    }
}
