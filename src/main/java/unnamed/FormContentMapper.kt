/*
 * Turns form field DTOs into their UI model counterparts, choosing one branch per DTO subtype and
 * returning null for kinds without a model. Each branch copies scalar properties straight across
 * and converts the nested parts: validation rules go through optionMapper, images through
 * categoryResolver, badges through imageResolver, and dependencies and option groups through the
 * extension functions at the end of the class. Enum values cross over either by constant name
 * through valueOf or through explicit when mappings. The mapper itself keeps no mutable state
 * between calls.
 */
package unnamed

import at.syrodor.dto.aza.FormFieldDependencyMatcherDto
import unnamed.DateFormComponentDto.DateGranularityDtoType
import at.syrodor.models_new.aza.FormFieldDependencyMatcherModel
import unnamed.DateFormComponentModel.DateGranularityTypeModel
import at.syrodor.models_new.aza.InputFieldContentTypeModel
import at.syrodor.models_new.common.widget.ColorModelType

/**
 * The three helpers are the only fields, and each is used only inside map. Results from
 * imageResolver and categoryResolver are cast with as, so a result of any other type throws
 * ClassCastException at that field.
 */
class FormContentMapper(
    private val imageResolver: ColorModelMapper,
    private val optionMapper: OptionMapperImpl,
    private val categoryResolver: CategoryResolver,
) {

    /**
     * Every branch returns a model; null stands for a field of a kind that has no model here.
     */
    fun map(source: FormElement): FormComponentModel? {
        // Branches share two conventions: a missing dependenciesTo list becomes an empty one, and
        // null entries in validationRules are dropped before conversion, so a rule list [r1, null,
        // r2] yields two converted rules.
        return when (source) {
            is BundleSingleSelectFormComponentDto -> {
                // Arguments here are positional, so their order must follow the model's
                // constructor: id, dependencies, fieldKey, options. Both lists are wrapped in new
                // ArrayList instances instead of being passed as the read-only lists that map
                // returns.
                BundleSingleSelectFormComponentModel(
                    source.id,
                    ArrayList(source.dependenciesTo.orEmpty().map { it.toModel() }),
                    source.fieldKey,
                    ArrayList(source.options.map {
                        // Each option keeps its own fields. The badge and a feature's image stay
                        // null when absent, but visibility is required. Its bar colour, like each
                        // feature's description colour, is matched to ColorModelType by constant
                        // name, and valueOf throws IllegalArgumentException if no constant has
                        // that name.
                        BundleSingleSelectItemModel(
                            value = it.value,
                            label = it.label,
                            price = it.price,
                            badge = it.badge?.let { badge -> imageResolver.map(badge) as BadgeModel },
                            description = it.description,
                            visibility = BundleSingleSelectVisibilityModel(
                                text = it.visibility.text,
                                barCount = it.visibility.barCount,
                                filledBarCount = it.visibility.filledBarCount,
                                filledBarColor = ColorModelType.valueOf(it.visibility.filledBarColor.name)
                            ),
                            features = it.features.map { feature ->
                                BundleSingleSelectFeatureItemModel(
                                    image = feature.image?.let { image -> categoryResolver.transform(image) as ImageModel },
                                    description = feature.description,
                                    descriptionColor = ColorModelType.valueOf(feature.descriptionColor.name)
                                )
                            }
                        )
                    })
                )
            }

            is InputFieldFormComponentDto -> InputFieldFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                contentType = InputFieldContentTypeModel.valueOf(source.contentType.name),
                placeholder = source.placeholder,
                inputPrefix = source.inputPrefix,
                inputPrefixIcon = source.inputPrefixIcon?.let { icon -> categoryResolver.transform(icon) as ImageModel },
                inputSuffix = source.inputSuffix,
                supportingText = source.supportingText,
                maxLength = source.maxLength,
                decimalMaxFractionDigits = source.decimalMaxFractionDigits,
                isInactive = source.isInactive,
                isRequired = source.isRequired,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.convert(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is EnginePowerInputFieldFormComponentDto -> EnginePowerInputFieldFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.convert(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() }
            )

            is SingleSelectFormComponentDto -> SingleSelectFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                optionGroups = source.optionGroups.map { it.toSection() },
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.convert(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                filter = source.filter?.let {
                    // Built only when the DTO carries a filter. The placeholder and the empty
                    // state's title, body and label are flattened positionally into one hint, so
                    // their order must match HintItem's parameters.
                    HintItem(
                        it.placeholder,
                        it.emptyState.title,
                        it.emptyState.body,
                        it.emptyState.label
                    )
                }
            )

            is SegmentedSingleSelectFormComponentDto -> SegmentedSingleSelectFormComponentModel(
                id = source.id,
                fieldKey = source.fieldKey,
                label = source.label,
                options = source.options.map { PlainModel(it.value, it.label, it.isOther) },
                isRequired = source.isRequired,
                isInactive = source.isInactive,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.convert(it) },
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
                validationRules = source.validationRules.filterNotNull().map { optionMapper.convert(it) },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                granularity = when (source.granularity) {
                    // This when has no else branch, so it must cover every DateGranularityDtoType
                    // value. Adding a value to that type stops this code compiling until a mapping
                    // is added here.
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
                    // Properties of source.constraint are read through with and passed
                    // positionally, so the order here must match ImageResizingConfig's parameter
                    // order.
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
                    // Example: allowed types [image/jpeg, application/pdf] keep only
                    // [application/pdf] and produce a configuration. With [image/jpeg] alone the
                    // list is empty, so documentUpload becomes null even though the DTO had a
                    // configuration.
                    if (allowedDocumentTypes.isNotEmpty()) {
                        // Only the filtered types are passed on, copied into an ArrayList. The
                        // URL, the size limit and the page limit come straight from the DTO.
                        DocumentUploadConfigurationModel(
                            uploadUrl = configuration.uploadUrl,
                            maxFileSizeBytes = configuration.maxFileSizeBytes,
                            maxPageCount = configuration.maxPageCount,
                            allowedMimeTypes = ArrayList(allowedDocumentTypes)
                        )
                    } else {
                        null
                    }
                },
                addIcon = source.addIcon?.let { icon -> categoryResolver.transform(icon) as ImageModel },
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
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
                supportingText = source.supportingText,
                isRequired = source.isRequired,
                maxCharacterCount = source.maxCharacterCount,
                isInactive = source.isInactive,
                dependenciesTo = source.dependenciesTo.orEmpty().map { it.toModel() },
                showCharacterCounter = source.showCharacterCounter,
                validationRules = source.validationRules.filterNotNull().map { optionMapper.convert(it) },
                numberOfLines = source.numberOfLines
            )

            // The selects of colours, bubbles, free areas and several options and the location
            // search have no model in the tree; such a field is left out of its page.
            else -> null
        }
    }

    /**
     * Maps an option group to a section with the same label. Its options become PlainModel items
     * exactly as in the segmented select branch, keeping value, label and isOther.
     */
    fun OptionGroup2.toSection(): PlainModel2 = PlainModel2(
        label = this.label,
        options = this.options.map { PlainModel(it.value, it.label, it.isOther) }
    )

    /**
     * Copies fieldKey and values unchanged and maps the matcher constant by constant. The when has
     * no else branch, so any new DTO matcher value needs a mapping here before the code compiles.
     */
    fun FormFieldDependencyDto.toModel(): FormFieldDependencyModel {
        return FormFieldDependencyModel(
            fieldKey = this.fieldKey,
            matcher = when (this.matcher) {
                FormFieldDependencyMatcherDto.ANY_OF -> FormFieldDependencyMatcherModel.ANY_OF
                FormFieldDependencyMatcherDto.NONE_OF -> FormFieldDependencyMatcherModel.NONE_OF
                FormFieldDependencyMatcherDto.ALL_OF -> FormFieldDependencyMatcherModel.ALL_OF
            },
            values = this.values
        )
    }
}
