/*
 * Carries a contact-data form setup (form elements, a collapse flag and collapsed key/value pairs)
 * across Android Parcels. writeToParcel and Creator.createFromParcel must read and write the same
 * fields in the same order: element count, then elements, then flag, then pair count, then pairs.
 * Lists are length-prefixed, so two elements are written as int 2 followed by two parcelables.
 * CREATOR is the field Android looks up to rebuild instances.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ContactDataFormConfigDto(
        val formElements: List<FormElementDto?>,
        val displayCollapsedContactData: Boolean,
        val collapsedContactDataValues: List<ContactDataKeyValuePairDto>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(formElements.size)
        for (formElement in formElements) {
            // writeParcelable records each element's class along with its data and accepts null
            // entries, matching the nullable element type.
            dest.writeParcelable(formElement, flags)
        }
        // The Boolean is written as an int, 1 or 0, and read back as non-zero.
        dest.writeInt(if (displayCollapsedContactData) 1 else 0)
        dest.writeInt(collapsedContactDataValues.size)
        for (keyValuePairDto in collapsedContactDataValues) {
            // Pairs are written inline without a class name, so reading must call the pair CREATOR
            // directly, not readParcelable.
            keyValuePairDto.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ContactDataFormConfigDto> {
        override fun createFromParcel(source: Parcel): ContactDataFormConfigDto {
            val formElementsSize = source.readInt()
            val formElements = ArrayList<FormElementDto?>(formElementsSize)
            for (i in 0 until formElementsSize) {
                // The class loader is used to resolve each element's recorded class; a null entry
                // written above comes back as null.
                formElements.add(source.readParcelable(ContactDataFormConfigDto::class.java.classLoader))
            }
            val displayCollapsedContactData = source.readInt() != 0
            val collapsedContactDataValuesSize = source.readInt()
            val collapsedContactDataValues = ArrayList<ContactDataKeyValuePairDto>(collapsedContactDataValuesSize)
            for (i in 0 until collapsedContactDataValuesSize) {
                collapsedContactDataValues.add(ContactDataKeyValuePairDto.CREATOR.createFromParcel(source))
            }
            return ContactDataFormConfigDto(formElements, displayCollapsedContactData, collapsedContactDataValues)
        }

        override fun newArray(size: Int): Array<ContactDataFormConfigDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDataFormConfigDto> = Creator()
    }
}
