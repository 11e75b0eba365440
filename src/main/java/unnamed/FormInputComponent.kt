/*
 * Provides the kotlinx.serialization serializer for the FormElement hierarchy under the serial
 * name at.syrodor.dto.aza.FormInputComponentDto. It covers fifteen concrete form component DTOs,
 * each mapped to its own generated serializer. When decoding, the subclass is chosen by the serial
 * name found in the class discriminator. A name not in the list makes decoding fail.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object FormInputComponent {
    /**
     * The opt-in is required because SealedClassSerializer is an internal serialization API. It
     * pairs the two arrays by position, so a new class must have its serializer at the same index
     * in the second array. Arrays of different lengths are rejected when the serializer is built.
     * Both arrays are currently kept in the same alphabetical order.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<FormElement> =
        SealedClassSerializer(
            "at.syrodor.dto.aza.FormInputComponentDto",
            FormElement::class,
            arrayOf(
                AustrianLocationFormComponentDto::class,
                BubbleSingleSelectFormComponentDto::class,
                BundleSingleSelectFormComponentDto::class,
                ColorHexCodeSingleSelectFormComponentDto::class,
                DateFormComponentDto::class,
                EnginePowerInputFieldFormComponentDto::class,
                FreeAreaFormComponentDto::class,
                ImageUploadFormComponentDto::class,
                InputFieldFormComponentDto::class,
                MultiSelectFormComponentDto::class,
                NameValueReadOnlyFormComponentDto::class,
                SegmentedSingleSelectFormComponentDto::class,
                SingleSelectFormComponentDto::class,
                TextAreaFormComponentDto::class,
                ToggleFormComponentDto::class,
            ),
            arrayOf(
                AustrianLocationFormComponentDto.serializer(),
                BubbleSingleSelectFormComponentDto.serializer(),
                BundleSingleSelectFormComponentDto.serializer(),
                ColorHexCodeSingleSelectFormComponentDto.serializer(),
                DateFormComponentDto.serializer(),
                EnginePowerInputFieldFormComponentDto.serializer(),
                FreeAreaFormComponentDto.serializer(),
                ImageUploadFormComponentDto.serializer(),
                InputFieldFormComponentDto.serializer(),
                MultiSelectFormComponentDto.serializer(),
                NameValueReadOnlyFormComponentDto.serializer(),
                SegmentedSingleSelectFormComponentDto.serializer(),
                SingleSelectFormComponentDto.serializer(),
                TextAreaFormComponentDto.serializer(),
                ToggleFormComponentDto.serializer(),
            ),
        )
}
