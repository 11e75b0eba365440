/*
 * Backs the ad insertion page by reading and writing its view state through the shared state
 * holder. It removes images and picks cover images in the image-upload components, clears field
 * errors, and saves the form either as a page or as a draft. Image edits rebuild the page groups
 * with new values and then recompute the visible grouped components. Both save paths send tagging
 * first and wait on the image manager. They stop early on failed uploads or failed validation,
 * then post the current values and merge, store and apply the returned form data.
 */
package at.syrodor.aza_new.adinsertionpage

import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import java.io.File
import kotlinx.coroutines.flow.update
import unnamed.AdDraftData
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionRepository
import unnamed.AdInsertionRouter
import unnamed.AdInsertionStateHolder
import unnamed.AdInsertionTracker
import unnamed.AdInsertionValidator
import unnamed.AdInsertionViewState
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.ImageItemState
import unnamed.ImageUploadFormComponentState
import unnamed.TaggingData2
import unnamed.WidgetNavigationActionEvent
import unnamed.getImageFieldState

/**
 * stateHolder owns the state flow that is read and written here, so this view model keeps no
 * separate copy of the state.
 */
public class AdInsertionPageViewModel(
    private val adRepository: AdInsertionRepository,
    private val navigator: AdInsertionRouter,
    private val configProvider: AdInsertionTracker,
    private val draftStore: AdInsertionValidator,
    private val imageManager: FileUploadManager,
    private val stateHolder: AdInsertionStateHolder,
) : BaseViewModel<AdInsertionViewState>() {

    /**
     * This is the same flow object as stateHolder.stateFlow, taken once at construction.
     */
    private val stateFlow = stateHolder.stateFlow
    private val actionChannel = stateHolder.actionChannel

    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException. removeImage, onSave and onSaveDraft all read it.
     */
    private lateinit var formValues: Map<String, Any>

    private var adInsertionStep: WidgetNavigationAction.AdInsertionStep? = null

    sealed class Action {
        data class ImageUpload(
            val file: File,
            val orientation: String,
            val uploadState: ImageUploadState,
            val fieldKey: String,
            val onUploadCreated: (ImageInfoModel?) -> Unit,
        ) : Action()

        data class RemoveImage(val fieldKey: String, val imageId: String) : Action()
        data class OnTapActionEvent(val event: WidgetNavigationActionEvent) : Action()
        data class AdInsertionSave(
            val url: String,
            val onSuccess: AdDraftData?,
            val taggingData: TaggingData2? = null,
        ) : Action()
        data class UpdateRadioButtonFormly(val key: String, val value: String, val force: Boolean = false) : Action()
        data class UpdateMenuFormly(val key: String, val value: Any, val value2: String, val force: Boolean = false) : Action()
        data object RetryImageUpload : Action()
    }

    /**
     * The upload is cancelled and the files are deleted before the state changes. The component
     * edit then runs inside an atomic update on the shared flow.
     */
    public fun removeImage(fieldKey: String, imageId: String) {
        imageManager.cancelUpload(imageId)
        // This snapshot is read before the update below and is used only to find the files to
        // delete.
        val field = getImageFieldState(stateFlow.value, fieldKey)

        // Delete the removed image and the original it was edited from
        val image = field?.images?.find { it.id == imageId }
        deleteImageFile(image)
        deleteImageFile(image?.editState?.originalImageState)

        // The hidden set is computed once from formValues, outside the update lambda, which may
        // run more than once.
        val alwaysHidden = buildHiddenComponents(formValues)
        stateHolder.stateFlow.update { state ->
            val pageData = state.adInsertionPageState ?: return@update state
            val updatedGroups = pageData.content.groups.map { group ->
                val updatedComponents = group.components.map { component ->
                    when {
                        // Only a component with this fieldKey that actually holds the image is
                        // rebuilt, and every other component is kept as it is.
                        component is AdInsertionFormInputComponentState
                                && component.content is ImageUploadFormComponentState
                                && component.content.fieldKey == fieldKey
                                && component.content.images.any { it.id == imageId } -> {
                                    // The first remaining image becomes main. For example,
                                    // [A(main), B, C] minus A gives [B(main), C], and minus B
                                    // gives [A(main), C].
                                    val remaining = component.content.images
                                        .filterNot { it.id == imageId }
                                        .mapIndexed { index, image -> image.copy(isMainImage = index == 0) }
                                    AdInsertionFormInputComponentState(component.content.copy(images = remaining))
                                }
                                else -> component
                        }
                }
                group.withComponents(updatedComponents)
            }
            val newPageData = pageData.copy(content = pageData.content.withGroups(updatedGroups))
            // groupedComponents is rebuilt from the new content so that the visible list matches
            // the edited page data.
            state.copy(
                adInsertionPageState = newPageData,
                groupedComponents = stateHolder.filterHiddenComponents(newPageData.content, alwaysHidden),
            )
        }
        // This is called only after the update has been applied to the flow.
        storeImageList(fieldKey)
    }

    /**
     * Marks exactly one image as cover in every image-upload component whose fieldKey matches,
     * without checking which component holds the image.
     */
    private fun updateImageCover(fieldKey: String, imageId: String) {
        stateHolder.updateAdInsertionState { pageData ->
            val updatedGroups = pageData.content.groups.map { group ->
                val updatedComponents = group.components.map { component ->
                    when {
                        component is AdInsertionFormInputComponentState
                                && component.content is ImageUploadFormComponentState
                                && component.content.fieldKey == fieldKey -> {
                                    // This is -1 when imageId is absent, and then every image in
                                    // that component gets isMainImage false.
                                    val index = component.content.images.indexOfFirst { it.id == imageId }
                                    val updatedImages = component.content.images.mapIndexed { i, img ->
                                        img.copy(isMainImage = i == index)
                                    }
                                    AdInsertionFormInputComponentState(component.content.copy(images = updatedImages))
                                }
                                else -> component
                        }
                }
                group.withComponents(updatedComponents)
            }
            pageData.copy(content = pageData.content.withGroups(updatedGroups))
        }
    }

    /**
     * Clears the error message of every form input component and leaves the group-level
     * errorMessage untouched.
     */
    private fun clearErrorOnFormlyChange() {
        stateHolder.updateAdInsertionState { pageData ->
            val updatedGroups = pageData.content.groups.map { group ->
                val updatedComponents = group.components
                    .map { component ->
                        if (component is AdInsertionFormInputComponentState) {
                            AdInsertionFormInputComponentState(component.content.withErrorMessage(null))
                        } else {
                            component
                        }
                    }
                    .sortedBy { it.componentOrder }

                // The group is rebuilt field by field, and only its component list changes.
                AdInsertionGroupState(
                    errorMessage = group.errorMessage,
                    headline = group.headline,
                    horizontalSpacing = group.horizontalSpacing,
                    dataTestId = group.dataTestId,
                    componentsState = updatedComponents
                )
            }

            pageData.copy(
                content = pageData.content.withGroups(updatedGroups)
            )
        }
    }

    /**
     * resetState is called on every exit path, so nothing that follows showErrorState is left in
     * place after the save.
     */
    private suspend fun onSave(save: Action.AdInsertionSave) {
        save.taggingData?.let { configProvider.sendPageView(it) }
        stateHolder.showErrorState()
        // The failed-upload check below runs only after this suspending call returns.
        imageManager.joinAll()
        if (shouldShowSnackbarForFailedImageUploads()) {
            stateHolder.resetState()
            return
        }
        // A true result from validateForm stops the save before any request is sent.
        if (validateForm()) {
            stateHolder.resetState()
            return
        }
        // The payload is built before the request suspends, from formValues as they are at that
        // moment.
        val formDataCopy = buildFormPayload(formValues)
        when (val response = adRepository.postAdInsertionMultiPageCreationFlowSave(save.url, currentSavedValues())) {
            is ConnectSuccess -> {
                // The server's formData comes first and the local payload is added to it. The
                // merged value is then stored as saved data, set as form data and applied, in that
                // order.
                val updatedFormData = response.response.formData + formDataCopy
                setSavedFormData(updatedFormData)
                setFormData(updatedFormData)
                applyValues(updatedFormData)
                handleSaveSuccess(save.onSuccess, response.response.autoExecuteAction)
            }
            is FailureResult2 -> showSaveError(response.errorWrapper)
        }
        stateHolder.resetState()
    }

    /**
     * Follows the same sequence as onSave. The differences are that validation can be skipped, the
     * images are sent along, and no auto-execute action is passed on.
     */
    public suspend fun onSaveDraft(
        url: String,
        images: List<ImageItemState?>,
        draftData: AdDraftData?,
        taggingData: TaggingData2? = null,
        shouldValidate: Boolean = true,
    ) {
        taggingData?.let { configProvider.sendPageView(it) }
        stateHolder.showErrorState()
        imageManager.joinAll()
        if (shouldShowSnackbarForFailedImageUploads()) {
            stateHolder.resetState()
            return
        }
        // When shouldValidate is false, validateForm is not called at all.
        if (shouldValidate && validateForm()) {
            stateHolder.resetState()
            return
        }
        val formDataCopy = buildFormPayload(formValues)
        when (val response = adRepository.postAdInsertionMultiPageCreationFlowSaveDraft(url, currentSavedValues(), images)) {
            is ConnectSuccess -> {
                // Here the whole response body, not a formData field, is merged with the local
                // payload.
                val updatedFormData = response.response + formDataCopy
                setSavedFormData(updatedFormData)
                setFormData(updatedFormData)
                applyValues(updatedFormData)
                handleSaveSuccess(draftData, null)
            }
            is FailureResult2 -> showSaveError(response.errorWrapper)
        }
        stateHolder.resetState()
    }

    /**
     * A null Result counts as valid, and so does a failed one because getOrNull gives null.
     * Success(true) is valid, and only Success(false) gives false.
     */
    private val Result<Boolean>?.isValid: Boolean
        get() = this?.getOrNull() != false
}
