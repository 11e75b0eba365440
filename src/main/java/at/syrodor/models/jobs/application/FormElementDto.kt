/*
 * Describes the elements of a job application form as Parcelable types that each write their own
 * fields by hand. Each nested class writes its fields in a fixed order in writeToParcel, and its
 * CREATOR reads them back in that same order. Any field that is added, removed or moved must
 * change on both sides together, or every later read is misaligned. Lists are written as a count
 * followed by the items, and nullable primitives as a presence flag followed by the value. These
 * methods write no subclass tag, so the caller picks the CREATOR, either directly or through a
 * class name that Parcel.writeParcelable writes.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable

sealed class FormElementDto : Parcelable {

    /**
     * A text input whose title and fieldId must be non-null when read, while prefilledValue and
     * placeholder may be null and come back as null strings.
     */
    class TextFieldElementDto(
        val title: String,
        val prefilledValue: String?,
        val fieldId: String,
        val placeholder: String?,
        val keyboardType: KeyboardTypeDto,
        val validationRules: List<ValidationRuleDto>
    ) : FormElementDto() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(prefilledValue)
            parcel.writeString(fieldId)
            parcel.writeString(placeholder)
            // This is written inline with no class name (the @Parcelize enum writes its name), so the
            // reader reads that name back itself.
            keyboardType.writeToParcel(parcel, flags)
            // Validation rules are written as a count and then one writeParcelable call per rule,
            // which also writes each rule's class name, so the reader uses readParcelable instead
            // of a fixed CREATOR.
            parcel.writeInt(validationRules.size)
            validationRules.forEach { parcel.writeParcelable(it, flags) }
        }

        companion object CREATOR : Parcelable.Creator<TextFieldElementDto> {

            /**
             * Fields are read in exactly the order writeToParcel wrote them. The !! on title and
             * fieldId throws if a null was written there. keyboardType is rebuilt with valueOf
             * from a name string, which throws for a name the enum does not have.
             */
            override fun createFromParcel(parcel: Parcel) = TextFieldElementDto(
                    title = parcel.readString()!!,
                    prefilledValue = parcel.readString(),
                    fieldId = parcel.readString()!!,
                    placeholder = parcel.readString(),
                    keyboardType = KeyboardTypeDto.valueOf(parcel.readString()!!),
                    validationRules = buildList {
                        repeat(parcel.readInt()) {
                            // The class loader of TextFieldElementDto is used to load the rule
                            // class named in the parcel, and a null entry fails the !!.
                            add(parcel.readParcelable<ValidationRuleDto>(TextFieldElementDto::class.java.classLoader)!!)
                        }
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<TextFieldElementDto?>(size)
        }
    }

    class SegmentedButtonElementDto(
        val title: String,
        val prefilledValue: String?,
        val fieldId: String,
        val required: Boolean,
        val options: List<ContactDataKeyValuePairDto>
    ) : FormElementDto() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(prefilledValue)
            parcel.writeString(fieldId)
            // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats
            // any non-zero value as true.
            parcel.writeInt(if (required) 1 else 0)
            parcel.writeInt(options.size)
            // Options are written inline without class names, so the reader calls
            // ContactDataKeyValuePairDto.CREATOR directly after reading the count. With two
            // options, the parcel holds 2 followed by the fields of each option.
            options.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<SegmentedButtonElementDto> {

            override fun createFromParcel(parcel: Parcel) = SegmentedButtonElementDto(
                    title = parcel.readString()!!,
                    prefilledValue = parcel.readString(),
                    fieldId = parcel.readString()!!,
                    required = parcel.readInt() != 0,
                    options = buildList { repeat(parcel.readInt()) { add(ContactDataKeyValuePairDto.CREATOR.createFromParcel(parcel)) } }
            )

            override fun newArray(size: Int) = arrayOfNulls<SegmentedButtonElementDto?>(size)
        }
    }

    /**
     * All three fields are nullable and travel as plain strings in the order title, text,
     * imageUrl.
     */
    class InfoBoxElementDto(
        val title: String?,
        val text: String?,
        val imageUrl: String?
    ) : FormElementDto() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(text)
            parcel.writeString(imageUrl)
        }

        companion object CREATOR : Parcelable.Creator<InfoBoxElementDto> {

            override fun createFromParcel(parcel: Parcel) = InfoBoxElementDto(
                    title = parcel.readString(),
                    text = parcel.readString(),
                    imageUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<InfoBoxElementDto?>(size)
        }
    }

    class SwitchElementDto(
        val title: String,
        val prefilledValue: Boolean?,
        val fieldId: String
    ) : FormElementDto() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // A nullable Boolean takes up to two Int slots: null writes 0, true writes 1,1, and
            // false writes 1,0.
            if (prefilledValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (prefilledValue) 1 else 0)
            }
            parcel.writeString(fieldId)
        }

        companion object CREATOR : Parcelable.Creator<SwitchElementDto> {

            override fun createFromParcel(parcel: Parcel) = SwitchElementDto(
                    title = parcel.readString()!!,
                    prefilledValue = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    fieldId = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SwitchElementDto?>(size)
        }
    }
}
