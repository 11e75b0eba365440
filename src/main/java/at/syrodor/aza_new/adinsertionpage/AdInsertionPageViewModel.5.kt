/*
 * Runs the ad insertion form screen. It keeps screen state in a StateFlow, sends snackbar messages
 * through a channel, and starts image uploads through a FileUploadManager tied to the ViewModel's
 * coroutine scope. Validation follows a fixed order: show loading, wait for all uploads, stop if
 * any image failed or the state was reset, then post the saved form data. On success it merges the
 * server response with the locally built form data and applies the result. Navigation actions
 * coming from widgets are forwarded to a dedicated handler.
 */
package at.syrodor.aza_new.adinsertionpage

import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.viewModelScope
import at.syrodor.aza_new.R
import at.syrodor.aza_new.adinsertionpage.image.FileUploadManager
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AdCarrier
import unnamed.AdInsertionConfigProvider
import unnamed.AdInsertionInitialArguments
import unnamed.AdInsertionPageData
import unnamed.AdInsertionPageScreenState
import unnamed.AdInsertionPageTagger
import unnamed.AdInsertionRepository
import unnamed.AdInsertionRouter
import unnamed.AdInsertionViewState
import unnamed.AppConfig
import unnamed.BasicSelectFormComponentState
import unnamed.CheckboxOptionState
import unnamed.ColorHexCode
import unnamed.ConnectSuccess
import unnamed.DraftStore
import unnamed.ExitAdInsertionFlowEvent
import unnamed.Failed
import unnamed.FailureResult2
import unnamed.FormComponentModel
import unnamed.ImageUploadFormComponentModel
import unnamed.ImageUploadListener
import unnamed.ImageUploadRepository
import unnamed.LoadingStateHandler
import unnamed.MultiPageArguments
import unnamed.OptionState
import unnamed.OptionsPageMapper
import unnamed.PlainFormComponentContract
import unnamed.PlainFormComponentState
import unnamed.ProfileSource
import unnamed.SavedStateEncoding
import unnamed.SavedStateEncodingConfig
import unnamed.SavedStateStore
import unnamed.ScrollToFieldEvent
import unnamed.SelectSearchFilter
import unnamed.SerializerExtensions
import unnamed.ShowLoginEvent
import unnamed.ShowSingleSelectOptionsAction
import unnamed.SinglePageArguments
import unnamed.SingleSelectOption
import unnamed.SingleSelectOptionGroup
import unnamed.SingleSelectOptionsPage
import unnamed.SnackbarEvent4
import unnamed.SnackbarMessage
import unnamed.UserRepository
import unnamed.WidgetNavigationActionEvent
import unnamed.WidgetUiAction
import unnamed.findViewModelById

