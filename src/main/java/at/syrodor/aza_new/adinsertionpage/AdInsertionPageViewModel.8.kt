/*
 * Works out how many more images an image-upload field on the ad insertion screen can accept. It
 * reads the current screen state on each call, sums the slots already used by that field's images,
 * and subtracts that from the field's configured maximum.
 */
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

/**
 * screenState is read through its current value at call time, so results always reflect the latest
 * screen state rather than a snapshot taken at construction.
 */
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

    /**
     * Returns 0 when no image-upload state matches fieldId, so an unknown or missing field reports
     * no free slots instead of failing.
     */
    fun remainingImageSlots(fieldId: String): Int {
        val imageField = findImageUploadState(screenState.value, fieldId) ?: return 0
        // Sums slot usage per image: a CountedImageSlots entry adds its count and SingleImageSlot
        // adds 1. Because the when is used as a value it must be exhaustive, so adding another
        // slot-usage kind will not compile until it is handled here.
        val usedCount = imageField.images.fold(0) { acc, item ->
            acc + when (val usage = item.slotUsage) {
                is CountedImageSlots -> usage.count
                SingleImageSlot -> 1
            }
        }
        // Example: maxImages 10 with one counted image of 3 and two single images gives 5 used, so
        // 5 remain. If usage exceeds the maximum (12 of 10), the result is clamped to 0 and is
        // never negative.
        return (imageField.config.maxImages - usedCount).coerceAtLeast(0)
    }

}
