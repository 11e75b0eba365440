package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import unnamed.DateFormComponentState.DateGranularity
import at.syrodor.convenience.common.EnginePowerUnit
import unnamed.DateFormComponentModel.DateGranularityTypeModel

import java.time.YearMonth
import java.time.format.DateTimeFormatter

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Builds the UI state for each form component model from the model plus the currently stored form
 * values, keyed by field key: icons through [imageLookup], stored images through [valueDecoder],
 * the engine power from kW to PS through [unitFormatter]. A field starts without an error, which
 * the page's validation sets later.
 */
@OptIn(InternalSerializationApi::class)
class FormItemMapper(
	private val unitFormatter: PowerFormatter,
	private val imageLookup: ImageLookup,
	private val valueDecoder: ImageLoader2,
) {

	fun convert(
		model: FormComponentModel,
		values: Map<String, FieldValue>?
	): FormComponentState {
		// Branches are checked in order, so a model that matches more than one type is handled by
		// the first matching branch.
		return when (model) {

			is SegmentedSingleSelectFormComponentModel -> {
				val segmented: SegmentedSingleSelectFormComponentModel = model
				BubbleSingleSelectFormComponentState(
					id = segmented.id,
					fieldKey = segmented.fieldKey,
					label = segmented.label,
					options = segmented.options.map { CheckboxOptionState(KeyboardUtils.asString(values?.get(segmented.fieldKey)) == it.value, it.isOther, it.value, it.label) },
					isRequired = segmented.isRequired,
					isInactive = segmented.isInactive,
					isError = false,
					errorMessage = null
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

				DummyFormComponentState(
					id = freeArea.id,
					label = freeArea.label,
					fieldKey = freeArea.fieldKey,
					value = resultLabel.takeIf { it.isNotEmpty() } ?: "—",
					isError = false
				)
			}

			is SingleSelectFormComponentModel -> {
				val plain = model
				// The single stored value is compared against every option across all groups.
				var offset = 0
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
					val plainListItem = OptionGroup<LabelHolder>(
						label = groupModel.label,
						options = options,
						optionIndexOffset = offset
					)
					offset += options.size
					plainListItem
				}
				// The result label is derived from the selected options across all groups.
				val resultLabel = singleSelectResultLabel(groups)
				val plainFormComponentState = PlainFormComponentState(
					id = plain.id,
					label = plain.label,
					fieldKey = plain.fieldKey,
					optionGroups = groups,
					selectedOptionLabel = resultLabel,
					isRequired = plain.isRequired,
					isInactive = plain.isInactive,
					isError = false,
					errorMessage = null,
					filter = plain.filter?.let { filter ->
						SelectSearchFieldState(
							placeholder = filter.placeholder,
							emptyStateTitle = filter.title,
							emptyStateBody = filter.body,
							emptyStateButtonLabel = filter.label
						)
					}
				)
				plainFormComponentState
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
					unitFormatter.format(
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

				// The stored value (yyyy-MM-dd) is shown as MM/yyyy; a missing one shows nothing.
				val stringValue = KeyboardUtils.asString(values?.get(fieldKey))
				val parsedDate = toDisplayValue(stringValue)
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
						// A bound that does not parse is left open.
						runCatching { YearMonth.parse(minDate, DateTimeFormats.getFormatter()) }.getOrNull()
					}

					val yearMonth2: YearMonth? = dateRangeFormValidationRuleModel.maxDate?.let { maxDate ->
						// A bound that does not parse is left open.
						runCatching { YearMonth.parse(maxDate, DateTimeFormats.getFormatter()) }.getOrNull()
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
				val it = model
				val addImageIcon = it.addIcon?.let { icon -> imageLookup.lookup(icon) }
				val serializer: KSerializer<FormImageValueModel> = FormImageValueModel::class.serializer()

				// The images already uploaded for the field; entries that fail to decode are
				// dropped, and the first image is the ad's main image.
				val imageItems = (values?.get(it.fieldKey) as? ListValue2)
					?.value
					?.filterIsInstance<FieldsModel>()
					?.mapNotNull { fieldsModel ->
						valueDecoder.decodeFormFieldValue(
							fieldsModel.values,
							serializer
						) as FormImageValueModel?
					}
					.orEmpty()
					.mapIndexed { index, item ->
						ImageItemState(
							id = item.reference,
							previewUri = item.referenceImageUrl ?: item.mainImageUrl.orEmpty(),
							uploadState = UploadSuccessResult(
								image = item,
								deleteImageUrl = null
							),
							isMainImage = index == 0,
							editState = null,
							source = PickedImageSource
						)
					}

				ImageUploadFormComponentState(
					id = it.id,
					fieldKey = it.fieldKey,
					addIcon = addImageIcon,
					allowsDocument = it.documentUpload != null,
					isRequired = it.isRequired,
					uploadUrl = it.uploadUrl,
					constraint = ImageResizingConfig(
						maxFileCount = it.constraint.maxFileCount,
						maxFileSizeBytes = it.constraint.maxFileSizeBytes,
						maxImageEdge = it.constraint.maxImageEdge,
						allowedMimeTypes = it.constraint.allowedMimeTypes,
						compressionQuality = it.constraint.compressionQuality,
					),
					images = imageItems,
					isError = false,
					errorMessage = null
				)
			}


			is NameValueReadOnlyFormComponentModel -> {
				val it = model
				// An unresolvable value is shown as "—" and marks the row as not set.
				val value = KeyboardUtils.asString(values?.get(it.fieldKey))
				val nameValueReadOnlyFormComponentState = NameValueReadOnlyFormComponentState(
					id = it.id,
					fieldKey = it.fieldKey,
					name = it.name,
					value = value ?: "—",
					isValueNotSet = value == null
				)
				nameValueReadOnlyFormComponentState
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
					inputPrefixIcon = input.inputPrefixIcon?.let { imageLookup.lookup(it) },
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

			else -> throw IllegalArgumentException("No state for the form component $model")
		}
	}
}

/** The years that a date field offers when its rules set no bound. */
private val dateYearRange = 1..9999

/** A stored date (yyyy-MM-dd) as the field shows it, MM/yyyy; empty when there is none or it doesn't parse. */
private fun toDisplayValue(value: String?): String =
	value?.let { runCatching { YearMonth.parse(it, DateTimeFormats.getFormatter()).format(DateTimeFormatter.ofPattern("MM/yyyy")) }.getOrNull() }.orEmpty()

/** The label of a select's chosen option, or null while none is chosen. */
private fun singleSelectResultLabel(groups: List<OptionGroup<LabelHolder>>): String? =
	groups.flatMap { it.options }.firstOrNull { it.isSelected }?.label

/** An option of a select field as the select's sheet shows it; an exclusive one clears the other choices. */
data class CheckboxOptionState(
	val selected: Boolean,
	val exclusive: Boolean,
	override val value: String,
	override val label: String,
) : LabelHolder {
	override val isSelected: Boolean get() = selected
}
