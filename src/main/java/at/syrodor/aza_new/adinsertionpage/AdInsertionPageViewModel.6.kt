/*
 * Drives image and document uploads for the ad insertion form and writes the uploaded results back
 * into the form data. uploadImages reads the field's images from the current screen state and
 * starts an upload for each pending one. Document sources go through the file upload manager, and
 * each finished document upload calls storeImageList. storeImageList rebuilds the field's value
 * from whichever images currently hold a successful upload and merges it into the form data under
 * the field id.
 */
package at.syrodor.aza_new.adinsertionpage

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionDraftStore
import unnamed.AdInsertionExpandableGroupState
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionPageStateHolder
import unnamed.AdInsertionRepository
import unnamed.AdInsertionRouter
import unnamed.AdInsertionViewState
import unnamed.AddressFieldState
import unnamed.AppConfigurationProvider
import unnamed.BubbleSingleSelectFormComponentState
import unnamed.BundleSingleSelectFormComponentState
import unnamed.CategoriesRepository
import unnamed.DateFormComponentState
import unnamed.DocumentImageSource
import unnamed.DummyFormComponentState
import unnamed.EnginePowerInputFieldFormComponentState
import unnamed.FieldValue
import unnamed.FormDataSerializer
import unnamed.FormImageValueModel
import unnamed.ImageRepository
import unnamed.ImageUploadFormComponentState
import unnamed.InputFieldFormComponentState
import unnamed.ListFormValue
import unnamed.MotorMakeModelSelectComponentState
import unnamed.MultiSelectFormComponentState
import unnamed.NameValueReadOnlyFormComponentState
import unnamed.PlainFormComponentState
import unnamed.SingleSelectFormComponentState
import unnamed.TextAreaFormComponentState
import unnamed.ToggleFormComponentState
import unnamed.UploadPending
import unnamed.UploadSuccessResult
import unnamed.ValidationResult
import unnamed.findImageUploadState
import unnamed.getSerializer

class AdInsertionPageViewModel(
    savedStateHandle: SavedStateHandle,
    val stateHolder: AdInsertionPageStateHolder,
    val adRepository: AdInsertionRepository,
    val categoryRepository: CategoriesRepository,
    val configProvider: AppConfigurationProvider,
    val draftStore: AdInsertionDraftStore,
    val formDataSerializer: FormDataSerializer,
    val adInsertionRouter: AdInsertionRouter,
    val imageRepository: ImageRepository,
    val imageManager: FileUploadManager,
) : BaseViewModel<AdInsertionViewState>(savedStateHandle, stateHolder) {

    var pendingActions = ArrayList<Any>()
    var formValues: Map<String, FieldValue>? = null
    /**
     * The state is read back later as an AdInsertionPageScreenState, so it must hold that type
     * when the upload methods run.
     */
    val stateFlow = stateHolder.state as MutableStateFlow<*>
    val hiddenFieldNames = LinkedHashSet<String>()

    /**
     * Only images whose upload state is UploadPending are started. A field with no image state
     * yields an empty list, so nothing is uploaded.
     */
    fun uploadImages(fieldId: String) {
        val currentImages = findImageUploadState(stateFlow.value as AdInsertionPageScreenState, fieldId)?.images
            ?: emptyList()
        val pendingImages = currentImages.filter { it.uploadState == UploadPending }
        for (itemState in pendingImages) {
            val source = itemState.source
            val previewUri = itemState.previewUri
            val itemId = itemState.id
            // A document is uploaded only when the field has a documentUploadConfiguration.
            // Otherwise it is skipped. The continue after this block keeps document sources from
            // also reaching uploadImage.
            if (source is DocumentImageSource) {
                val uploadField = findImageUploadField(fieldId)
                if (uploadField != null) {
                    val uploadConfiguration = uploadField.documentUploadConfiguration ?: continue
                    imageManager.uploadDocument(itemId, Uri.parse(previewUri), uploadConfiguration) {
                        storeImageList(fieldId)
                    }
                }
                continue
            }
            // The edit is null for images that were never edited.
            uploadImage(fieldId, itemId, previewUri, itemState.editState?.edit)
        }
    }

    /**
     * Images that are still pending or lack a success result are left out of the value. For
     * example, with one uploaded image, one edited image whose original upload succeeded, and one
     * pending image, the stored list has two entries.
     */
    fun storeImageList(fieldId: String) {
        val currentImages = findImageUploadState(stateFlow.value as AdInsertionPageScreenState, fieldId)?.images
            ?: emptyList()
        val uploadedImages = currentImages.mapNotNull {
            // Falls back to the original image's upload when the edited one has none.
            val success = it.uploadState as? UploadSuccessResult
                ?: it.editState?.originalImageState?.uploadState as? UploadSuccessResult
            success?.image
        }
        val serializer = getSerializer(FormImageValueModel::class)
        // Images that toFieldValue returns null for are dropped from the list.
        mergeFormData(mapOf(fieldId to ListFormValue(uploadedImages.mapNotNull {
            formDataSerializer.toFieldValue(it, serializer)
        })))
    }
}
