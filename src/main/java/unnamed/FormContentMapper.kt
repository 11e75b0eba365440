package unnamed

import at.syrodor.dto.aza.FormFieldDependencyMatcherDto
import at.syrodor.dto.aza.FormInputComponentDto.DateFormComponentDto.DateGranularityDtoType
import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel
import at.syrodor.models_new.aza.FormInputComponentModel.DateFormComponentModel.DateGranularityTypeModel
import at.syrodor.models_new.aza.InputFieldContentTypeModel
import at.syrodor.models_new.common.widget.ColorModelType

/**
 * Converts form component DTOs into their model counterparts, delegating images, validation rules
 * and icons to the injected mappers.
 */
class FormContentMapper(
    private val imageResolver: ImageMapper,
    private val optionMapper: OptionMapper,
    private val categoryResolver: CategoryResolver,
) : FormElementMapper<FormElement, FormElementModel> {

    /**
     * Every branch returns a model, so a null result only comes from the declared nullable return
     * type; an unknown subtype fails to compile once the when is exhaustive over a sealed source.
     */
    override fun map(source: FormElement): FormElementModel? {
        // Absent dependency lists become empty lists in every branch, so models never carry a null
        // dependency list.
        return when (source) {
            is BundleSingleSelectFormComponentDto -> {
                // Enum values are converted by name through valueOf, so a DTO colour with no
                // same-named ColorModelType throws IllegalArgumentException instead of falling
                // back.
                BundleSingleSelectFormComponentModel(
                    source.id,
                    source.dependenciesTo.orEmpty().map { it.toModel() },
                    source.fieldKey,
                    source.options.map {
                        // Options keep the DTO order; a missing badge stays null rather than being
                        // resolved.
                        BundleSingleSelectItemModel(
                            value = it.value,
                            label = it.label,
                            price = it.price,
                            badge = it.badge?.let { badge -> imageResolver.map(badge) },
                            description = it.description,
                            visibility = BundleSingleSelectVisibilityModel(
                                text = it.visibility.text,
                                barCount = it.visibility.barCount,
                                filledBarCount = it.visibility.filledBarCount,
                                filledBarColor = ColorModelType.valueOf(it.visibility.filledBarColor.name)
                            ),
                            features = it.features.map { feature ->
                                BundleSingleSelectFeatureItemModel(
                                    icon = feature.image?.let { image -> categoryResolver.map(image) },
                                    text = feature.description,
                                    textColor = ColorModelType.valueOf(feature.descriptionColor.name)
                                )
                            }
                        )
                    }
                )
            }

            is InputFieldFormComponentDto -> InputFieldFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                contentType = InputFieldContentTypeModel.valueOf(source.contentType.name),
                placeholder = source.placeholder,
                inputPrefix = source.inputPrefix,
                inputPrefixIcon = source.inputPrefixIcon?.let { icon -> categoryResolver.map(icon) },
                inputSuffix = source.inputSuffix,
                supportingText = source.supportingText,
                maxLength = source.maxLength,
                decimalMaxFractionDigits = source.decimalMaxFractionDigits,
                isInactive = source.isInactive,
                isRequired = source.isRequired,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is EnginePowerInputFieldFormComponentDto -> EnginePowerInputFieldFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is SingleSelectFormComponentDto -> PlainModel(
                componentId = source.elementId,
                fieldKey = source.fieldKey,
                label = source.label,
                optionGroups = source.optionGroups.map { it.toSection() },
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                filter = source.filter?.let {
                    // The filter hint exists only when the DTO has a filter; placeholder and the
                    // three empty-state texts are copied in that order.
                    HintItem(
                        it.placeholder,
                        it.emptyState.title,
                        it.emptyState.body,
                        it.emptyState.label
                    )
                }
            )

            is MultiChoiceDto -> ColorHexCodeModel(
                componentId = source.elementId,
                fieldKey = source.fieldKey,
                label = source.label,
                optionGroups = source.optionGroups.map {
                    // Each option group keeps its label and options; hex codes are passed through
                    // unchanged.
                    ColorHexCodeModel2(it.label, it.options.map { option ->
                        ColorHexCodeModel3(
                            option.value, option.label, option.hexCodes
                        )
                    })
                },
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is BubbleSingleSelectFormComponentDto -> RangeSliderModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                options = source.options.map { PlainModel3(it.value, it.label, it.isOther) },
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is SegmentedSingleSelectFormComponentDto -> SegmentedSingleSelectFormModel(
                id = source.componentId,
                fieldKey = source.fieldKey,
                label = source.label,
                options = source.options.map { PlainModel3(it.value, it.label, it.isOther) },
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is FreeAreaFormComponentDto -> FreeAreaFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                options = source.options.map { option ->
                    FreeAreaOptionModel(
                        value = option.value,
                        label = option.label,
                        sizeInput = option.sizeInput?.let { sizeInput ->
                            FieldUnitModel(
                                name = sizeInput.name,
                                label = sizeInput.label,
                                contentType = InputFieldContentTypeModel.valueOf(
                                    sizeInput.contentType.name
                                ),
                                maxLength = sizeInput.maxLength,
                                isRequired = sizeInput.isRequired,
                                validationRules = sizeInput.validationRules.filterNotNull().map { optionMapper.map(it) },
                            )
                        }
                    )
                },
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is MultiSelectFormComponentDto -> MultiSelectFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                optionGroups = source.filters.map { it.toSection() },
                filter = source.visibility?.let {
                    // The multi-select hint is built from the visibility block, not from a filter
                    // field.
                    HintItem(
                        it.placeholder,
                        it.emptyState.title,
                        it.emptyState.body,
                        it.emptyState.label
                    )
                },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is ToggleFormComponentDto -> ToggleFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                label = source.label
            )

            is DateFormComponentDto -> DateFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                isRequired = source.isRequired,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                granularity = when (source.granularity) {
                    // The when covers both granularities without an else, so a new DTO value stops
                    // compilation here until it is mapped.
                    DateGranularityDtoType.DAY -> DateGranularityTypeModel.DAY
                    DateGranularityDtoType.MONTH -> DateGranularityTypeModel.MONTH
                }
            )

            is ImageUploadFormComponentDto -> ImageUploadFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                uploadUrl = source.uploadUrl,
                isRequired = source.isRequired,
                constraint = with(source.constraint) {
                    // Constraint fields are passed positionally, so their order must match the
                    // ImageResizingConfig constructor.
                    ImageResizingConfig(
                        maxFileCount,
                        maxFileSizeBytes,
                        maxImageEdge,
                        allowedMimeTypes,
                        compressionQuality
                    )
                },
                // Document upload is only offered when PDF is among the allowed types.
                documentUpload = source.documentUpload?.let { configuration ->
                    val allowedDocumentTypes =
                        configuration.allowedMimeTypes.filter { it == "application/pdf" }
                    // Only the exact string "application/pdf" survives; other document types are
                    // dropped, and with none left document upload is disabled.
                    if (allowedDocumentTypes.isNotEmpty()) {
                        // The model carries only the filtered types, never the full list from the
                        // configuration.
                        DocumentUploadConfigurationModel(
                            uploadUrl = configuration.uploadUrl,
                            maxFileSizeBytes = configuration.maxFileSizeBytes,
                            maxPageCount = configuration.maxPageCount,
                            allowedMimeTypes = allowedDocumentTypes
                        )
                    } else {
                        // Null here means document upload is turned off even though the DTO sent a
                        // configuration.
                        null
                    }
                },
                addIcon = source.addIcon?.let { icon -> categoryResolver.map(icon) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
            )

            is AustrianLocationFormComponentDto -> TextFieldModel(
                id = source.elementId,
                fieldKey = source.fieldKey,
                label = source.label,
                isRequired = source.isRequired,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                searchField = source.searchField.let { textField ->
                    TextFieldDetails(
                        contentType = InputFieldContentTypeModel.valueOf(textField.contentType.name),
                        placeholder = textField.placeholder,
                        queryParameterName = textField.queryParameterName,
                        searchUrl = textField.searchUrl,
                        emptyState = textField.emptyState.title,
                        emptyStateBody = textField.emptyState.body,
                        emptyStateLabel = textField.emptyState.label
                    )
                },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is NameValueReadOnlyFormComponentDto -> NameValueReadOnlyFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                name = source.name
            )

            is TextAreaFormComponentDto -> TextAreaFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                placeholderText = source.placeholderText,
                value = source.value,
                characterCountText = source.supportingText,
                isRequired = source.isRequired,
                maxCharacterCount = source.maxCharacterCount,
                isInactive = source.isInactive,
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                showCharacterCounter = source.showCharacterCounter,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.map(it) },
                numberOfLines = source.numberOfLines
            )
        }
    }

    /**
     * Groups keep their label and options in order; each option keeps its isOther flag.
     */
    fun FormSelectOptionGroupDto.toSection(): PlainModel2 = PlainModel2(
        label = this.label,
        options = this.options.map { PlainModel3(it.value, it.label, it.isOther) }
    )

    /**
     * Maps one dependency; its values are handed on unchanged as typeAheadSuggestions.
     */
    fun FormFieldDependencyDto.toModel(): FormFieldDependencyModel {
        return FormFieldDependencyModel(
            fieldKey = this.fieldKey,
            matcher = when (this.matcher) {
                // Matchers map one to one by name with no else branch, so a new DTO matcher must
                // be added here.
                FormFieldDependencyMatcherDto.ANY_OF -> FormFieldDependencyMatcherModel.ANY_OF
                FormFieldDependencyMatcherDto.NONE_OF -> FormFieldDependencyMatcherModel.NONE_OF
                FormFieldDependencyMatcherDto.ALL_OF -> FormFieldDependencyMatcherModel.ALL_OF
            },
            typeAheadSuggestions = this.values
        )
    }
}
