package at.syrodor.aza_new.adinsertionpage

import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.toWidgetNavigationAction
import kotlinx.coroutines.flow.g0
import unnamed.AdInsertionBillItem
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionPageData
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionRepository
import unnamed.AdInsertionRouter
import unnamed.AdInsertionStepModel
import unnamed.AdInsertionTracker
import unnamed.AdInsertionValidator
import unnamed.AdInsertionView
import unnamed.AdInsertionViewState
import unnamed.AdInsertionWidgetModel
import unnamed.BundleSingleSelectFormComponentModel
import unnamed.ConnectFailure
import unnamed.ConnectSuccess
import unnamed.CountedImageSlots
import unnamed.DateFormComponentModel
import unnamed.EnginePowerInputFieldFormComponentModel
import unnamed.FieldValue
import unnamed.FieldsModel
import unnamed.FormComponentModel
import unnamed.FormComponentWidgetModel
import unnamed.FreeAreaFormComponentModel
import unnamed.ImageItemState
import unnamed.ImageUploadFormComponentModel
import unnamed.InputFieldFormComponentModel
import unnamed.LabelFormComponentModel
import unnamed.MotorMakeModelSelectFormComponentModel
import unnamed.MultiPageArguments
import unnamed.MultiSelectFormComponentModel
import unnamed.NameValueReadOnlyFormComponentModel
import unnamed.RangeSliderModel
import unnamed.SegmentedSingleSelectFormModel
import unnamed.SingleImageSlot
import unnamed.SinglePageArguments
import unnamed.TextAreaFormComponentModel
import unnamed.TextFieldModel2
import unnamed.ToggleFormComponentModel
import unnamed.UploadSuccessResult
import unnamed.ValidationResult
import unnamed.findImageUploadState
import unnamed.formComponentId

class AdInsertionPageViewModel(
    private val adRepository: AdInsertionRepository,
    private val router: AdInsertionRouter,
    private val imageManager: FileUploadManager,
    private val draftStore: AdInsertionValidator,
    private val stateHolder: AdInsertionView,
    private val configProvider: AdInsertionTracker,
    private val initialArguments: AdInsertionInitialArguments?,
    private val screenState: g0<AdInsertionPageScreenState>,
) : BaseViewModel<AdInsertionViewState>() {

    private var adInsertionSteps: ArrayList<AdInsertionStepModel>? = null
    private var pageData: AdInsertionPageData? = null
    private var fields: List<FormComponentModel>? = null
    private var widgets: ArrayList<AdInsertionWidgetModel>? = null
    private var billItems: ArrayList<AdInsertionBillItem>? = null

    fun validateField(
        field: FormComponentModel,
        values: Map<String, FieldValue>?,
        excludedIds: Set<String>
    ): ValidationResult? {
        val id = formComponentId(field) ?: return null
        // The when has no else branch, so a new component type added to the sealed hierarchy must
        // be listed here and in the two lists below.
        val isHidden = when (field) {
            is RangeSliderModel -> field.hidden == true
            is FreeAreaFormComponentModel -> field.hidden == true
            is SegmentedSingleSelectFormModel -> field.hidden == true
            is InputFieldFormComponentModel -> field.hidden
            is MultiSelectFormComponentModel -> field.hidden
            is ToggleFormComponentModel -> field.isHidden
            is TextAreaFormComponentModel -> field.hidden
            is MotorMakeModelSelectFormComponentModel -> field.isInactive
            is TextFieldModel2,
            is BundleSingleSelectFormComponentModel,
            is DateFormComponentModel,
            is EnginePowerInputFieldFormComponentModel,
            is ImageUploadFormComponentModel,
            is NameValueReadOnlyFormComponentModel,
            is LabelFormComponentModel -> false
        }
        // Hidden fields and fields in the excluded set are not validated
        if (isHidden || id in excludedIds) return null

        val fieldValue = values?.get(id)

        // Only the make/model selector keeps a composite value; every other component is checked
        // once against its single value.
        if (field !is MotorMakeModelSelectFormComponentModel) {
            val isRequired = when (field) {
                is TextFieldModel2 -> field.required
                is RangeSliderModel -> field.required
                is ImageUploadFormComponentModel -> field.required
                is InputFieldFormComponentModel -> field.required
                is MultiSelectFormComponentModel -> field.required
                is SegmentedSingleSelectFormModel -> field.required
                is ToggleFormComponentModel -> field.isRequired
                is TextAreaFormComponentModel -> field.required
                is MotorMakeModelSelectFormComponentModel -> field.required
                is FreeAreaFormComponentModel,
                is BundleSingleSelectFormComponentModel,
                is DateFormComponentModel,
                is EnginePowerInputFieldFormComponentModel,
                is NameValueReadOnlyFormComponentModel,
                is LabelFormComponentModel -> false
            }
            val validations = when (field) {
                is TextFieldModel2 -> field.validations
                is RangeSliderModel -> field.validations
                is DateFormComponentModel -> field.validations
                is EnginePowerInputFieldFormComponentModel -> field.validations
                is InputFieldFormComponentModel -> field.validations
                is SegmentedSingleSelectFormModel -> field.validations
                is ToggleFormComponentModel -> field.validations
                is TextAreaFormComponentModel -> field.validations
                is MotorMakeModelSelectFormComponentModel -> field.validations
                is FreeAreaFormComponentModel,
                is BundleSingleSelectFormComponentModel,
                is ImageUploadFormComponentModel,
                is MultiSelectFormComponentModel,
                is NameValueReadOnlyFormComponentModel,
                is LabelFormComponentModel -> null
            }
            // A component with no validation list is still checked against its required flag,
            // using an empty list.
            return draftStore.validate(fieldValue, isRequired, validations ?: emptyList())
        }

        // Make and model are validated one after the other; the first failure is reported
        val modelFields = fieldValue as? FieldsModel
        val fieldValues = modelFields?.values ?: emptyMap()
        // Make and model share the field's required flag and validation list; the first failing
        // key wins, and its name is returned with the message so the error can be tied to that
        // sub-field.
        for (key in listOf("make", "model")) {
            val result = draftStore.validate(fieldValues[key], field.required, field.validations)
            if (result != null) {
                return ValidationResult(result.message, key)
            }
        }
        return null
    }

    fun remainingImageSlots(fieldId: String): Int {
        // An unknown field id, or one with no image upload state, reports no free slots.
        val imageField = findImageUploadState(screenState.value, fieldId) ?: return 0
        val usedCount = imageField.images.fold(0) { acc, item ->
            acc + when (val usage = item.slotUsage) {
                is CountedImageSlots -> usage.count
                SingleImageSlot -> 1
            }
        }
        // Images can fill more than one slot, so the used count may exceed the limit; the result
        // is clamped so it never goes negative. Example: maxImages 10, one counted item of 4 plus
        // 7 single items gives 11 used, so 0 remain.
        return (imageField.config.maxImages - usedCount).coerceAtLeast(0)
    }

}
