package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import at.syrodor.convenience.common.EnginePowerUnit
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.serialization.serializer

/**
 * The ad insertion page's component mapper (ListingViewModelFactory maps each group's components
 * through it; AdInsertionPageViewModel2 holds it as the form's AdInsertionState): each component
 * model of a step, with the form's values keyed by field key, becomes the state that the page
 * draws. A form field starts from its stored value and without an error, which the page's
 * validation sets later.
 */
class ListingRepositoryImpl(
    private val imageLookup: ImageLookup,
    private val powerFormatter: PowerFormatter,
    private val valueCoder: ImageLoader2,
) : ListingRepository, AdInsertionState {

    override fun mapComponent(component: AdInsertionBillItem, values: Map<*, *>): AdFormComponent =
        when (component) {
            is AdInsertionFormInputComponentModel ->
                AdInsertionFormInputComponentState(mapField(component.content, values))
            is AdInsertionHorizontalDividerModel -> AdInsertionHorizontalDividerState(component.id)
            is AdInsertionPaymentProviderComponentModel ->
                AdInsertionPaymentProviderComponentState(component.id, imageLookup.lookup(component.image))
            else -> throw IllegalArgumentException("No state for the ad insertion component $component")
        }

    private fun text(values: Map<*, *>, fieldKey: String): String? =
        KeyboardUtils.asString(values[fieldKey] as? FieldValue)

    private fun mapField(model: FormComponentModel, values: Map<*, *>): FormComponentState =
        when (model) {
            is InputFieldFormComponentModel -> InputFieldFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                label = model.label,
                textFieldState = TextFieldState(text(values, model.fieldKey).orEmpty()),
                contentType = model.contentType,
                placeholder = model.placeholder,
                inputPrefix = model.inputPrefix,
                inputPrefixIcon = model.inputPrefixIcon?.let { imageLookup.lookup(it) },
                inputSuffix = model.inputSuffix,
                supportingText = model.supportingText,
                maxLength = model.maxLength,
                decimalMaxFractionDigits = model.decimalMaxFractionDigits,
                isInactive = model.isInactive,
                isRequired = model.isRequired,
                isError = false,
                errorMessage = null,
            )
            is TextAreaFormComponentModel -> TextAreaFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                label = model.label,
                // The server's own value is the text until the form holds one.
                textFieldState = TextFieldState(text(values, model.fieldKey) ?: model.value.orEmpty()),
                placeholderText = model.placeholderText,
                supportingText = model.supportingText,
                maxCharacterCount = model.maxCharacterCount,
                showCharacterCounter = model.showCharacterCounter,
                numberOfLines = model.numberOfLines.coerceAtLeast(1),
                isInactive = model.isInactive,
                isRequired = model.isRequired,
                isError = false,
                errorMessage = null,
            )
            is ToggleFormComponentModel -> ToggleFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                label = model.label,
                isChecked = (values[model.fieldKey] as? BooleanModel)?.value == true,
            )
            is NameValueReadOnlyFormComponentModel -> {
                val value = text(values, model.fieldKey)
                NameValueReadOnlyFormComponentState(model.id, model.fieldKey, model.name, value ?: "—", value == null)
            }
            // The power is stored in kW and entered in PS.
            is EnginePowerInputFieldFormComponentModel -> EnginePowerInputFieldFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                label = model.label,
                textFieldState = TextFieldState(
                    powerFormatter.format(text(values, model.fieldKey), EnginePowerUnit.KW, EnginePowerUnit.PS)
                ),
                selectedUnit = EnginePowerUnit.PS,
                isError = false,
                errorMessage = null,
            )
            is DateFormComponentModel -> mapDate(model, text(values, model.fieldKey))
            is SegmentedSingleSelectFormComponentModel -> BubbleSingleSelectFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                label = model.label,
                options = model.options,
                isRequired = model.isRequired,
                isInactive = model.isInactive,
                isError = false,
                errorMessage = null,
            )
            // A free area shows the value chosen for it, or a dash while there is none.
            is FreeAreaFormComponentModel -> DummyFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                label = model.label,
                value = text(values, model.fieldKey)?.takeIf { it.isNotEmpty() } ?: "—",
                isError = false,
            )
            is ImageUploadFormComponentModel -> ImageUploadFormComponentState(
                id = model.id,
                fieldKey = model.fieldKey,
                addIcon = model.addIcon?.let { imageLookup.lookup(it) },
                allowsDocument = model.documentUpload != null,
                isRequired = model.isRequired,
                uploadUrl = model.uploadUrl,
                constraint = model.constraint,
                images = images(values[model.fieldKey]),
                isError = false,
                errorMessage = null,
            )
            else -> throw IllegalArgumentException("No state for the form component $model")
        }

    /**
     * The images already uploaded for an image field: its value lists each image's fields, which
     * decode as a FormImageValueModel (an entry that doesn't decode is left out); the first image
     * is the ad's main image.
     */
    private fun images(value: Any?): List<ImageItemState> =
        (value as? ListValue2)?.value.orEmpty()
            .filterIsInstance<FieldsModel>()
            .mapNotNull { valueCoder.decodeFormFieldValue(it.values, serializer<FormImageValueModel>()) as FormImageValueModel? }
            .mapIndexed { index, image ->
                ImageItemState(
                    id = image.reference,
                    previewUri = image.referenceImageUrl ?: image.mainImageUrl.orEmpty(),
                    uploadState = UploadSuccessResult(image, null),
                    isMainImage = index == 0,
                    editState = null,
                    source = PickedImageSource,
                )
            }

    /**
     * A date field: its stored value (yyyy-MM-dd) is shown as MM/yyyy and preselects its month; the
     * months that can be picked are those of its last date range rule, else of its last relative
     * date rule (months before the current one), each bound open when the rule leaves it out.
     */
    private fun mapDate(model: DateFormComponentModel, stored: String?): DateFormComponentState {
        val selected = stored?.let { parseMonth(it) }
        val rules = model.validationRules
        val range = rules.filterIsInstance<DateRangeFormValidationRuleModel>().lastOrNull()
            ?.let { rule -> (rule.minDate?.let { parseMonth(it) } ?: EARLIEST)..(rule.maxDate?.let { parseMonth(it) } ?: LATEST) }
            ?: rules.filterIsInstance<RelativeDateValidationRule>().lastOrNull()?.let { rule ->
                val now = YearMonth.now()
                (rule.maxMonthsInPast?.let { now.minusMonths(it.toLong()) } ?: EARLIEST)..
                    (rule.minMonthsInPast?.let { now.minusMonths(it.toLong()) } ?: LATEST)
            }
        return DateFormComponentState(
            id = model.id,
            fieldKey = model.fieldKey,
            label = model.label,
            initialSelectedYearMonth = selected,
            textFieldState = TextFieldState(selected?.format(DateTimeFormatter.ofPattern("MM/yyyy")).orEmpty()),
            granularity = when (model.granularity) {
                DateFormComponentModel.DateGranularityTypeModel.DAY -> DateFormComponentState.DateGranularity.DAY
                DateFormComponentModel.DateGranularityTypeModel.MONTH -> DateFormComponentState.DateGranularity.MONTH
            },
            selectableRange = range,
            isRequired = model.isRequired,
            isError = false,
            errorMessage = null,
        )
    }

    private fun parseMonth(text: String): YearMonth? =
        runCatching { YearMonth.parse(text, DateTimeFormats.getFormatter()) }.getOrNull()

    private companion object {
        val EARLIEST: YearMonth = YearMonth.of(1, 1)
        val LATEST: YearMonth = YearMonth.of(9999, 12)
    }
}