class AdInsertionPageViewModel(
    private val tracker: OptionsPageMapper,
    private val stateHolder: LoadingStateHandler,
    private val adRepository: AdInsertionRepository,
    private val configProvider: AdInsertionConfigProvider,
    private val arguments: AdInsertionInitialArguments,
    private val categoryRepository: AppConfig,
    private val imageRepository: ImageUploadRepository,
    private val formDataSerializer: ProfileSource,
    private val draftStore: DraftStore,
    private val adInsertionRouter: AdInsertionRouter,
    private val savedStateHandle: SavedStateStore,
    private val navigator: AdInsertionPageTagger,
    private val userRepository: UserRepository,
) : BaseViewModel<AdInsertionViewState>() {

    /**
     * Source of the current page content; the failed-upload check reads the form sections from its
     * latest value.
     */
    private val stateFlow = MutableStateFlow(AdInsertionPageScreenState())
    private val actionChannel = Channel<Any>()
    /**
     * A default Channel has no buffer, so each send suspends until a collector receives the event.
     * Both the public showSnackbar and the failed-upload check send through it.
     */
    private val snackbarChannel = Channel<Any>()

    private var currentStep: AdInsertionPageData? = null

    private var adInsertionStep: WidgetNavigationAction.AdInsertionStep? = null

    private var formValues: Map<String, Any?>? = null
    private var lastValues: Map<String, Any?>? = null

    /**
     * Because uploads run in viewModelScope, they are cancelled when the ViewModel is cleared.
     * onValidate joins them before it inspects any upload state.
     */
    private val imageManager = FileUploadManager(
        coroutineScope = viewModelScope,
        imageUploadRepository = imageRepository,
    )

    private var adInsertionSteps: ArrayList<AdCarrier>? = null

    private suspend fun shouldShowSnackbarForFailedImageUploads(): Boolean {
        val state = stateFlow.value
        // Yields null when there is no page content yet. Otherwise it lazily collects the image
        // upload models found in every section's form components.
        val imageFields = state.pageContent?.let { content ->
            content.form.sections
                .asSequence()
                .flatMap { it.components }
                .filterIsInstance<FormComponentModel>()
                .map { it.state }
                .filterIsInstance<ImageUploadFormComponentModel>()
        }
        // The comparison with true turns a null result into false, so missing page content counts
        // as having no failed images. For example, two image fields where one image is Failed
        // gives true.
        val hasFailedImages = imageFields
            ?.flatMap { it.images }
            ?.any { it.uploadState is Failed } == true
        // Returning true tells onValidate to hide the loading indicator and abort before any
        // network request.
        return if (hasFailedImages) {
            val message = SnackbarMessage(
                duration = SnackbarDuration.Short,
                text = categoryRepository.context.getString(R.string.unsaved_changes_snackbar_message),
            )
            snackbarChannel.send(
                SnackbarEvent4(
                    message = message,
                )
            )
            true
        } else {
            false
        }
    }

    private fun getImageIds(): List<String>? {
        return when (currentArguments()) {
            is SinglePageArguments -> currentStep?.let { listOf(it.id) }
            is MultiPageArguments -> adInsertionSteps?.map { it.id }
            null -> null
        }
    }

    private suspend fun onValidate(action: Action.AdInsertionValidate) {
        // The page view is tagged only when the action carries tagging data. This happens before
        // loading starts.
        action.taggingData?.let { navigator.sendPageView(it) }
        stateHolder.showLoading()
        // Waiting here ensures the failed-upload check below sees final upload states rather than
        // in-progress ones.
        imageManager.joinAll()

        if (shouldShowSnackbarForFailedImageUploads()) {
            stateHolder.hideLoading()
            return
        }

        if (resetStateAfterValidation()) {
            stateHolder.hideLoading()
            return
        }

        // The form data is built before the request so it can override the server's values once
        // the response arrives.
        val formData = buildFormData(formValues)
        when (
            val response = adRepository.postAdInsertionMultiPageFormValidate(
                action.url,
                getSavedFormData(),
                action.validateFieldKeys
            )
        ) {
            is ConnectSuccess -> {
                // With map plus, the right-hand entries win on duplicate keys, and LinkedHashMap
                // keeps the server's keys first. For example, a response of {title=A, price=5}
                // combined with form data {price=7} gives {title=A, price=7}.
                val updated = LinkedHashMap<String, Any?>((response.value as Map<String, Any?>) + formData)
                setFormData(updated)
                applyValues(updated)
                applyValidationOutcome(action.onSuccess, null)
            }
            is FailureResult2 -> handleError(response.errorWrapper)
        }
        // Reached after both the success branch and the failure branch. The early returns above
        // hide loading themselves.
        stateHolder.hideLoading()
    }

    suspend fun showSnackbar(message: String) {
        snackbarChannel.send(
            SnackbarEvent4(
                SnackbarMessage(
                    duration = SnackbarDuration.Short,
                    text = message,
                )
            )
        )
    }

    /**
     * Does nothing when no image upload field matches fieldKey. The field's upload URL and
     * resizing config are passed along, and the trailing lambda looks the field up again by key
     * each time the manager calls it.
     */
    fun uploadImage(fieldKey: String, imageKey: String, uriString: String, listener: ImageUploadListener) {
        val field = findImageUploadField(fieldKey) ?: return
        val uri = Uri.parse(uriString)
        imageManager.upload(
            imageKey,
            uri,
            field.uploadUrl,
            field.resizingConfig,
            listener,
        ) { findFieldById(fieldKey) }
    }

    /**
     * Only WidgetNavigationAction instances are handled; any other UI action is ignored.
     */
    suspend fun onUiAction(action: WidgetUiAction) {
        if (action is WidgetNavigationAction) {
            onWidgetNavigationAction(action)
        }
    }

}

private const val KEY_AD_INSERTION_ARGUMENTS = "key.ad_insertion_arguments"
