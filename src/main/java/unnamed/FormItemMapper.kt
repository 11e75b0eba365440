package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import unnamed.DateFormComponentState.DateGranularity
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.designsystem.color.ColorType
import unnamed.DateFormComponentModel.DateGranularityTypeModel

import java.time.YearMonth
import java.util.concurrent.CancellationException

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Builds the UI state for each form component model from the model plus the currently stored form
 * values, keyed by field key. Several resolvers are cast to their Impl classes to reach their
 * mappers and decoders, so passing any other implementation throws ClassCastException.
 */
@OptIn(InternalSerializationApi::class)
class FormItemMapper(
	private val textFormatter: TextFormatter,
	choiceComponentMapper: ChoiceComponentMapper,
	private val optionResolver: OptionResolver,
	colorSelectComponentMapper: ColorSelectComponentMapper,
	dateComponentMapper: DateComponentMapper,
	freeAreaComponentMapper: FreeAreaComponentMapper,
	private val unitFormatter: PowerFormatter,
	private val contentResolver: ImageContentResolver,
	private val priceResolver: PriceResolver,
	private val dropdownResolver: DropdownResolver,
	multiSelectComponentMapper: MultiSelectComponentMapper,
	private val stringResolver: StringResolver,
	singleSelectComponentMapper: SingleSelectComponentMapper,
	textAreaComponentMapper: TextAreaComponentMapper,
	toggleComponentMapper: ToggleComponentMapper,
) : FormComponentMapper {

	override fun convert(
		model: FormComponentModel,
		values: Map<String, FieldValue>?
	): FormComponentState {
		// Branches are checked in order, so a model that matches more than one type is handled by
		// the first matching branch.
		return when (model) {

			is BundleSingleSelectFormComponentModel -> {
				// The cast is needed to reach badgeMapper and imageMapper on the implementation.
				val resolver = optionResolver as OptionResolverImpl
				val bundle: BundleSingleSelectFormComponentModel = model
				val id: String = bundle.id
				val fieldKey: String = bundle.fieldKey
				val options: List<BundleSingleSelectOption> = bundle.options
				// An option is selected when the single stored string for fieldKey equals its
				// value. At most one value can match, unless options share a value.
				val items: List<BundleSingleSelectItemState> = options.map { option ->
					val selected = KeyboardUtils.asString(values?.get(fieldKey)) == option.value
					val value = option.value
					val label = option.label
					val price = option.price
					val badgeText = option.badge
					// The badge is only mapped when the option has badge text.
					val badge: TextColorSpec? = badgeText?.let { resolver.badgeMapper.map(it) }
					val description = AnnotatedText.from(option.description)
					val visibility = option.visibility
					val barCount: Int = visibility.barCount
					val filledBarCount: Int = visibility.filledBarCount
					// Colours are mapped by enum name, and valueOf throws IllegalArgumentException
					// if ColorType has no constant with that name.
					val filledBarColor = ColorType.valueOf(visibility.filledBarColor.name)
					val bundleSingleSelectVisibilityState =
						BundleSingleSelectVisibilityState(
							text = visibility.text,
							barCount = barCount,
							filledBarCount = filledBarCount,
							filledBarColor = filledBarColor
						)
					val features = option.features;
					val featureItems = features.map { feature ->
						val image = feature.image
						// Features without an image get a null imageUrl.
						val imageUrl: ClickAction? = image?.let { resolver.imageMapper.map(it) }
						val featureDescription = AnnotatedText.from(feature.description)
						val descriptionColor = ColorType.valueOf(feature.descriptionColor.name)
						val singleSelectFeatureItemState =
							SingleSelectFeatureItemState(
								imageUrl = imageUrl,
								description = featureDescription,
								descriptionColor = descriptionColor
							)
						singleSelectFeatureItemState
					}

					val bundleSingleSelectItemState: BundleSingleSelectItemState =
						BundleSingleSelectItemState(
							value = value,
							label = label,
							price = price,
							selected = selected,
							badge = badge,
							description = description,
							visibility = bundleSingleSelectVisibilityState,
							features = featureItems
						)
					bundleSingleSelectItemState
				}
				val bundleSingleSelectFormComponentState: BundleSingleSelectFormComponentState =
					BundleSingleSelectFormComponentState(
						id = id,
						fieldKey = fieldKey,
						options = items
					)

				bundleSingleSelectFormComponentState
			}

			is MotorMakeModelSelectFormComponentModel -> {
				val motor: MotorMakeModelSelectFormComponentModel = model
				val makeGroups = motor.makeGroups

				// Decodes the stored make/model value. A missing or undecodable entry yields null,
				// which leaves both make and model unselected.
				val motorMakeModel = (dropdownResolver as DropdownResolverImpl).valueDecoder.decodeField(
					values ?: emptyMap(),
					motor.fieldKey,
					FormMotorMakeModel::class.serializer()
				)
				val selectedMakeId: String? = motorMakeModel?.make
				val selectedYearId: String? = motorMakeModel?.model


				val allMakes: List<MotorMakeModel> =
					makeGroups.flatMap { group: MotorMakeModelGroupModel ->
						group.makes
					}

				// Makes are searched across all groups. If an id appears in more than one group,
				// the first match is used.
				val selectedMake = allMakes.firstOrNull {
					it.id == selectedMakeId
				}

				val selectedModel = selectedMake?.models?.firstOrNull { modelModel ->
					modelModel.modelId == selectedYearId
				}
				// The search title comes from the last group and is empty when there are no
				// groups.
				val searchTitle = makeGroups.lastOrNull()?.searchTitle ?: ""

				// The make is picked first; its own select gets a derived id and the fixed "make" key.
				val makeSelectComponentState: PlainFormComponentState =
					PlainFormComponentState(
						id = motor.fieldKey + "-" + "make",
						fieldKey = "make",
						label = "Marke",
						optionGroups = makeGroups.mapIndexed { index, makeGroup: MotorMakeModelGroupModel ->
							PlainListItem(
								groupLabel = makeGroup.label,
								options = makeGroup.makes.map { make: MotorMakeModel ->
									CheckboxOptionState(
										selected = make.id == selectedMakeId,
										exclusive = make.isOther,
										value = make.id,
										label = make.name
									)
								},
								isFavourite = index == 0
							)
						},
						resultLabel = selectedMake?.name,
						isRequired = true,
						isInactive = motor.isInactive,
						disableSearch = false,
						excludeOptionsForSearch = null,
						searchFieldState = SelectSearchFieldState(
							title = searchTitle,
							subtitle = "",
							placeholderText = "",
							excludeKey = ""
						)
					)
				// The model select exists only once a make is resolved. An unknown stored make id
				// therefore leaves the model select null as well.
				val modelSelect: PlainFormComponentState? = if (selectedMake != null) {
					val state: PlainFormComponentState =
						DropdownResolverImpl.createModelSelect(
							fieldKey = motor.fieldKey,
							modelModels = selectedMake.models,
							makeModelId = selectedYearId,
							makeModelHeading = selectedModel?.modelName,
							isInactive = motor.isInactive,
							isRequired = motor.isRequired,
							searchTitle = searchTitle
						)
					state
				} else {
					null
				}

				val motorMakeModelSelectFormComponentState: MotorMakeModelSelectComponentState =
					MotorMakeModelSelectComponentState(
						id = motor.id,
						fieldKey = motor.fieldKey,
						label = motor.label,
						makes = makeSelectComponentState,
						models = modelSelect
					)
				motorMakeModelSelectFormComponentState

			}

			is MultiSelectFormComponentModel -> {
				val it = model;
				// A missing value means nothing is selected. Several options may be selected here.
				val selectedKeys = getStringListValue(it.fieldKey, values) ?: emptyList()
				val optionGroups = it.optionGroups.map { group ->
					val groupLabel = group.label;
					val options = group.options.map { option ->
						val selected = selectedKeys.contains(option.value)
						val value = option.value
						val label = option.label
						// isOther options are exclusive: choosing one is meant to clear the other
						// choices.
						val exclusive = option.isOther;
						CheckboxOptionState(
							selected = selected,
							exclusive = exclusive,
							value = value,
							label = label
						);
					}
					PlainListItem(
						groupLabel = groupLabel,
						options = options,
						isFavourite = false
					)
				};
				MultiSelectFormComponentState(
					id = it.id,
					fieldKey = it.fieldKey,
					label = it.label,
					optionGroups = optionGroups,
					resultLabel = multiSelectResultLabel(optionGroups),
					isRequired = it.isRequired,
					isInactive = it.isInactive,
					disableSearch = false,
					excludeOptionsForSearch = null,
					searchFieldState = it.filter?.let { filter ->
						SelectSearchFieldState(
							title = filter.title,
							subtitle = filter.subtitle,
							placeholderText = filter.hint,
							excludeKey = filter.footer
						)
					}
				)
			}

			is RangeSliderModel -> {
				MultiSelectModelFactory.createModel(
					id = model.id,
					fieldKey = model.fieldKey,
					label = model.label,
					options = model.options,
					isRequired = model.isRequired,
					isInactive = model.isInactive,
					values = values
				)
			}

			is SegmentedSingleSelectFormModel -> {
				val segmented: SegmentedSingleSelectFormModel = model
				MultiSelectModelFactory.createModel(
					id = segmented.identifier,
					fieldKey = segmented.fieldKey,
					label = segmented.label,
					options = segmented.options,
					isRequired = segmented.isRequired,
					isInactive = segmented.isInactive,
					values = values
				)
			}

			is FreeAreaFormComponentModel -> {
				val freeArea = model
				// Only object entries (FieldsModel) in a list value count. Anything else, or a missing
				// key, gives an empty list.
				val objectValues = (values?.get(freeArea.fieldKey) as? ListValue2)
					?.value
					?.filterIsInstance<FieldsModel>()
					.orEmpty()
				// Each entry becomes "label size unit". For example, label "Garten", size "20" and
				// sizeInput label "m²" give "Garten 20 m²". Entries whose value matches no option
				// are dropped.
				val selectedNumbers = objectValues
					.mapNotNull { value ->
						val selectedValue = value.values["value"] as? String
						val selectedOption = freeArea.options.firstOrNull { it.value == selectedValue }
						if (selectedOption == null) null else {
							// An empty size counts as absent, so neither the size nor the unit
							// label is appended.
							val size = (value.values["size"] as? String)?.takeIf { it.isNotEmpty() }
							val freeAreaLabel =
								if (size != null && selectedOption.sizeInput != null) selectedOption.sizeInput.label else null
							listOfNotNull(
								selectedOption.label,
								size,
								freeAreaLabel
							).joinToString(
								" "
							)
						}
					}

				// Entries are joined with ", ", and an empty result is shown as "—".
				val resultLabel = selectedNumbers.joinToString(", ")

				FreeAreaFormComponentState(
					id = freeArea.id,
					label = freeArea.label,
					fieldKey = freeArea.fieldKey,
					resultLabel = resultLabel.takeIf { it.isNotEmpty() } ?: "—",
					isInactive = false
				)
			}

			is PlainModel -> {
				val plain = model
				// The single stored value is compared against every option across all groups.
				val groups = plain.optionGroups.map { groupModel ->
					val options = groupModel.options.map { option ->
						val selected = KeyboardUtils.asString(values?.get(plain.fieldKey)) == option.value
						val value = option.value
						val label = option.label
						val exclusive = option.isOther
						val state = CheckboxOptionState(
							selected = selected,
							exclusive = exclusive,
							value = value,
							label = label
						)
						state
					}
					val plainListItem = PlainListItem(
						groupLabel = groupModel.label,
						options = options,
						isFavourite = false
					)
					plainListItem
				}
				// The result label is derived from the selected options across all groups.
				val resultLabel = singleSelectResultLabel(groups)
				val plainFormComponentState = PlainFormComponentState(
					id = plain.id,
					label = plain.label,
					fieldKey = plain.fieldKey,
					optionGroups = groups,
					resultLabel = resultLabel,
					isRequired = plain.isRequired,
					isInactive = plain.isInactive,
					disableSearch = false,
					excludeOptionsForSearch = null,
					searchFieldState = plain.filter?.let { filter ->
						SelectSearchFieldState(
							title = filter.title,
							subtitle = filter.subtitle,
							placeholderText = filter.hint,
							excludeKey = filter.footer
						)
					}
				)
				plainFormComponentState
			}

			is ColorSelectFormComponentModel -> {
				val colorSelect = model
				val optionGroups = colorSelect.optionGroups.map { group ->
					val groupOptions = group.options.map { option ->
						val selected = KeyboardUtils.asString(values?.get(colorSelect.fieldKey)) == option.value
						val value = option.value
						val label = option.label
						val hexCodes = option.hexCodes
						ColorHexCode(
							value = value,
							label = label,
							selected = selected,
							hexCodes = hexCodes
						)
					}
					ColorListItem(
						groupLabel = group.label,
						options = groupOptions,
						isFavourite = false
					)
				}
				// The colour select reuses the single-select result label over its colour groups.
				val resultLabel = singleSelectResultLabel(optionGroups)
				val dummyFormComponentState = DummyFormComponentState(
					id = colorSelect.id,
					fieldKey = colorSelect.fieldKey,
					label = colorSelect.label,
					optionGroups = optionGroups,
					resultLabel = resultLabel,
					isRequired = colorSelect.isRequired,
					isInactive = colorSelect.isInactive,
					disableSearch = false,
					excludeOptionsForSearch = null
				)
				dummyFormComponentState
			}

			is TextInputFormComponentModel -> {
				val it = model
				val textFieldState = TextFieldFormComponentState(
					id = it.id,
					label = it.label,
					fieldKey = it.fieldKey,
					isRequired = it.isRequired,
					initialValue = textFormatter.format(it.fieldKey, values),
					textFieldDetails = TextFieldDetailsState(
						type = it.validationRules.contentType,
						id = it.validationRules.id,
						fieldKey = it.validationRules.fieldKey,
						label = it.validationRules.label,
						placeholder = it.validationRules.placeholder,
						supportingText = it.validationRules.supportingText,
						maxLength = it.validationRules.maxLength
					),
					showCharacterCounter = false,
					errorMessage = null,
				)
				textFieldState
			}

			is ToggleFormComponentModel -> {
				ToggleFormComponentState(
					id = model.id,
					fieldKey = model.fieldKey,
					label = model.label,
					isChecked = (values?.get(model.fieldKey) as? BooleanModel)?.value == true
				)
			}

			is TextAreaFormComponentModel -> {
				val it = model;
				TextAreaFormComponentState(
					id = it.id,
					fieldKey = it.fieldKey,
					label = it.label,
					textFieldState = TextFieldState(KeyboardUtils.asString(values?.get(it.fieldKey)) ?: ""),
					placeholderText = it.placeholderText,
					supportingText = it.supportingText,
					maxCharacterCount = it.maxCharacterCount,
					isInactive = it.isInactive,
					numberOfLines = if (it.numberOfLines < 1) 1 else it.numberOfLines,
					showCharacterCounter = it.showCharacterCounter,
					isRequired = it.isRequired,
					isError = false,
					errorMessage = null
				);
			}

			is EnginePowerInputFieldFormComponentModel -> {
				val enginePower = model;
				val id: String = enginePower.id
				val fieldKey: String = enginePower.fieldKey
				val label: String = enginePower.label
				// Stored in kW, shown in PS.
				val numberText: String =
					unitFormatter.convert(
						KeyboardUtils.asString(values?.get(fieldKey)),
						EnginePowerUnit.KW,
						EnginePowerUnit.PS
					)
				val inputValue: TextFieldState = TextFieldState(numberText)
				val enginePowerInputFieldFormComponentState: EnginePowerInputFieldFormComponentState =
					EnginePowerInputFieldFormComponentState(
						id = id,
						label = label,
						fieldKey = fieldKey,
						textFieldState = inputValue,
						selectedUnit = EnginePowerUnit.PS,
						isError = false,
						errorMessage = null
					)
				enginePowerInputFieldFormComponentState
			}

			is DateFormComponentModel -> {
				val date: DateFormComponentModel = model

				val id: String = date.id
				val fieldKey: String = date.fieldKey
				val label: String = date.label
				val isRequired: Boolean = date.isRequired

				// A missing value is passed to toDisplayValue as null.
				val stringValue = KeyboardUtils.asString(values?.get(fieldKey))
				val parsedDate = TimeUtils.toDisplayValue(stringValue)
				val inputValue: TextFieldState = TextFieldState(parsedDate)

				// This when is exhaustive, so a new granularity value must be mapped here before
				// the code compiles.
				val granularity = when (date.granularity) {
					DateGranularityTypeModel.DAY -> DateGranularity.DAY
					DateGranularityTypeModel.MONTH -> DateGranularity.MONTH
				}

				// Defaults span January of the first year of dateYearRange through December of its
				// last year.
				val defaultMin: YearMonth = YearMonth.of(dateYearRange.first, 1)
				val defaultMax: YearMonth = YearMonth.of(dateYearRange.last, 12)

				val dateRangeFormValidationRuleModel: DateRangeFormValidationRuleModel? =
					date.validationRules.filterIsInstance<DateRangeFormValidationRuleModel>()
						.lastOrNull<DateRangeFormValidationRuleModel>()

				// The last DateRange rule wins. Without one, the last RelativeDate rule is used,
				// and with neither the range is null. Each side falls back to its default on its
				// own, and if min ends up after max the resulting ClosedRange is empty.
				val validationRuleRange: ClosedRange<YearMonth>? = if (dateRangeFormValidationRuleModel != null) {
					// Bounds that cannot be parsed fall back to the default year range.
					val yearMonth: YearMonth? = dateRangeFormValidationRuleModel.minDate?.let { minDate ->
						val outcome: Outcome<YearMonth> = try {
							Success(YearMonth.parse(minDate, DateTimeFormats.getFormatter()))
						} catch (e: Throwable) {
							// Cancellation is rethrown so coroutine cancellation is not swallowed
							// by the catch-all. Any other parse failure only drops this bound.
							if (e is CancellationException) {
								throw e
							}
							Failure(OutcomeError(e, ErrorInfo(message = e.message ?: "", title = "Error")))
						}
						outcome.getOrNull()
					}

					val yearMonth2: YearMonth? = dateRangeFormValidationRuleModel.maxDate?.let { maxDate ->
						val outcome: Outcome<YearMonth> = try {
							Success(YearMonth.parse(maxDate, DateTimeFormats.getFormatter()))
						} catch (e: Throwable) {
							// Rethrown for the same reason as the min bound: cancellation must
							// propagate.
							if (e is CancellationException) {
								throw e
							}
							Failure(OutcomeError(e, ErrorInfo(message = e.message ?: "", title = "Error")))
						}
						outcome.getOrNull()
					}

					(yearMonth ?: defaultMin)..(yearMonth2 ?: defaultMax)
				} else {
					val relativeDateValidationRule = date.validationRules
						.filterIsInstance<RelativeDateValidationRule>()
						.lastOrNull<RelativeDateValidationRule>()
					if (relativeDateValidationRule != null) {
						val now = YearMonth.now()

						// maxMonthsInPast gives the earliest allowed month, so it is the lower
						// bound. For example, with maxMonthsInPast 24 and minMonthsInPast 1, the
						// range runs from 24 months ago to 1 month ago, counted from the current
						// month.
						val minDate = relativeDateValidationRule.maxMonthsInPast?.let { monthsBack ->
							now.minusMonths(monthsBack.toLong())
						}

						// minMonthsInPast gives the latest allowed month, so it is the upper
						// bound.
						val maxDate = relativeDateValidationRule.minMonthsInPast?.let { monthsBack ->
							now.minusMonths(monthsBack.toLong())
						}

						(minDate ?: defaultMin)..(maxDate ?: defaultMax)
					} else {
						null
					}
				}

				val dateFormComponentState: DateFormComponentState =
					DateFormComponentState(
						id = id,
						fieldKey = fieldKey,
						label = label,
						// The stored value read as a month of a year, in the format of the range
						// bounds; a value that does not parse selects nothing.
						initialSelectedYearMonth = stringValue?.let {
							runCatching { YearMonth.parse(it, DateTimeFormats.getFormatter()) }.getOrNull()
						},
						textFieldState = inputValue,
						granularity = granularity,
						selectableRange = validationRuleRange,
						isRequired = isRequired,
						isError = false,
						errorMessage = null,
					)
				dateFormComponentState;
			}

			is ImageUploadFormComponentModel -> {
				val resolver = contentResolver as ImageContentResolverImpl
				val it = model
				val centerImage = it.documentUpload?.let { icon -> resolver.imageMapper.map(icon) }
				val addImageIcon = it.addIcon != null;
				val serializer: KSerializer<FormImageValueModel> = FormImageValueModel::class.serializer()

				// Image values are looked up by the component label rather than fieldKey. Entries
				// that fail to decode are dropped.
				val imageItems = (values?.get(it.label) as? ListValue2)
					?.value
					?.filterIsInstance<FieldsModel>()
					?.mapNotNull { fieldsModel ->
						resolver.valueDecoder.decode(
							fieldsModel.values,
							serializer
						)
					}
					.orEmpty()
					.mapIndexed { index, item ->
						ImageItemState(
							id = item.reference,
							imageUrl = item.referenceImageUrl ?: item.mainImageUrl.orEmpty(),
							isUploaded = UploadSuccessResult(
								image = item,
								imageUrl = null
							),
							showBadge = index == 0,
							badgeText = null,
							status = ImageItemIdle
						)
					}

				ImageUploadFormComponentState(
					id = it.id,
					label = it.label,
					centerImageUrl = centerImage,
					addImageIcon = addImageIcon,
					isRequired = it.isRequired,
					uploadUrl = it.uploadUrl,
					constraint = ImageResizingConfig(
						maxFileCount = it.constraint.maxFileCount,
						maxFileSizeBytes = it.constraint.maxFileSizeBytes,
						maxImageEdge = it.constraint.maxImageEdge,
						allowedMimeTypes = it.constraint.allowedMimeTypes,
						compressionQuality = it.constraint.compressionQuality,
					),
					imageItems = imageItems,
					showWarning = false,
					errorMessage = null
				)
			}


			is NameValueReadOnlyFormComponentModel -> {
				val it = model
				// An unresolvable value is shown as "—" and marks the row as not set.
				val value = stringResolver.resolve(it.fieldKey, values)
				val nameValueReadOnlyFormComponentState = NameValueReadOnlyFormComponentState(
					id = it.id,
					fieldKey = it.fieldKey,
					name = it.name,
					value = value ?: "—",
					isValueNotSet = value == null
				)
				nameValueReadOnlyFormComponentState
			}

			is FreeAreaFormComponentModel -> {
				FreeAreaFormComponentState(
					id = model.id,
					label = model.label,
					fieldKey = model.fieldKey ?: "",
					resultLabel = model.fieldKey?.let { key ->
						KeyboardUtils.asString(values?.get(key))
							.takeIf { !it.isNullOrEmpty() }
					} ?: "—",
					isInactive = false,
				)
			}

			is InputFieldFormComponentModel -> {
				val input = model
				InputFieldFormComponentState(
					id = input.id,
					fieldKey = input.fieldKey,
					label = input.label,
					textFieldState = TextFieldState(KeyboardUtils.asString(values?.get(input.fieldKey)) ?: ""),
					contentType = input.contentType,
					placeholder = input.placeholder,
					inputPrefix = input.inputPrefix,
					inputPrefixIcon = input.inputPrefixIcon?.let { (priceResolver as PriceResolverImpl).imageMapper.map(it) },
					inputSuffix = input.inputSuffix,
					supportingText = input.supportingText,
					maxLength = input.maxLength,
					decimalMaxFractionDigits = input.decimalMaxFractionDigits,
					isInactive = input.isInactive,
					isRequired = input.isRequired,
					isError = false,
					errorMessage = null
				)
			}
		}
	}
}
