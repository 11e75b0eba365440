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

    /**
     * Holds queued actions of any type; the list is replaced as a whole via the var, not only
     * mutated.
     */
    var pendingActions = ArrayList<Any>()
    var formValues: Map<String, FieldValue>? = null
    val stateFlow = stateHolder.state as MutableStateFlow<*>
    /**
     * Insertion order is kept, so iteration follows the order in which fields first received a
     * result.
     */
    val hiddenFieldNames = LinkedHashSet<String>()

    fun uploadImages(fieldId: String) {
        // A field with no upload state yields an empty list, so nothing is uploaded.
        val currentImages = findImageUploadState(stateFlow.value as AdInsertionPageScreenState, fieldId)?.images
            ?: emptyList()
        // Only items still pending are sent; items already uploaded or failed are not retried
        // here.
        val pendingImages = currentImages.filter { it.uploadState == UploadPending }
        for (itemState in pendingImages) {
            val source = itemState.source
            val previewUri = itemState.previewUri
            val itemId = itemState.id
            if (source is DocumentImageSource) {
                val uploadField = findImageUploadField(fieldId)
                if (uploadField != null) {
                    // Documents without an upload configuration are skipped and stay pending; a
                    // missing upload field also leaves the item pending.
                    val uploadConfiguration = uploadField.documentUploadConfiguration ?: continue
                    // The completion callback rewrites the whole image list for the field, so each
                    // finished document re-serialises every image that has succeeded so far.
                    imageManager.uploadDocument(itemId, Uri.parse(previewUri), uploadConfiguration) {
                        storeImageList(fieldId)
                    }
                }
                // Document sources never fall through to the image upload path below.
                continue
            }
            // Passes the edit, if any, so the edited image is uploaded rather than only the
            // preview.
            uploadImage(fieldId, itemId, previewUri, itemState.editState?.edit)
        }
    }

    fun storeImageList(fieldId: String) {
        val currentImages = findImageUploadState(stateFlow.value as AdInsertionPageScreenState, fieldId)?.images
            ?: emptyList()
        // Items with no successful upload, directly or through their original image, are dropped
        // from the stored list, so pending or failed images never reach the form data.
        val uploadedImages = currentImages.mapNotNull {
            // Falls back to the original image's upload when the edited one has none.
            val success = it.uploadState as? UploadSuccessResult
                ?: it.editState?.originalImageState?.uploadState as? UploadSuccessResult
            success?.image
        }
        val serializer = getSerializer(FormImageValueModel::class)
        // Images the serializer cannot turn into a field value are dropped rather than failing the
        // whole list.
        mergeFormData(mapOf(fieldId to ListFormValue(uploadedImages.mapNotNull {
            formDataSerializer.toFieldValue(it, serializer)
        })))
    }

    fun applyValidationResults(results: Map<String, ValidationResult?>) {
        // Keeps track of the field keys that currently have a validation result.
        for ((key, value) in results) {
            // A null result clears the key from hiddenFieldNames; any non-null result adds it.
            // Keys absent from the map keep whatever membership they had.
            if (value == null) {
                hiddenFieldNames.remove(key)
                continue
            }
            hiddenFieldNames.add(key)
        }
        // Hidden components are derived from the current form values, so they must be computed
        // before marking fields to keep errors off fields the user cannot see.
        val hiddenComponents = hiddenComponentsOf(formValues)

        (stateHolder as AdInsertionPageViewModel2).apply {
            val hiddenFields = hiddenComponents.fieldKeys
            // An empty result map changes no state at all, so the update and the filtered content
            // recomputation are skipped entirely.
            if (results.isNotEmpty()) {
                state.update { screenState ->
                    val pageState = screenState.adInsertionPageState
                    if (pageState == null) screenState else {
                        val updatedGroups = pageState.adInsertionPageContentState.groups.map { group ->
                            AdInsertionPageViewModel2.updateComponents(group, group.components.map { component ->
                                when (component) {
                                    is AdInsertionFormInputComponentState -> {
                                        val fieldKey = component.formComponentState.fieldKey
                                        // Leaves the component untouched when this batch carries
                                        // no entry for its field, so fields validated earlier keep
                                        // their current error state; hidden fields are never
                                        // marked.
                                        if (!results.containsKey(fieldKey) || fieldKey in hiddenFields) return@map component

                                        val result = results[fieldKey]
                                        // A present key with a null value counts as cleared:
                                        // isError becomes false and the message null, which
                                        // removes an error shown before.
                                        val isError = result != null
                                        val errorMessage = result?.message
                                        val errorFieldKey = result?.fieldKey
                                        AdInsertionFormInputComponentState(
                                            formComponentState = when (val formState = component.formComponentState) {
                                                is AddressFieldState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is BubbleSingleSelectFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is DateFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is DummyFormComponentState -> formState.copy(isError = isError)

                                                is EnginePowerInputFieldFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is ImageUploadFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is InputFieldFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is MotorMakeModelSelectComponentState -> {
                                                    // The error goes to the models field only when it names that field.
                                                    val models = formState.models
                                                    // With no models field, or a result naming any other
                                                    // key, the whole error lands on the makes field. For
                                                    // example, a result whose fieldKey equals
                                                    // models.fieldKey marks only models and leaves makes
                                                    // clear.
                                                    val isModelsError = models != null && errorFieldKey == models.fieldKey
                                                    formState.copy(
                                                        makes = formState.makes.copy(
                                                            isError = isError && !isModelsError,
                                                            errorMessage = if (!isModelsError) errorMessage else null,
                                                        ),
                                                        models = models?.copy(
                                                            isError = isError && isModelsError,
                                                            errorMessage = if (isModelsError) errorMessage else null,
                                                        )
                                                    )
                                                }

                                                is MultiSelectFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is PlainFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is SingleSelectFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is TextAreaFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

                                                is BundleSingleSelectFormComponentState,
                                                is NameValueReadOnlyFormComponentState,
                                                is ToggleFormComponentState -> formState

                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        )
                                    }

                                    else -> component
                                }
                            }).run {
                                // Expands a collapsed group that holds a visible field with a validation result.
                                if (this is AdInsertionExpandableGroupState && !isExpanded && components.any { it is AdInsertionFormInputComponentState && !hiddenFields.contains(it.formComponentState.fieldKey) && results[it.formComponentState.fieldKey] != null }) copy(isExpanded = true) else this
                            }
                        }

                        // The page content is replaced with the updated groups; the rest of the
                        // page state is carried over unchanged.
                        val updatedPageState = pageState.copy(
                            adInsertionPageContentState = pageState.adInsertionPageContentState.copy(groups = updatedGroups)
                        )
                        // The filtered content is rebuilt from the updated groups, so the visible
                        // page reflects the new error flags and any groups expanded above.
                        screenState.copy(
                            adInsertionPageState = updatedPageState,
                            filteredAdInsertionPageContentState = AdInsertionPageViewModel2.filterHiddenComponents(
                                updatedPageState.adInsertionPageContentState,
                                hiddenComponents
                            )
                        )
                    }
                }
            }
        }
    }
}
