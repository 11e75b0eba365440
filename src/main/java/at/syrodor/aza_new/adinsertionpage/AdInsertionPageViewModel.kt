package at.syrodor.aza_new.adinsertionpage

import android.os.Bundle
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.aza_new.adinsertionpage.initArguments
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.serializer
import unnamed.AdInsertionFormInputComponentState
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionInitialArgumentsSerializer
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionPageTagger
import unnamed.AdInsertionRepository
import unnamed.AdInsertionRouter
import unnamed.AdInsertionPage
import unnamed.AdInsertionFormInputComponentModel
import unnamed.AdInsertionStepModel
import unnamed.AustrianLocationFormComponentState
import unnamed.BubbleSingleSelectFormComponentState
import unnamed.DateFormComponentState
import unnamed.DummyFormComponentState
import unnamed.EnginePowerInputFieldFormComponentState
import unnamed.ImageUploadFormComponentState
import unnamed.InputFieldFormComponentState
import unnamed.MultiSelectFormComponentState
import unnamed.TextAreaFormComponentState
import unnamed.NameValueReadOnlyFormComponentState
import unnamed.ToggleFormComponentState
import unnamed.AdInsertionExpandableGroupState
import unnamed.AdInsertionPageContentState
import unnamed.PlainFormComponentState
import unnamed.DateFormComponentModel
import unnamed.EnginePowerInputFieldFormComponentModel
import unnamed.FieldsModel
import unnamed.FormValidationRuleModel
import unnamed.FreeAreaFormComponentModel
import unnamed.InputFieldFormComponentModel
import unnamed.SegmentedSingleSelectFormComponentModel
import unnamed.TextAreaFormComponentModel
import unnamed.AdInsertionHeaderModel
import unnamed.AdInsertionMultiPageFormModel
import unnamed.AdInsertionStepContent
import unnamed.TaggingDataModel
import unnamed.AdInsertionGroupModel
import unnamed.AdInsertionHorizontalDividerModel
import unnamed.AdInsertionWidgetModel
import unnamed.CancelActionState
import unnamed.ComponentState
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.HeaderState
import unnamed.HiddenComponents
import unnamed.NavigationHeaderItemState
import unnamed.RequestHolder2
import at.syrodor.models_new.aza.AdInsertionOnViewAppearedActionModel
import unnamed.AdInsertionValidator
import unnamed.AdInsertionView
import unnamed.AppConfig
import unnamed.ConflictDialogState
import unnamed.ConflictErrorModel
import unnamed.DependencyEvaluator
import unnamed.ErrorState13
import unnamed.FieldValidationErrorModel
import unnamed.FieldValue
import unnamed.FormFieldDependencyMatcher
import unnamed.FormComponentModel
import unnamed.FormMotorMakeModel
import unnamed.GenericErrorModel
import unnamed.ImageLoader2
import unnamed.ImageUploadFormComponentModel
import unnamed.UploadSuccessResult
import unnamed.ImageItemState
import unnamed.ImageUploadResult
import unnamed.MotorMakeModelSelectComponentState
import unnamed.MotorMakeModelSelectFormComponentModel
import unnamed.MultiPageArguments
import unnamed.NetworkErrorMapper
import unnamed.NullValue2
import unnamed.ScopeContexts
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.whlog.WhLogger
import unnamed.ShowSnackbarEvent
import unnamed.SinglePageArguments
import unnamed.SnackbarMessage
import unnamed.SpacingSpec2
import unnamed.TestDataSource
import unnamed.TextModel2
import unnamed.ValidationErrorModel
import unnamed.ValidationResult
import unnamed.WhExceptionWrapper
import unnamed.extractMessageText
import unnamed.findComponentState
import unnamed.CloseScreenAction
import unnamed.ListValue2
import unnamed.BooleanModel
import unnamed.ScrollToFieldEvent
import unnamed.findViewModelById
import unnamed.ShowLoginEvent
import unnamed.ExitAdInsertionFlowEvent
import unnamed.WidgetNavigationActionEvent
import unnamed.PlainFormComponentContract
import unnamed.LabelHolder
import unnamed.OptionGroup3
import unnamed.SingleSelectOption
import unnamed.ColorHexCode
import unnamed.Filter
import unnamed.AdInsertionSingleSelectArguments
import unnamed.ShowSingleSelectOptionsAction
import unnamed.AdDraftData
import android.net.Uri
import at.syrodor.aza_new.imagesource.AdInsertionImageSource
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import unnamed.AdInsertionCallback
import unnamed.FileUploadQueued
import unnamed.FormImageValueModel
import unnamed.ImageEditDataModel
import unnamed.ImageEditState
import unnamed.ImageSourceState
import unnamed.ImageUploaded
import unnamed.PaymentData
import unnamed.PickedImage
import unnamed.PickedImageSource
import unnamed.AdInsertionFormSubmitResponseModel
import unnamed.NavigateOnSuccessState
import unnamed.ReloadOnSuccessState
import unnamed.Titled

