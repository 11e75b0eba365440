package unnamed

import kotlinx.serialization.KSerializer

object FormInputComponent {
    /**
     * Polymorphic serializer for form input components, keyed by the serial name given first.
     */
    fun serializer(): KSerializer<FormInputComponentDto> =
        SealedClassSerializer(
            "at.syrodor.dto.aza.FormInputComponentDto",
            FormInputComponentDto::class,
            arrayOf(
                AustrianLocationFormComponentDto::class,
                BubbleSingleSelectFormComponentDto::class,
                BundleSingleSelectFormComponentDto::class,
                MultiChoiceDto::class,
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
                MultiChoiceDto.serializer(),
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
            arrayOf<Annotation>(ArrayAnnotationsFactory(9)),
        )
}