class AdInsertionPageViewModel(
    val debugPrefillData: TestDataSource,
    val tracker: AdInsertionPageTagger,
    val errorMapper: NetworkErrorMapper,
    val stateHolder: AdInsertionView,
    val adRepository: AdInsertionRepository,
    val router: AdInsertionRouter,
    val arguments: AdInsertionInitialArguments?,
    val categoryRepository: AppConfig,
    val configProvider: AdInsertionPageTagger,
    val formDataSerializer: ImageLoader2,
    val imageRepository: DependencyEvaluator,
    val draftStore: AdInsertionValidator,
    val savedStateHandle: SavedStateHandle,
    val navigator: AdInsertionPageTagger,
    val userRepository: UserCredentialRepository,
    viewModelScopeContexts: ScopeContexts
) : BaseViewModel<Action>(viewModelScopeContexts) {

    var adInsertionStep: WidgetNavigationAction.AdInsertionStep? = null
    var isPending: Boolean = false
    var adInsertionSteps: ArrayList<AdInsertionPage>? = null
    var currentStep: AdInsertionStepModel? = null
    var formValues: Map<String, FieldValue>? = null
    var lastValues: Map<String, FieldValue>? = null
    var fields: List<FormComponentModel>? = null
    var widgetModels: ArrayList<AdInsertionWidgetModel>? = null
    var pendingActions: ArrayList<AdInsertionHorizontalDividerModel>? = null
    var previousSteps: ArrayList<Any?>? = null
    var upcomingSteps: ArrayList<Any?>? = null

    /**
     * This cast only works when stateHolder is an AdInsertionPageViewModel2; any other AdInsertionView
     * implementation throws here at construction.
     */
    val stateFlow: MutableStateFlow<AdInsertionPageScreenState> = (stateHolder as AdInsertionPageViewModel2).state

    val hiddenFieldNames = LinkedHashSet<String>()

    /**
     * Buffered channels let send() from the view model go ahead before the UI has started
     * collecting; receiveAsFlow delivers each event to one collector only.
     */
    val actionChannel = Channel<Action>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    val snackbarChannel = Channel<ShowSnackbarEvent>(Channel.BUFFERED)
    val snackbarFlow = snackbarChannel.receiveAsFlow()

    /** The scrolls to a field, which the page's host runs on its list. */
    val scrollChannel = Channel<ScrollToFieldEvent>(Channel.BUFFERED)
    val scrollEvents = scrollChannel.receiveAsFlow()

    /**
     * Both maps are restored from the saved-state JSON so form input survives process recreation;
     * a missing key leaves them null.
     */
    var deferredDefaults: Map<String, FieldValue>? =
        savedStateHandle.get<String>(KEY_FORM_DATA)?.let { formJson -> formDataSerializer.decodeFormDataModel(formJson) as Map<String, FieldValue>? }
    var deferredValues: Map<String, FieldValue>? =
        savedStateHandle.get<String>(KEY_SAVED_FORM_DATA)?.let { savedJson -> formDataSerializer.decodeFormDataModel(savedJson) as Map<String, FieldValue>? }

    val imageHandler = FileUploadManager(adRepository, viewModelScope)

    /**
     * Login-state observation is started before init() so it is already active while the page
     * loads.
     */
    init {
        collect(this) { observeLogInState() }
        launchCollect { initArguments() }
    }

    /**
     * The login state as the user repository reports it; a login while an ad insertion step waits
     * for it (kept in adInsertionStep) continues that step.
     */
    fun observeLogInState(): Flow<Boolean> =
        userRepository.loginStateFlow.onEach { isLoggedIn ->
            if (isLoggedIn && adInsertionStep != null) {
                performAction(PerformAdInsertionStepNavigationAfterLogin)
            }
        }

    fun showError(error: WhExceptionWrapper) {
        val errorModel = errorMapper.mapError(error)
        // Only a conflict error carries a navigation action into the error state; every other
        // error model gives a null action.
        val action = (errorModel as? ConflictErrorModel)?.navigationAction
        val errorMessage = error.errorMessage
        stateFlow.update {
            it.copy(
                errorState = ErrorState13(
                    errorMessage.isOfflineErrorMessage,
                    errorMessage.message,
                    errorMessage.title,
                    action
                ),
                isLoading = false,
                isSubmitLoading = false
            )
        }
    }

    suspend fun handleMakeModelSelection(
        change: SingleSelect
    ): Boolean {
        // Returns false when no fields are loaded or the form has no make/model component, so the
        // caller can treat the change as an ordinary value change.
        val fields = this.fields ?: return false
        val makeField = fields.filterIsInstance<MotorMakeModelSelectFormComponentModel>().firstOrNull() ?: return false
        val fieldKey = makeField.fieldKey
        val allValues = formValues ?: emptyMap()
        val currentValue = formDataSerializer.decodeField(allValues, fieldKey, serializer<FormMotorMakeModel>()) as FormMotorMakeModel?
        // Only the "make" and "model" sub-keys are handled here; any other key returns false.
        return when (change.fieldKey) {
            "make" -> {
                // Choosing the make that is already selected keeps the chosen model; choosing a
                // different make clears the model.
                val newValue = if (currentValue?.make == change.value) currentValue
                    else FormMotorMakeModel(make = change.value, model = null)
                val serialized = formDataSerializer.encodeFormFieldValue(newValue, serializer<FormMotorMakeModel>())
                // A null serialization is stored as NullValue2 rather than dropping the key,
                // so the merge overwrites the earlier make/model.
                mergeFormData(mapOf(fieldKey to (serialized ?: NullValue2)))
                updateToolbarState()
                val models = stateFlow.value.adInsertionPageState?.let { pageState ->
                    pageState.content.groups.asSequence()
                        .flatMap { (it as SpacingSpec2).components }
                        .filterIsInstance<AdInsertionFormInputComponentState>()
                        .map { it.content }
                        .filterIsInstance<MotorMakeModelSelectComponentState>()
                        .find { it.fieldKey == fieldKey }
                }?.models
                // The form is submitted again only when the rendered make/model component for this
                // field key exposes a model list; otherwise the make change stays local.
                if (models != null) {
                    submitForm(models, true)
                }
                true
            }
            "model" -> {
                // With no make stored yet, a model choice writes null, so a model can never be
                // stored without its make.
                val newValue = currentValue?.let { FormMotorMakeModel(make = it.make, model = change.value) }
                val serialized = formDataSerializer.encodeFormFieldValue(newValue, serializer<FormMotorMakeModel?>())
                mergeFormData(mapOf(fieldKey to (serialized ?: NullValue2)))
                updateToolbarState()
                true
            }
            else -> false
        }
    }

    suspend fun handleSubmitFailure(error: WhExceptionWrapper) {
        val errorModel = errorMapper.mapError(error)
        when (errorModel) {
            is ValidationErrorModel -> {
                val validationErrors = errorModel.validationErrors
                // Returned form data is merged before errors are applied, so the corrected values
                // from the server are shown next to their errors.
                // The returned form data holds each value as text, which the form keeps as a text value.
                errorModel.formData?.let { data -> mergeFormData(data.mapValues { (_, value) -> TextModel2(value) }) }
                if (validationErrors.isEmpty()) {
                    // A validation failure without field errors still surfaces the server message,
                    // after any returned form data has been merged.
                    snackbarChannel.send(
                        ShowSnackbarEvent(
                            SnackbarMessage(
                                duration = SnackbarDuration.Short,
                                message = errorModel.message
                            )
                        )
                    )
                } else {
                    val fieldErrors = mutableListOf<FieldValidationErrorModel>()
                    val outOfScopeErrors = mutableListOf<FieldValidationErrorModel>()
                    validationErrors.forEach { validationError ->
                        val component = findComponentState(stateFlow.value, validationError.fieldKey)
                        // An error counts as shown only when its field key resolves to a component
                        // on the current page state; all others are collected and logged instead.
                        if (component != null) fieldErrors.add(validationError) else outOfScopeErrors.add(validationError)
                    }
                    if (fieldErrors.isNotEmpty()) {
                        applyValidationResults(fieldErrors.associate {
                            it.fieldKey to ValidationResult(it.message, it.subFieldKey)
                        })
                        // The focus target is the first error in server order that belongs to this
                        // page, not the first field in layout order.
                        onImageSelected(fieldErrors.first().fieldKey)
                    }
                    if (outOfScopeErrors.isNotEmpty()) {
                        WhLogger.logException(
                            IllegalStateException("Validation errors cannot be shown on the current page: ${outOfScopeErrors.map { it.fieldKey }}")
                        )
                    }
                    // Validation errors that could be mapped to this page stop here; the generic
                    // snackbar below is shown only when none of them could be.
                    if (fieldErrors.isNotEmpty()) {
                        return
                    }
                    snackbarChannel.send(
                        ShowSnackbarEvent(
                            SnackbarMessage(
                                duration = SnackbarDuration.Short,
                                message = categoryRepository.context.getString(2131952571)
                            )
                        )
                    )
                }
            }
            is ConflictErrorModel -> {
                val message = errorModel.message
                val action = errorModel.navigationAction
                // A conflict with a navigation action opens a dialog so the user can follow it;
                // without an action a short snackbar is enough.
                if (action != null) {
                    val title = error.errorMessage.title
                    stateFlow.update {
                        it.copy(conflictDialogState = ConflictDialogState(title, message, action))
                    }
                } else {
                    snackbarChannel.send(
                        ShowSnackbarEvent(
                            SnackbarMessage(
                                duration = SnackbarDuration.Short,
                                message = message
                            )
                        )
                    )
                }
            }
            is GenericErrorModel -> {
                snackbarChannel.send(
                    ShowSnackbarEvent(
                        SnackbarMessage(
                            duration = SnackbarDuration.Short,
                            message = errorModel.errorMessage.message
                        )
                    )
                )
            }
        }
    }

    suspend fun hasBlockingValidationError(): Boolean {
        val allValues = formValues
        val visibleIds= collectHiddenFieldNames(allValues)
        val visibleComponents = when (readArguments()) {
            is SinglePageArguments -> currentStep?.content
            is MultiPageArguments -> adInsertionSteps?.getOrNull(currentPageNumber())?.content
            else -> null
        }
        val bodyComponents: List<AdInsertionFormInputComponentModel> = (visibleComponents?.groups ?: emptyList<AdInsertionGroupModel>())
            .flatMap { (it as AdInsertionGroupModel).components }
            .filterIsInstance<AdInsertionFormInputComponentModel>()
        val bodyLabels = bodyComponents.mapNotNull { it.content.extractMessageText() }.toSet()
        // Fields are matched to the visible page by label text, so fields without a label, or
        // whose label is not rendered in the body, are never checked.
        val bodyErrors = fields.orEmpty()
            .mapNotNull { field ->
                val label = field.extractMessageText() ?: return@mapNotNull null
                if (label !in bodyLabels) return@mapNotNull null
                label to validateField(field, formValues, visibleIds)
            }
            .toMap()

        // Results are applied for every matched field, including null ones, so errors from an
        // earlier check are cleared as well.
        bodyErrors.also(::applyValidationResults)
        // bodyErrors is keyed by label, and the first entry with a non-null error decides where to
        // navigate; false means nothing on this page blocks.
        val firstErrorKey = bodyErrors.entries.firstOrNull { (_, error) -> error != null }?.key ?: return false
        onImageSelected(firstErrorKey)
        return true
    }

    fun validateField(
        field: FormComponentModel,
        values: Map<String, FieldValue>?,
        excludedIds: Set<String>
    ): ValidationResult? {
        val id = field.extractMessageText() ?: return null
        // Inactive fields count as hidden; component types without an inactive flag are always
        // validated.
        val isHidden = when (field) {
            is FreeAreaFormComponentModel -> field.isInactive == true
            is SegmentedSingleSelectFormComponentModel -> field.isInactive == true
            is InputFieldFormComponentModel -> field.isInactive
            is TextAreaFormComponentModel -> field.isInactive
            is MotorMakeModelSelectFormComponentModel -> field.isInactive
            else -> false
        }
        // Hidden fields and fields in the excluded set are not validated
        if (isHidden || id in excludedIds) return null

        val fieldValue = values?.get(id)

        // Only the make/model selector keeps a composite value; every other component is checked
        // once against its single value.
        if (field !is MotorMakeModelSelectFormComponentModel) {
            val isRequired = when (field) {
                is ImageUploadFormComponentModel -> field.isRequired
                is InputFieldFormComponentModel -> field.isRequired
                is SegmentedSingleSelectFormComponentModel -> field.isRequired
                is TextAreaFormComponentModel -> field.isRequired
                else -> false
            }
            @Suppress("UNCHECKED_CAST")
            val validations = when (field) {
                is DateFormComponentModel -> field.validationRules
                is EnginePowerInputFieldFormComponentModel -> field.validationRules
                is InputFieldFormComponentModel -> field.validationRules
                is SegmentedSingleSelectFormComponentModel -> field.validationRules
                is TextAreaFormComponentModel -> field.validationRules
                else -> null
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
            val result = draftStore.validate(fieldValues[key] as FieldValue?, field.isRequired, field.validationRules)
            if (result != null) {
                return ValidationResult(result.message, key)
            }
        }
        return null
    }

    /**
     * Update submit button enabled state based on form values and pending actions (the state's
     * back press interception: a back press then asks first).
     */
    fun updateSubmitEnabled() {
        // This is true when the current values equal the last values, meaning there are no edits.
        val changed = formValues == lastValues
        // Pending actions count only for multi-page arguments: a page after the first goes back to
        // the one before it.
        val hasPending = arguments is MultiPageArguments && currentPageNumber() > 0

        stateFlow.update { state ->
            state.copy(
                isBackPressIntercepted = when {
                    // The order matters. Pending actions always intercept the back press. Otherwise
                    // an unchanged form does not. Otherwise it depends on whether the cancel action
                    // has a dialog.
                    hasPending -> true
                    changed -> false
                    else -> state.adInsertionPageState?.header?.cancelAction?.dialog != null
                }
            )
        }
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
        val hiddenComponents = buildHiddenComponents(formValues)

        (stateHolder as AdInsertionPageViewModel2).apply {
            val hiddenFields = hiddenComponents.fieldKeys
            // An empty result map changes no state at all, so the update and the filtered content
            // recomputation are skipped entirely.
            if (results.isNotEmpty()) {
                state.update { screenState ->
                    val pageState = screenState.adInsertionPageState
                    if (pageState == null) screenState else {
                        val updatedGroups = pageState.content.groups.map { group ->
                            group as SpacingSpec2
                            group.withComponents(group.components.map { component ->
                                when (component) {
                                    is AdInsertionFormInputComponentState -> {
                                        val fieldKey = component.content.fieldKey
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
                                        val errorFieldKey = result?.subFieldKey
                                        AdInsertionFormInputComponentState(
                                            content = when (val formState = component.content) {
                                                is AustrianLocationFormComponentState -> formState.copy(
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

                                                // Bit 0x80 keeps the field's own images.
                                                is ImageUploadFormComponentState -> ImageUploadFormComponentState.copy(formState, null, isError, errorMessage, 0x80)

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
                                                    MotorMakeModelSelectComponentState.copyWith(
                                                        formState,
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

                                                is TextAreaFormComponentState -> formState.copy(
                                                    isError = isError,
                                                    errorMessage = errorMessage
                                                )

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
                                if (this is AdInsertionExpandableGroupState && !isExpanded && components.any { it is AdInsertionFormInputComponentState && !hiddenFields.contains(it.content.fieldKey) && results[it.content.fieldKey] != null }) copy(isExpanded = true) else this
                            }
                        }

                        // The page content is replaced with the updated groups; the rest of the
                        // page state is carried over unchanged.
                        val updatedPageState = pageState.copy(
                            content = AdInsertionPageContentState.withGroups(pageState.content, ArrayList(updatedGroups))
                        )
                        // The filtered content is rebuilt from the updated groups, so the visible
                        // page reflects the new error flags and any groups expanded above.
                        screenState.copy(
                            adInsertionPageState = updatedPageState,
                            filteredAdInsertionPageContentState = filterHiddenComponents(
                                updatedPageState.content,
                                hiddenComponents
                            )
                        )
                    }
                }
            }
        }
    }

    fun findImageField(fieldKey: String): ImageUploadFormComponentModel? =
        findFieldById(fieldKey) as? ImageUploadFormComponentModel

    fun deleteUploadedImage(image: ImageItemState?) {
        // Only images that finished uploading have a server URL to delete; pending or failed items
        // are ignored.
        val uploadResult = image?.uploadState as? UploadSuccessResult
        uploadResult?.deleteImageUrl?.let { imageUrl ->
            imageHandler.delete(imageUrl)
        }
    }

    /**
     * The progress or result of an image upload (the upload manager's AdInsertionCallback): the
     * image [imageId] of the upload field [fieldKey] shows it as its upload state.
     */
    fun onImageUploadResult(fieldKey: String, imageId: String, result: ImageUploadResult) {
        // An uploaded image shows as the form value that the server gave it.
        val state = if (result is ImageUploaded) {
            UploadSuccessResult(FormImageValueModel(result.image.id, result.image.url, result.image.thumbnailUrl), null)
        } else {
            result
        }
        (stateHolder as AdInsertionPageViewModel2).updateOption(fieldKey, imageId, buildHiddenComponents(formValues)) { image ->
            image.copy(uploadState = state)
        }
        if (state is UploadSuccessResult) storeImageList(fieldKey)
    }

    /** The images that the image field [fieldKey] shows. */
    fun imageFieldState(fieldKey: String): ImageUploadFormComponentState? =
        stateFlow.value.adInsertionPageState?.content?.groups.orEmpty()
            .flatMap { (it as SpacingSpec2).components }
            .mapNotNull { ((it as? AdInsertionFormInputComponentState)?.content as? ImageUploadFormComponentState) }
            .firstOrNull { it.fieldKey == fieldKey }

    /** How many more pictures the image field [fieldKey] takes. */
    fun remainingImageSlots(fieldKey: String): Int =
        ((findImageField(fieldKey)?.constraint?.maxFileCount ?: 0) - (imageFieldState(fieldKey)?.images?.size ?: 0)).coerceAtLeast(0)

    /**
     * The add button of an image field (from .3): while the field takes more pictures, the field is
     * remembered for the pictures to come and the image source sheet opens.
     */
    suspend fun onAddImagesClick(fieldKey: String) {
        val field = findImageField(fieldKey) ?: return
        if (remainingImageSlots(fieldKey) == 0) return
        savedStateHandle[KEY_PICKED_IMAGES_FIELD] = fieldKey
        actionChannel.send(ShowImageSourceEvent(ImageSourceState(field.documentUpload != null)))
    }

    /**
     * The picked pictures (from .3): as many as the remembered field still takes are added to it,
     * the first of the field as its main image, and each is uploaded.
     */
    fun onImagesPicked(images: List<PickedImage>) {
        if (images.isEmpty()) return
        // The remembered field is read once and cleared, so a repeated result is passed over.
        val fieldKey = savedStateHandle.get<String>(KEY_PICKED_IMAGES_FIELD) ?: return
        savedStateHandle[KEY_PICKED_IMAGES_FIELD] = null
        val field = findImageField(fieldKey) ?: return
        val existing = imageFieldState(fieldKey)?.images.orEmpty()
        val added = images.take(remainingImageSlots(fieldKey)).mapIndexed { index, image ->
            ImageItemState(
                UUID.randomUUID().toString(),
                image.previewUri,
                FileUploadQueued,
                existing.size + index == 0,
                image.edit?.let { ImageEditState(it, null) },
                PickedImageSource,
            )
        }
        val hidden = buildHiddenComponents(formValues)
        (stateHolder as AdInsertionPageViewModel2).apply {
            state.update { screenState ->
                val pageState = screenState.adInsertionPageState ?: return@update screenState
                val groups = pageState.content.groups.map { group ->
                    group as SpacingSpec2
                    group.withComponents(group.components.map { component ->
                        val imageField = (component as? AdInsertionFormInputComponentState)?.content as? ImageUploadFormComponentState
                        if (imageField?.fieldKey == fieldKey) {
                            AdInsertionFormInputComponentState(ImageUploadFormComponentState.copy(imageField, ArrayList(imageField.images + added), false, null, 0x300))
                        } else {
                            component
                        }
                    })
                }
                val updatedPageState = pageState.copy(content = AdInsertionPageContentState.withGroups(pageState.content, ArrayList(groups)))
                screenState.copy(
                    adInsertionPageState = updatedPageState,
                    filteredAdInsertionPageContentState = filterHiddenComponents(updatedPageState.content, hidden),
                )
            }
        }
        added.forEach { image ->
            imageHandler.upload(
                image.id,
                Uri.parse(image.previewUri),
                field.uploadUrl,
                field.constraint,
                image.editState?.edit ?: ImageEditDataModel(0, null),
                AdInsertionCallback(this, fieldKey, 0),
            )
        }
    }

    /** The field's uploaded pictures become its value, in the order that it shows them. */
    fun storeImageList(fieldKey: String) {
        val images = imageFieldState(fieldKey)?.images.orEmpty().mapNotNull { (it.uploadState as? UploadSuccessResult)?.image }
        val value = formDataSerializer.encodeFormFieldValue(images, ListSerializer(FormImageValueModel.serializer()))
        mergeFormData(mapOf(fieldKey to (value ?: NullValue2)))
    }

    // Changed values only count as unsaved when the page defines an exit confirmation.
    fun isDirty(): Boolean =
        formValues != lastValues && stateFlow.value.adInsertionPageState?.header?.cancelAction?.dialog != null

    /**
     * Refreshes the toolbar actions.
     */
    fun updateToolbarState() {
        val repository = stateHolder as AdInsertionPageViewModel2
        repository.state.update { state ->
            val hasClose = state.toolbarActions.any { it.type == Action.Toolbar.Close }
            val toolbarActions = repository.buildToolbarActions(
                hadDebugPrefill = false,
                hasCloseAction = hasClose,
                content = state.adInsertionPageState
            )
            state.copy(toolbarActions = toolbarActions)
        }
    }

    fun findFieldById(fieldId: String): FormComponentModel? {
        // Fields are matched by extractMessageText, not by their id property. The first match
        // wins, and null is returned while fields is unset.
        return fields?.find { it.extractMessageText() == fieldId }
    }

    fun setSavedFormData(values: Map<String, FieldValue>?) {
        lastValues = values
        // An empty map is stored the same way as null, so an empty selection clears the saved
        // entry instead of writing an empty payload.
        val serialized = values?.takeIf { it.isNotEmpty() }
            ?.let { formDataSerializer.encodeFormDataModel(it) }
        savedStateHandle[KEY_SAVED_FORM_DATA] = serialized
    }

    fun setFormData(values: Map<String, FieldValue>?) {
        formValues = values
        // Empty and null values both clear the stored form data. The submit state is recomputed on
        // every call, including when the data is cleared.
        val serialized = values?.takeIf { it.isNotEmpty() }
            ?.let { formDataSerializer.encodeFormDataModel(it) }
        savedStateHandle[KEY_FORM_DATA] = serialized
        updateSubmitEnabled()
    }

    fun mergeFormData(values: Map<String, FieldValue>) {
        // New values overwrite existing ones with the same key; keys not in values are kept. With
        // no form data yet, values becomes the whole form.
        val updatedFormValues = (formValues ?: emptyMap()) + values
        // Stores the merged map first, then applies it, so both steps see the same full set of
        // values.
        setFormData(updatedFormValues)
        applyValues(updatedFormValues)
    }

    /**
     * Shows [values] on the page: each field that they name, and each read-only row (it may be
     * derived from other fields), is mapped again from the shown page's content with them; the
     * visible content follows the fields hidden by the stored values, and the fields that show a
     * validation result are checked again against [values].
     */
    fun applyValues(values: Map<String, FieldValue>) {
        val hidden = buildHiddenComponents(formValues)
        val pageContent = when (readArguments()) {
            is SinglePageArguments -> currentStep?.content
            is MultiPageArguments -> adInsertionSteps?.getOrNull(currentPageNumber())?.content
            else -> null
        }
        val pageStateHolder = stateHolder as AdInsertionPageViewModel2
        if (pageContent != null) {
            val mapped = (pageStateHolder.pageMapper as RequestHolder2).session.map(pageContent, values)
            val freshFields = mapped.groups.flatMap { (it as SpacingSpec2).components }
                .filterIsInstance<AdInsertionFormInputComponentState>()
                .associateBy { it.content.fieldKey }
            pageStateHolder.state.update { state ->
                val pageState = state.adInsertionPageState ?: return@update state
                val groups = pageState.content.groups.map { group ->
                    group as SpacingSpec2
                    with(pageStateHolder) {
                        group.withComponents(group.components.map { component ->
                            val fieldKey = (component as? AdInsertionFormInputComponentState)?.content?.fieldKey
                            if (fieldKey != null && (fieldKey in values || component.content is NameValueReadOnlyFormComponentState)) {
                                freshFields[fieldKey] ?: component
                            } else {
                                component
                            }
                        })
                    }
                }
                val content = AdInsertionPageContentState.withGroups(pageState.content, ArrayList(groups))
                state.copy(
                    adInsertionPageState = pageState.copy(content = content),
                    filteredAdInsertionPageContentState = pageStateHolder.filterHiddenComponents(content, hidden),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        val hiddenKeys = hidden.fieldKeys as Set<String>
        // A name whose field is gone gets a null result, which clears it.
        val results = hiddenFieldNames.associateWith { name ->
            findFieldById(name)?.let { validateField(it, values, hiddenKeys) }
        }
        if (results.isNotEmpty()) {
            applyValidationResults(results)
        }
    }

    /**
     * Defaults to page 0 when no page number has been saved yet.
     */
    fun currentPageNumber(): Int = savedStateHandle.get<Int>("key.current_page_number") ?: 0

    /**
     * Returns the names of form fields hidden by their dependencies. Repeats until nothing changes,
     * because a hidden field can cause other fields to be hidden as well.
     */
    fun collectHiddenFieldNames(formValuesMap: Map<String, FieldValue>?): Set<String> {
        val formFieldList = fields ?: emptyList<FormComponentModel>()
        // Fields without a form field name or without dependencies can never be hidden and are
        // dropped here.
        val fieldsWithDeps = formFieldList.mapNotNull { field ->
            field.extractMessageText()?.let { name ->
                field.dependenciesTo.takeIf { it.isNotEmpty() }?.let { deps -> Pair(name, deps) }
            }
        }
        // With no field carrying a non-empty dependency list, nothing can be hidden, so the loop
        // is skipped entirely.
        if (fieldsWithDeps.isEmpty()) return emptySet()

        val hidden = mutableSetOf<String>()
        var changed = true
        // Fixed-point pass: a field hidden in one pass can make another field's dependencies match
        // in the next, so passes repeat until a full pass adds no name. Each pass either adds a
        // name or ends the loop, so there are at most as many passes as fields with dependencies.
        while (changed) {
            changed = false
            for ((name, deps) in fieldsWithDeps) {
                // The already-hidden set goes into the matcher, so hiding can chain through
                // several fields. Names already in the set are skipped, so a field is never added
                // twice and never removed again within one call.
                if (name !in hidden && FormFieldDependencyMatcher.hasUnmatchedDependency(deps, formValuesMap, hidden)) {
                    hidden.add(name)
                    changed = true
                }
            }
        }
        return hidden
    }

    /**
     * Returns only the values of form fields that are currently hidden by their dependencies.
     */
    fun filterValues(formValuesMap: Map<String, FieldValue>?): LinkedHashMap<String, Any?> {
        // Despite the name, this keeps only the hidden entries, which is the opposite of
        // unhiddenValues. A null map gives an empty result.
        val hiddenNames = collectHiddenFieldNames(formValuesMap)
        return (formValuesMap ?: emptyMap())
            .filterTo(LinkedHashMap()) { it.key in hiddenNames }
    }

    /**
     * Returns the form values without the ones hidden by form dependencies.
     */
    fun unhiddenValues(): Map<String, Any?>? = formValues?.let { it - collectHiddenFieldNames(it) }

    /**
     * Applies the given values merged with the deferred values and defaults, then clears them.
     */
    fun flushDeferredValues(firstPage: Map<String, FieldValue>?) {
        // Deferred values override first-page values on key clashes. For example, firstPage
        // {a=1,b=2} and deferred {b=3} give {a=1,b=3}. With no deferred values, firstPage is used
        // as is, possibly null.
        val values = deferredValues?.let { values ->
            (firstPage ?: emptyMap()) + values
        } ?: firstPage

        // Saved data is set before the form data. The defaults are merged in the same way but kept
        // separate from the saved values.
        setSavedFormData(values)
        setFormData(deferredDefaults?.let { defaults ->
            (firstPage ?: emptyMap()) + defaults
        } ?: firstPage)

        // Both deferred maps are cleared, so a second flush applies firstPage alone.
        deferredValues = null
        deferredDefaults = null
    }

    suspend fun getAdInsertionData(args: AdInsertionInitialArguments?) {
        when (args) {
            is SinglePageArguments -> {
                val onTapAction = args.initialNavigationData?.initialNavigationAction
                if (onTapAction != null) {
                    // The arguments are saved without their initial navigation before navigating,
                    // so a reload or restore does not trigger the same tap action again.
                    saveAdInsertionArguments(args.copy(initialNavigationData = null))
                    val navAction = WidgetActionMapper.toNavigationAction(onTapAction)
                    onWidgetNavigationAction(navAction)
                }
                // The page data loads whether or not an initial navigation ran.
                getAdInsertionSinglePageData(args)
            }
            is MultiPageArguments -> {
                getAdInsertionMultiPageData(args)
            }
            // Without arguments nothing is loaded.
            null -> {}
        }
    }

    /**
     * Load ad insertion single page data from the given URL or context link ID.
     */
    suspend fun getAdInsertionSinglePageData(singlePageArgs: SinglePageArguments) {
        // An explicit page URL takes priority. The context link id is only used to look up a URL
        // from the root context links, and the result is null if either lookup fails.
        val navigateUrl = singlePageArgs.pageUrl ?: singlePageArgs.contextLinkId?.let {
            val rootLinks = router.getRootContextLinks()
            val links = rootLinks.getOrNull() as Map<*, *>?
            links?.get(it) as String?
        }
        val pageStateHolder = stateHolder as AdInsertionPageViewModel2
        // The skeleton is shown before the request, so the loading state is visible while the step
        // is fetched.
        pageStateHolder.setSkeletonType(singlePageArgs.skeletonTitle, singlePageArgs.skeletonType)

        when (val resultWrapper = adRepository.getAdInsertionStep(navigateUrl.orEmpty())) {
            is ConnectSuccess<*> -> {
                val data = resultWrapper.value as AdInsertionStepModel

                // The page load is tagged only once per URL
                if (savedStateHandle.get<String>("key.tagged_load_url") != navigateUrl) {
                    savedStateHandle["key.tagged_load_url"] = navigateUrl
                    tracker.tagStepPageView(data.taggingData)
                }
                // Hidden names from the previous page are dropped before this page's widgets
                // replace the tracked fields.
                hiddenFieldNames.clear()

                val header = data.header
                val body = data.content
                val widgets = body.groups.flatMap { (it as AdInsertionGroupModel).components }
                // Form values are updated before the field, widget and footer lists are rebuilt.
                // The hidden components below are then computed from this page's initial values.
                flushDeferredValues(data.initialValues)
                currentStep = data

                // Form values come only from the form input components, unwrapped to their form
                // component; widgets and dividers are collected from the same groups by type.
                fields = widgets.filterIsInstance<AdInsertionFormInputComponentModel>().map { it.content }
                widgetModels = widgets.filterIsInstanceTo(ArrayList<AdInsertionWidgetModel>())
                pendingActions = widgets.filterIsInstanceTo(ArrayList<AdInsertionHorizontalDividerModel>())

                val updatedValues = formValues
                val hasCancelAction = header.cancelAction != null
                val hidden = buildHiddenComponents(updatedValues)

                pageStateHolder.applyContent(
                    mapPageState(header, body, data.footerItems, data.taggingData, updatedValues),
                    hasCancelAction,
                    hidden,
                )

                updateToolbarState()

                val action = data.onViewAppearedAction
                if (action != null) {
                    // The on-view-appeared action plays at most once for as long as this
                    // saved-state entry holds. The flag is stored before the action runs, so a
                    // reload will not replay the confetti.
                    val hasPlayed = savedStateHandle.get<Boolean>("key.has_played_on_view_appeared_action")
                    if (hasPlayed != true) {
                        savedStateHandle["key.has_played_on_view_appeared_action"] = true
                        when (action) {
                            AdInsertionOnViewAppearedActionModel.CONFETTI -> pageStateHolder.setRefreshing(true)
                        }
                    }
                }
            }

            is FailureResult2 -> {
                showError(resultWrapper.errorWrapper)
            }
        }
    }

    suspend fun getAdInsertionMultiPageData(args: MultiPageArguments) {
        (stateHolder as AdInsertionPageViewModel2).setSkeletonType(args.skeletonTitle, args.skeletonType)
        val result = adRepository.getAdInsertionMultiPageCreationFlow(args.multiPageUrl.orEmpty())

        if (result is ConnectSuccess<*>) {
            val data = result.value as AdInsertionMultiPageFormModel
            @Suppress("UNCHECKED_CAST")
            val steps = data.pages as ArrayList<AdInsertionPage>
            // Stored values are applied before the steps are set and the page is opened, so the
            // first page shows them.
            @Suppress("UNCHECKED_CAST")
            flushDeferredValues(data.initialFormData as Map<String, FieldValue>?)
            adInsertionSteps = steps

            // Form values come only from the form input components, unwrapped to their form
            // component; widgets and dividers are collected from the same groups by type.
            val components = steps.flatMap { it.content.groups }
                .flatMap { (it as AdInsertionGroupModel).components }
            fields = components.filterIsInstance<AdInsertionFormInputComponentModel>().map { it.content }
            widgetModels = components.filterIsInstanceTo(ArrayList<AdInsertionWidgetModel>())
            pendingActions = components.filterIsInstanceTo(ArrayList<AdInsertionHorizontalDividerModel>())

            // The saved step index is clamped into the current list of pages. With an empty list
            // lastIndex is -1, which is raised to 0, so the range stays valid and the index
            // becomes 0.
            navigateToAdInsertionMultiPageFormPage(currentPageNumber().coerceIn(0, steps.lastIndex.coerceAtLeast(0)))
        }
        // A result that is neither success nor failure changes no state and shows nothing.
        if (result is FailureResult2) {
            showError(result.errorWrapper)
        }
    }

    suspend fun navigateToAdInsertionMultiPageFormPage(pageNumber: Int) {
        // The page number is saved before the pages list is checked, so it is stored even when the
        // page does not exist.
        savedStateHandle["key.current_page_number"] = pageNumber
        // Field ids of the previous page are dropped before any new page is mapped.
        hiddenFieldNames.clear()
        val pages = adInsertionSteps
        if (pages != null) {
            val page = pages.getOrNull(pageNumber)
            if (page != null) {
                val formValues = this.formValues
                val hasCancelAction = page.header.cancelAction != null
                val hiddenFields = buildHiddenComponents(formValues)
                // A page of the multi-page form carries no tagging data into its state; entering it
                // is tagged below.
                (stateHolder as AdInsertionPageViewModel2).applyContent(
                    mapPageState(page.header, page.content, page.footerItems, null, formValues),
                    hasCancelAction,
                    hiddenFields,
                )
                // Runs after the content is applied so the submit state reflects the new page
                // content.
                updateSubmitEnabled()
                val pageEnteredEvent = page.taggingData
                if (pageEnteredEvent != null) {
                    tracker.tagStepPageView(pageEnteredEvent)
                }
            }
        }
        // The toolbar is refreshed even when pages are null or pageNumber is out of range.
        updateToolbarState()
    }

    /**
     * The page's state from a loaded step or page: the page's mapper (RequestHolder2) maps the
     * cancel action, the header items, the content with the form values and the footer items.
     */
    fun mapPageState(
        header: AdInsertionHeaderModel,
        content: AdInsertionStepContent,
        footerItems: List<*>,
        taggingData: TaggingDataModel?,
        values: Map<String, FieldValue>?,
    ): ComponentState {
        val mapper = (stateHolder as AdInsertionPageViewModel2).pageMapper as RequestHolder2
        return ComponentState(
            HeaderState(
                header.title,
                header.progress,
                header.disableBackNavigation,
                header.cancelAction?.let { mapper.context.map(it) as CancelActionState },
                header.items?.map { mapper.settings.transform(it!!) as NavigationHeaderItemState },
            ),
            mapper.session.map(content, values.orEmpty()),
            footerItems.map { footer -> mapper.client.map(footer!!) },
            taggingData,
        )
    }

    /**
     * Build [HiddenComponents] based on the current form values and widget model dependencies.
     */
    fun buildHiddenComponents(formValuesMap: Map<String, FieldValue>?): HiddenComponents {
        // Hidden field names are worked out first because widget and divider dependencies are
        // checked against them as well as against the raw values.
        val currentHiddenFields = collectHiddenFieldNames(formValuesMap)

        val hiddenWidgetIds = (widgetModels ?: emptyList<AdInsertionWidgetModel>()).let { widgets ->
            widgets.mapNotNullTo(LinkedHashSet()) { widget ->
                widget.content?.id?.takeIf {
                    FormFieldDependencyMatcher.hasUnmatchedDependency(widget.dependenciesTo, formValuesMap, currentHiddenFields)
                }
            }
        }
        val hiddenDividerIds = (pendingActions ?: emptyList<AdInsertionHorizontalDividerModel>()).let { dividers ->
            dividers.mapNotNullTo(LinkedHashSet()) { divider ->
                divider.id.takeIf {
                    FormFieldDependencyMatcher.hasUnmatchedDependency(divider.dependenciesTo, formValuesMap, currentHiddenFields)
                }
            }
        }

        return HiddenComponents(
            currentHiddenFields,
            hiddenWidgetIds,
            hiddenDividerIds,
        )
    }

    fun saveAdInsertionArguments(arguments: AdInsertionInitialArguments?) {
        // If encoding fails, the exception is swallowed and null is stored, which leaves no saved
        // arguments under this key.
        val bundle: Bundle? = runCatching {
            arguments?.let { encodeToSavedState(AdInsertionInitialArgumentsSerializer.serializer(), it) }
        }.getOrNull()
        savedStateHandle["key.ad_insertion_arguments"] = bundle
    }

    /**
     * The page's actions (from the composables' callbacks and the host's lifecycle and login
     * observers) dispatched to the members that handle them. The handlers of the other kinds (the
     * cancel dialog's save draft among them) stand in the pieces .2 to .5 over another version's
     * collaborators and are not joined yet (README).
     */
    override suspend fun handleAction(action: Action) {
        when (action) {
            is AdInsertionStepWidgetInteraction -> onWidgetNavigationAction(action.action)
            is PerformAdInsertionStepNavigationAfterLogin -> onPerformAdInsertionStepNavigationAfterLogin()
            is SingleSelect -> {
                // A make or model choice is handled as such; any other choice is stored as the
                // field's value.
                if (!handleMakeModelSelection(action)) {
                    mergeFormData(mapOf(action.fieldKey to TextModel2(action.value)))
                    updateToolbarState()
                }
            }
            is MultiSelect -> {
                mergeFormData(mapOf(action.fieldKey to ListValue2(action.value.map { TextModel2(it) })))
                updateToolbarState()
            }
            is TextChange -> {
                mergeFormData(mapOf(action.fieldKey to TextModel2(action.value)))
                updateToolbarState()
            }
            is Toggle -> {
                mergeFormData(mapOf(action.fieldKey to BooleanModel(action.value)))
                updateToolbarState()
            }
            is FormComponentAction.ShowSingleSelectOptions -> submitForm(action.formState, action.dismissAfterSelection)
            is FormComponentAction.ExpandGroup -> expandGroup(action.groupId)
            is AdInsertionSave -> onSave(action)
            is FormComponentAction.AddImagesClick -> onAddImagesClick(action.fieldKey)
            is ImageSourcePicked -> actionChannel.send(
                when (action.source) {
                    AdInsertionImageSource.Gallery -> PickImagesEvent
                    AdInsertionImageSource.Camera -> TakePictureEvent(remainingImageSlots(savedStateHandle.get<String>(KEY_PICKED_IMAGES_FIELD).orEmpty()))
                    AdInsertionImageSource.Document -> PickDocumentEvent
                }
            )
            is FormComponentAction.ImagesPicked -> onImagesPicked(action.images.filterIsInstance<PickedImage>())
            is CloseClick -> onCloseClick()
            is ConflictDialogConfirmClick -> {
                // The conflict dialog closes, then its action runs as a widget's navigation.
                stateFlow.update { it.copy(conflictDialogState = null) }
                onWidgetNavigationAction(WidgetActionMapper.toNavigationAction(action.navigationAction))
            }
            is CancelDialog.Discard -> {
                (stateHolder as AdInsertionPageViewModel2).setCancelDialogVisible(false)
                // The screen close is sent before tracking, so missing tagging data does not stop
                // the close.
                actionChannel.send(CloseScreenAction)
                action.taggingDataModel?.let { navigator.sendPageView(it) }
            }
            is CancelDialog.Dismiss -> {
                (stateHolder as AdInsertionPageViewModel2).setCancelDialogVisible(false)
                action.taggingDataModel?.let { navigator.sendPageView(it) }
            }
            else -> {}
        }
    }

    /**
     * The form's submit (from .4): once the images' uploads are done, the form's own rules are
     * checked on the shown fields, and the visible values are sent; the answer's values become the
     * saved ones, then its action runs, else the submit's own success action. A failure shows the
     * server's validation errors at their fields (handleSubmitFailure).
     */
    suspend fun onSave(save: AdInsertionSave) {
        save.taggingData?.let { navigator.sendPageView(it) }
        val holder = stateHolder as AdInsertionPageViewModel2
        holder.showErrorState()
        imageHandler.joinAll()
        if (hasBlockingValidationError()) {
            holder.resetState()
            return
        }
        when (val response = adRepository.postAdInsertionMultiPageCreationFlowSave(save.url, unhiddenValues().orEmpty())) {
            is ConnectSuccess<*> -> {
                val answer = response.value as AdInsertionFormSubmitResponseModel
                // The server's values come first; a key that the form holds keeps the form's value.
                @Suppress("UNCHECKED_CAST")
                val updated = (answer.formData as Map<String, FieldValue>) + formValues.orEmpty()
                setSavedFormData(updated)
                setFormData(updated)
                handleSaveSuccess(save.onSuccess, answer.autoExecuteAction)
            }
            is FailureResult2 -> handleSubmitFailure(response.errorWrapper)
        }
        holder.resetState()
    }

    /**
     * What follows a successful submit: the answer's own action when it has one, else the submit's
     * success action (close the flow, navigate on, or load the page again).
     */
    suspend fun handleSaveSuccess(onSuccess: AdDraftData, autoExecuteAction: Titled?) {
        when {
            autoExecuteAction != null -> onWidgetNavigationAction(WidgetActionMapper.toNavigationAction(autoExecuteAction))
            onSuccess is NavigateOnSuccessState -> onWidgetNavigationAction(WidgetActionMapper.toNavigationAction(onSuccess.navigationAction))
            onSuccess is ReloadOnSuccessState -> getAdInsertionData(readArguments() ?: arguments)
            else -> actionChannel.send(CloseScreenAction)
        }
    }

    /**
     * Expands the collapsed group [groupId] (from .3), in the page state and in the shown content,
     * which is filtered again with the current hidden fields.
     */
    fun expandGroup(groupId: String) {
        val hiddenComponents = buildHiddenComponents(formValues)
        (stateHolder as AdInsertionPageViewModel2).apply {
            state.update { screenState ->
                val pageState = screenState.adInsertionPageState ?: return@update screenState
                val updatedGroups = pageState.content.groups.map { group ->
                    if (group is AdInsertionExpandableGroupState && group.id == groupId) group.copy(isExpanded = true) else group
                }
                val updatedPageState = pageState.copy(
                    content = AdInsertionPageContentState.withGroups(pageState.content, ArrayList(updatedGroups))
                )
                screenState.copy(
                    adInsertionPageState = updatedPageState,
                    filteredAdInsertionPageContentState = filterHiddenComponents(updatedPageState.content, hiddenComponents)
                )
            }
        }
    }

    /**
     * The page's close (from .2): the cancel action's tagging data is sent first, so it is tracked
     * whether the cancel dialog opens or the page closes; with unsaved edits the cancel dialog
     * opens in place of the close.
     */
    suspend fun onCloseClick() {
        stateFlow.value.adInsertionPageState?.header?.cancelAction?.taggingData?.let { navigator.sendPageView(it) }
        if (stateFlow.value.isBackPressIntercepted) {
            (stateHolder as AdInsertionPageViewModel2).setCancelDialogVisible(true)
            return
        }
        actionChannel.send(CloseScreenAction)
    }

    /**
     * Goes on with the ad insertion step that waited for the login (from .4): it is sent at most
     * once and then cleared; with no waiting step nothing is sent.
     */
    suspend fun onPerformAdInsertionStepNavigationAfterLogin() {
        adInsertionStep?.let { step ->
            val arguments = readArguments()
            val isInAdInsertionFlow = arguments is MultiPageArguments ||
                (arguments as? SinglePageArguments)?.isInAdInsertionFlow == true
            actionChannel.send(WidgetNavigationActionEvent(step.copy(isInAdInsertionFlow = isInAdInsertionFlow)))
        }
        adInsertionStep = null
    }

    /**
     * Scrolls the page to the field under [fieldKey] (from .5; the first field that failed
     * validation); no scroll is sent when the current page shows no such field.
     */
    suspend fun onImageSelected(fieldKey: String) {
        val index = findViewModelById(stateFlow.value, fieldKey)
        if (index != null) {
            scrollChannel.send(ScrollToFieldEvent(index))
        }
    }

    /**
     * A widget's navigation action (from .5). A logged-out user's ad insertion step waits in
     * adInsertionStep while the login is shown, so it can go on after the login.
     */
    suspend fun onWidgetNavigationAction(action: WidgetNavigationAction) {
        val isLoggedIn = userRepository.isUserAuthenticated()
        when {
            action is WidgetNavigationAction.AdInsertionStep && !isLoggedIn -> {
                adInsertionStep = action
                actionChannel.send(ShowLoginEvent)
            }

            action is WidgetNavigationAction.AdInsertionStep -> {
                // The next step is in the ad insertion flow from every multi-page form, and from a
                // single page only when that page is in the flow; any other arguments give false.
                val arguments = readArguments()
                val isInAdInsertionFlow = arguments is MultiPageArguments ||
                    (arguments as? SinglePageArguments)?.isInAdInsertionFlow == true
                actionChannel.send(
                    WidgetNavigationActionEvent(action.copy(isInAdInsertionFlow = isInAdInsertionFlow))
                )
            }

            action is WidgetNavigationAction.AdInsertionExitFlowNavigation -> {
                actionChannel.send(ExitAdInsertionFlowEvent)
            }

            // A payment opens in the page's payment launcher, whose result runs its success action.
            action is WidgetNavigationAction.PaymentWebViewNavigation -> {
                actionChannel.send(ShowPaymentEvent(PaymentData(action.url, action.successAction)))
            }

            else -> {
                actionChannel.send(WidgetNavigationActionEvent(action))
            }
        }
    }

    /**
     * Opens the single-select sheet for a select field (from .5): its option groups with the
     * selected option's value (when several are selected, the last one wins), the field's search
     * filter, and whether the sheet closes after a selection.
     */
    suspend fun submitForm(
        formComponent: PlainFormComponentContract,
        dismissAfterSelection: Boolean
    ) {
        var selectedOption: LabelHolder? = null
        val optionGroups = formComponent.optionGroups.map { group ->
            OptionGroup3(
                label = group.label,
                options = group.options.map { option ->
                    if (option.isSelected) {
                        selectedOption = option
                    }
                    SingleSelectOption(
                        value = option.value,
                        label = option.label,
                        isSelected = option.isSelected,
                        hexCodes = (option as? ColorHexCode)?.hexCodes ?: emptyList(),
                        isOther = null,
                    )
                },
                excludeInSearch = group.excludeInSearch,
            )
        }
        // Only a plain select with a search field gets a search filter.
        val filter = (formComponent as? PlainFormComponentState)?.filter?.let { search ->
            Filter(
                placeholder = search.placeholder,
                emptyStateTitle = search.emptyStateTitle,
                emptyStateBody = search.emptyStateBody,
                emptyStateButtonLabel = search.emptyStateButtonLabel,
            )
        }
        val arguments = AdInsertionSingleSelectArguments(
            title = formComponent.label,
            fieldKey = formComponent.fieldKey,
            optionGroups = optionGroups,
            selectedValue = selectedOption?.value,
            resultKey = "key.ad_insertion_single_select_result",
            filter = filter,
            dismissAfterSelection = dismissAfterSelection,
        )
        actionChannel.send(ShowSingleSelectOptionsAction(arguments))
    }

    fun readArguments(): AdInsertionInitialArguments? {
        return savedStateHandle.get<Bundle>("key.ad_insertion_arguments")?.let { bundle ->
            try {
                // Any failure while decoding the stored bundle returns null instead of throwing,
                // the same as having no stored arguments.
                decodeFromSavedState(AdInsertionInitialArgumentsSerializer.serializer(), bundle)
            } catch (e: Throwable) {
                null
            }
        }
    }
}

private const val KEY_FORM_DATA = "key.form_data"

private const val KEY_PICKED_IMAGES_FIELD = "key.picked_images_field_key"

private const val KEY_SAVED_FORM_DATA = "key.saved_form_data"
