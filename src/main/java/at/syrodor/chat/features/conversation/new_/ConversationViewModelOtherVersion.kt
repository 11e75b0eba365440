/*
 * Drives a chat conversation screen: handleAction turns each ConversationAction into changes of
 * the state owned by controller, into repository and use-case calls, or into one-off outputs on
 * effects (navigation) and snackbarEvents. Loading starts in init through initializeConversation,
 * while two collectors watch the state and add ConversationCreatedEvent and IntegrationButtonEvent
 * entries to persistedEvents, which onCollectPersistedEvents later consumes and marks. The message
 * input, text plus attachments limited by MAX_ATTACHMENTS checks, is written to draftStore through
 * saveDraft after changes and once more in onCleared. Presence is observed only between
 * ScreenResume and ScreenPause, and the camera flow needs cameraFile set by
 * onGrantCameraPermission before FinishCameraIntent arrives.
 */
package at.syrodor.chat.features.conversation.new_

import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import at.syrodor.chat.R
import at.syrodor.chat.base.backend.dto.shared.AttachmentTypeDto
import at.syrodor.chat.data.usecase.SendMessageUseCase
import at.syrodor.chat.data.worker.SendMessageWorker
import at.syrodor.chat.features.conversation.new_.state.AttachmentStatus
import at.syrodor.chat.features.conversation.new_.state.IntegrationButtonState.UrlPresentationStyle
import at.syrodor.chat.features.conversation.new_.state.MessageDirection
import at.syrodor.chat.features.conversation.new_.state.MessageStatus
import at.syrodor.chat.features.conversation.new_.usecase.AttachmentUploadUseCase
import at.syrodor.chat.features.conversation.new_.usecase.LoadConversationUseCase
import at.syrodor.chat.features.conversation.new_.usecase.RemoveAttachmentUseCase
import at.syrodor.chat.features.conversation.new_.usecase.SyncConversationUseCase
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models_new.chat.AttachmentType
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import java.io.File
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.ActiveConversationHolder
import unnamed.AdvertEntryPoint
import unnamed.AppLogger
import unnamed.Attachment
import unnamed.AttachmentMapper
import unnamed.AttachmentRepository
import unnamed.CameraMenuOption
import unnamed.CameraPermissionDeniedDialog
import unnamed.ChatRepository
import unnamed.CloseConversation
import unnamed.ContextProvider
import unnamed.ConversationAction
import unnamed.ConversationCreatedEvent
import unnamed.ConversationEntryPoint
import unnamed.ConversationEvents
import unnamed.ConversationKey
import unnamed.ConversationStateHolder
import unnamed.ConversationTracker
import unnamed.DateFormatter
import unnamed.DeeplinkSystemMessageLink
import unnamed.DeleteConversationDialog
import unnamed.DismissedEvent
import unnamed.DispatcherProvider
import unnamed.DocumentAttachment
import unnamed.DocumentsMenuOption
import unnamed.DraftRepository
import unnamed.ErrorDialog
import unnamed.ErrorInfo
import unnamed.EventRouter
import unnamed.Failure
import unnamed.ImageAttachment
import unnamed.ImageFileFactory
import unnamed.ImagesMenuOption
import unnamed.IntegrationButtonEvent
import unnamed.LaunchCamera
import unnamed.MessageItem
import unnamed.NumberedEvent
import unnamed.OpenAdvert
import unnamed.OpenAppSettings
import unnamed.OpenDeeplink
import unnamed.OpenDocument
import unnamed.OpenDocumentPicker
import unnamed.OpenImageGallery
import unnamed.OpenImagePicker
import unnamed.OpenReportConversation
import unnamed.OpenUserProfile
import unnamed.OpenWebView
import unnamed.PagingState
import unnamed.PersistedEvent
import unnamed.RequestCameraPermission
import unnamed.ScreenTag
import unnamed.ShowSnackbar
import unnamed.SnackbarMessage
import unnamed.Success
import unnamed.UserProfileRepository
import unnamed.WebSystemMessageLink
import unnamed.generateId
import unnamed.logError

/**
 * Every handler reads the current screen state from stateFlow, which is controller.state itself,
 * and writes back either through controller helpers or through atomic update calls on that same
 * flow.
 */
class ConversationViewModel(
    val dispatchers: DispatcherProvider,
    val entryPoint: ConversationEntryPoint?,
    val controller: ConversationStateHolder,
    val loadConversationUseCase: LoadConversationUseCase,
    val syncConversationUseCase: SyncConversationUseCase,
    val eventRouter: EventRouter,
    val attachmentUploadUseCase: AttachmentUploadUseCase,
    val removeAttachmentUseCase: RemoveAttachmentUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val chatRepository: ChatRepository,
    val attachmentRepository: AttachmentRepository,
    val draftStore: DraftRepository,
    val userProfileRepository: UserProfileRepository,
    val cameraFileFactory: ImageFileFactory,
    val contextProvider: ContextProvider,
    val activeConversationHolder: ActiveConversationHolder,
    val attachmentMapper: AttachmentMapper,
    val conversationTracker: ConversationTracker,
    val dateFormatter: DateFormatter,
) : BaseViewModel<ConversationAction>(dispatchers) {

    val isEnabled: Boolean = true

    /**
     * Navigation outputs for the screen. Built with the default MutableSharedFlow arguments, so
     * there is no replay: emit waits for current collectors, and a value emitted while nothing
     * collects is lost.
     */
    val effects = MutableSharedFlow<Any>()
    /**
     * Snackbar requests use their own flow so the UI can collect them apart from navigation
     * effects; they have the same no-replay behaviour as effects.
     */
    val snackbarEvents = MutableSharedFlow<ShowSnackbar>()
    /**
     * Unlike effects, these events stay in the set until onCollectPersistedEvents replaces or
     * drops them, so a collector that subscribes late still sees them.
     */
    val persistedEvents = MutableStateFlow<Set<PersistedEvent>>(emptySet())
    val stateFlow = controller.state

    /**
     * Cold flow: nothing is observed until onScreenResume collects it. distinctUntilChanged
     * restarts presence observation only when the conversation id really changes, and
     * flatMapLatest cancels the previous observation at that point; each presence value is written
     * into the state.
     */
    val periodicPresence =
        stateFlow
            .map { it.conversationId }
            .distinctUntilChanged()
            .flatMapLatest { conversationId -> chatRepository.observePresence(conversationId) }
            .onEach { presence -> controller.setPresence(presence) }

    /**
     * Kept so that a reload can cancel a load that is still running instead of letting two loads
     * race on the same state.
     */
    var initJob: Job? = null
    /**
     * Holds the presence collection started on resume; ScreenPause and the next resume both cancel
     * it.
     */
    var screenResumeJob: Job? = null

    // Temporary file the camera app writes the captured photo into
    var cameraFile: File? = null

    internal companion object {
        /**
         * Shared limit for the menu check, the picker slot count and the isAttachmentLimitReached
         * flag. For example, with 7 attachments the image picker is offered 3 slots, and adding
         * those 3 sets the flag because 10 <= 10.
         */
        private const val MAX_ATTACHMENTS = 10
    }

    init {
        // Runs once on construction; ReloadClick is the only other caller.
        initializeConversation()

        launchCollect {
            // Reacts only to changes of conversationId, so the event is added once when the id
            // first turns non-null, and again only if it changes later. Because persistedEvents is
            // a set, adding the same object twice leaves a single entry.
            stateFlow
                .map { it.conversationId }
                .distinctUntilChanged()
                .collect { conversationId ->
                    if (conversationId != null) {
                        // ConversationCreatedEvent is later picked up by onCollectPersistedEvents,
                        // which starts syncAfterConversationIsCreated.
                        persistedEvents.update { it + ConversationCreatedEvent }
                    }
                }
        }

        launchCollect {
            // Each new non-null integration button is recorded as unprocessed (false);
            // onCollectPersistedEvents opens its URL once and stores it back as processed.
            stateFlow
                .map { it.integrationButton }
                .distinctUntilChanged()
                .collect { button ->
                    if (button != null) {
                        persistedEvents.update { it + IntegrationButtonEvent(button, false) }
                    }
                }
        }
    }

    override suspend fun handleAction(action: ConversationAction) {
        when (action) {
            Action.BackClick -> effects.emit(
                CloseConversation
            )

            Action.TagScreen -> onTagScreen()
            Action.ReloadClick -> {
                // Clears the error flags and sets loading before the new load starts, so the
                // screen shows loading instead of the earlier error or not-found result.
                controller.state.update { current ->
                    current.copy(
                        isLoading = true,
                        hasError = false,
                        isNotFound = false,
                    )
                }
                initializeConversation()
            }

            Action.DialogDismiss -> controller.dismissDialog()
            // Denying only shows an explanation dialog; ChangeCameraPermission from that dialog
            // dismisses it and sends the user to the app settings.
            Action.DenyCameraPermission -> controller.state.update { current ->
                current.copy(
                    dialog = CameraPermissionDeniedDialog,
                )
            }

            Action.GrantCameraPermission -> onGrantCameraPermission()
            Action.ChangeCameraPermission -> {
                controller.dismissDialog()
                effects.emit(OpenAppSettings)
            }

            Action.DeleteConversation -> controller.state.update { current ->
                current.copy(
                    dialog = DeleteConversationDialog,
                )
            }

            Action.ConfirmDeleteConversation -> onConfirmDeleteConversation()
            Action.ReportConversation -> {
                // Reporting needs the local id; before the conversation has one, the click does
                // nothing.
                val conversationLocalId = stateFlow.value.conversationLocalId
                if (conversationLocalId != null) {
                    effects.emit(
                        OpenReportConversation(
                            conversationLocalId,
                        ),
                    )
                }
            }

            Action.AdvertClick -> {
                // This return leaves handleAction entirely when no advert is loaded, so neither
                // tracking nor navigation happens.
                val advert = stateFlow.value.advert ?: return
                conversationTracker.eventTracker.trackEvent(ConversationEvents.advertClick)
                val id = advert.id.toString()
                effects.emit(
                    OpenAdvert(
                        id,
                        advert.title,
                        advert.price,
                        advert.imageUrl,
                    ),
                )
            }

            Action.MarkAsUnread -> onMarkAsUnread()
            is Action.InputTextChange -> {
                val text = action.text
                controller.state.update { current ->
                    val input = current.input
                    val message = input.message.copy(text = text)
                    // Send is enabled by non-blank text or by any attachment not in ERROR. For
                    // example, text "  " with one DRAFT image enables send, while the same text
                    // with only failed attachments does not.
                    val isSendEnabled =
                        !text.isBlank() ||
                            current.input.message.attachments.any { it.status != AttachmentStatus.ERROR }
                    current.copy(
                        input =
                            input.copy(
                                isSendEnabled = isSendEnabled,
                                message = message,
                            ),
                    )
                }
                // The new text is passed explicitly and wins over the text in the state; the save
                // goes through the debounced path.
                saveDraft(text)
            }

            is Action.SystemMessageLinkClick -> {
                // A null link ends handleAction without emitting anything.
                val event =
                    when (val link = action.link) {
                        is DeeplinkSystemMessageLink -> OpenDeeplink(link.url)
                        is WebSystemMessageLink -> OpenWebView(link.url, null)
                        null -> return
                    }
                effects.emit(event)
            }

            is Action.ImagePreviewClick -> {
                // The gallery only gets images that have a local file, so the selected position
                // has to be looked up in that same filtered list.
                val attachments = action.images.mapNotNull { it.localPath }
                // Example: images A(path), B(no path), C(path) with C selected give the list [A,
                // C] and position 1. A selected image without a path gives -1 from indexOf, which
                // is raised to 0.
                val translatedPosition =
                    action.images.filter { it.localPath != null }.indexOf(
                        action.selectedImage,
                    ).coerceAtLeast(0)

                // sentAt must be ISO date-time text with a zone; ZonedDateTime.parse throws for
                // any other format.
                val sendDate =
                    ZonedDateTime.parse(
                        action.message.sentAt,
                    )

                // A null result from the formatter becomes an empty date string in the gallery.
                val formattedDate =
                    dateFormatter.format(
                        contextProvider.context,
                        sendDate,
                    ) ?: ""

                effects.emit(
                    OpenImageGallery(
                        attachments,
                        translatedPosition,
                        action.title,
                        formattedDate,
                    ),
                )
            }

            is Action.DownloadImages -> action.attachments
                .asSequence()
                .filterIsInstance<Attachment>()
                .forEach { attachment ->
                    launchJob { attachmentRepository.downloadImage(attachment) }
                }

            is Action.DocumentClick -> onDocumentClick(action.document)
            is Action.LoadMoreMessages -> onLoadMoreMessages()
            is Action.UserProfileClick -> onUserProfileClick()
            is Action.ToggleUserBlockedState -> onToggleUserBlockedState(action.isUserBlocked)
            is Action.IntegrationButtonClick -> {
                val button = action.button
                // MODAL opens the URL inside the app with the button title, and DEEPLINK hands the
                // URL to deeplink navigation.
                when (
                    button.presentationStyle
                ) {
                    UrlPresentationStyle.MODAL ->
                        effects.emit(
                            OpenWebView(
                                button.url,
                                button.title,
                            ),
                        )

                    UrlPresentationStyle.DEEPLINK ->
                        effects.emit(
                            OpenDeeplink(
                                button.url,
                            ),
                        )
                }
            }

            is Action.ToggleAttachmentMenuVisibility -> {
                // At the limit this check runs whatever isVisible asks for: with 10 attachments
                // the snackbar is shown and the menu state stays as it is.
                if (stateFlow.value.input.message.attachments.size >= MAX_ATTACHMENTS) {
                    snackbarEvents.emit(
                        ShowSnackbar(
                            SnackbarMessage(
                                SnackbarDuration.Short,
                                contextProvider.context.getString(
                                    R.string.conversation_attachments_max_reached,
                                ),
                            ),
                        ),
                    )
                    return
                }
                controller.setAttachmentMenuVisible(
                    action.isVisible,
                )
            }

            is Action.SendMessage -> onSendMessage(
                action.text,
            )

            is Action.AttachmentMenuClick -> {
                // The menu is closed first, so it also closes when no slots are left and nothing
                // else happens.
                controller.setAttachmentMenuVisible(
                    false,
                )
                // Example: 8 attachments leave 2 slots, which cap how many images the picker
                // allows; at 10 the value is 0 and no picker or permission request is emitted.
                val remainingSlots =
                    MAX_ATTACHMENTS -
                        stateFlow.value.input.message.attachments.size
                if (remainingSlots > 0) {
                    when (
                        action.option
                    ) {
                        DocumentsMenuOption ->
                            effects.emit(
                                OpenDocumentPicker(),
                            )

                        ImagesMenuOption ->
                            effects.emit(
                                OpenImagePicker(
                                    remainingSlots,
                                ),
                            )

                        CameraMenuOption ->
                            effects.emit(
                                RequestCameraPermission,
                            )
                    }
                }
            }

            is Action.FinishCameraIntent -> {
                // cameraFile is the file created in onGrantCameraPermission; if that failed it is
                // null and only the draft is saved.
                if (action.isSuccess) {
                    cameraFile?.let { file ->
                        val uri = Uri.fromFile(file)
                        val sizeInBytes = file.length().toInt()
                        // The type is fixed to IMAGE here, so mimeType resolves to image/jpeg and
                        // the content resolver lookup is not reached on this path.
                        val type = AttachmentType.IMAGE
                        val mimeType =
                            when (type) {
                                AttachmentType.IMAGE -> "image/jpeg"
                                else -> attachmentUploadUseCase.contentResolver.getType(uri)
                            }
                        val attachment =
                            if (mimeType == null) {
                                null
                            } else {
                                // The size check sets the initial status: an error from the
                                // validator gives ERROR, so the image is shown but does not enable
                                // send, otherwise it stays DRAFT.
                                val uploadingError =
                                    attachmentUploadUseCase.sizeValidator.validate(
                                        sizeInBytes,
                                        AttachmentTypeDto.IMAGE,
                                    )
                                ImageAttachment(
                                    generateId(),
                                    uri.path,
                                    uri.toString(),
                                    file.name,
                                    sizeInBytes,
                                    if (uploadingError != null) AttachmentStatus.ERROR else AttachmentStatus.DRAFT,
                                    mimeType,
                                    uploadingError,
                                )
                            }

                        if (attachment != null) {
                            // Counts the new photo. For example, with 9 existing attachments 9 + 1
                            // = 10 sets the limit-reached flag.
                            val overMaxAttachments =
                                MAX_ATTACHMENTS <=
                                    stateFlow.value.input.message.attachments.size +
                                    1

                            controller.addImageAttachments(
                                listOf(attachment),
                                overMaxAttachments,
                            )
                            // Cleared only after the attachment is added, so the captured file is
                            // kept on disk and is not deleted by a later cancelled capture.
                            cameraFile = null
                        }
                    }
                    // Saves the draft even when no attachment was created, using the current input
                    // text.
                    saveDraft()
                } else {
                    // The capture was cancelled, so the prepared file is not needed anymore
                    withContext(dispatchers.io) {
                        // Deletion is file I/O, so it runs on the io dispatcher.
                        cameraFile?.delete()
                        cameraFile = null
                    }
                }
            }

            is Action.PickImages ->
                onAttachmentsPick(
                    action.uris,
                    AttachmentType.IMAGE,
                )

            is Action.PickDocuments ->
                onAttachmentsPick(
                    action.uris,
                    AttachmentType.DOCUMENT,
                )

            is Action.RemoveAttachmentPreview ->
                onRemoveAttachmentPreview(
                    action.attachment,
                )

            is Action.DeleteFailedMessage -> onDeleteFailedMessage(
                action.messageId,
            )

            is Action.ResendMessage -> {
                // A retry needs the local id for the worker; without it nothing is enqueued.
                val conversationLocalId = stateFlow.value.conversationLocalId
                if (conversationLocalId != null) {
                    SendMessageWorker.enqueue(
                        sendMessageUseCase.context,
                        sendMessageUseCase.workManager,
                        action.messageId,
                        conversationLocalId,
                        true,
                        null,
                        null,
                    )
                }
            }

            is Action.ScreenResume -> onScreenResume()
            is Action.ScreenPause -> {
                // Stops presence observation while the screen is not visible; onScreenResume
                // starts it again.
                screenResumeJob?.cancel()
                screenResumeJob = null
            }

            is Action.SetActiveConversation -> activeConversationHolder.setActiveConversation(
                action.conversationId,
            )

            is Action.CollectPersistedEvents -> onCollectPersistedEvents(
                action.events,
            )
        }
    }

    fun initializeConversation() {
        // Without an entry point nothing can be loaded, so the error state is shown right away and
        // no job starts.
        if (entryPoint == null) {
            logError(
                "Conversation EntryPoint was null during viewModel init!",
                AppLogger,
            )
            controller.showInitError()
            return
        }

        // Cancels a previous load first, so after a reload only the newest load keeps writing to
        // the state.
        initJob?.cancel()
        initJob = launchJob { loadConversationUseCase.load(entryPoint) }
    }

    /**
     * Runs after a conversation is created. It waits for loading to finish; if the server id is
     * already known at that point, no extra sync is made. Otherwise it suspends until the id
     * appears and only then syncs.
     */
    suspend fun syncAfterConversationIsCreated(conversationLocalId: String) {
        stateFlow.first { !it.isLoading }
        if (stateFlow.value.conversationId != null) return
        stateFlow.first { it.conversationId != null }
        syncConversationUseCase.sync(conversationLocalId)
    }

    suspend fun onTagScreen() {
        // Waits until loading ends so the tag uses the loaded local id, which may still be null.
        val readyState = stateFlow.first { !it.isLoading }
        val desiredTag = ScreenTag(readyState.conversationLocalId)
        // lastScreenTag lives in the shared tracker, so repeated TagScreen actions for the same
        // conversation send only one page view.
        if (conversationTracker.lastScreenTag != desiredTag) {
            conversationTracker.lastScreenTag = desiredTag
            conversationTracker.eventTracker.trackPage(ConversationEvents.conversationScreen)
        }
    }

    override fun onCleared() {
        // The last save skips debouncing, since the view model is going away right after.
        saveDraft(debounce = false)
        super.onCleared()
    }

    fun saveDraft(
        text: String? = null,
        debounce: Boolean = true,
    ) {
        // Both values are read from the current state, so callers must update the state before
        // calling this.
        val input = stateFlow.value.input.message
        val conversationLocalId = stateFlow.value.conversationLocalId
        // Nothing is stored until the conversation has a local id and the input has a non-empty
        // draft key.
        if (conversationLocalId != null && input.draftKey.isNotEmpty()) {
            val attachments =
                attachmentMapper.toDraftAttachments(
                    input.attachments,
                )
            // A null text argument falls back to the text already in the input.
            draftStore.save(
                conversationLocalId,
                text ?: input.text,
                attachments,
                debounce,
            )
        }
    }

    suspend fun onScreenResume() {
        // Suspends until a local id exists, so a resume during the first load waits for it.
        val conversationLocalId =
            stateFlow
                .first { it.conversationLocalId != null }
                .conversationLocalId
        // The sync is awaited before presence observation is restarted.
        syncConversationUseCase.sync(conversationLocalId)

        screenResumeJob?.cancel()
        // Replaces any earlier presence job, so repeated resumes never leave two collectors
        // writing presence.
        screenResumeJob =
            launchJob {
                periodicPresence.collect()
            }
    }

    suspend fun onLoadMoreMessages() {
        val conversationLocalId = stateFlow.value.conversationLocalId ?: return
        // Asks the repository first, so no loading indicator is shown when there is nothing older
        // to fetch.
        val loadingMessagesPossible =
            chatRepository.canLoadMoreMessages(
                conversationLocalId,
            )
        if (!loadingMessagesPossible) return

        controller.setLoadingMoreMessages(true)
        val result =
            chatRepository.loadMoreMessages(
                conversationLocalId,
            )
        // Success only clears the loading flag; Failure switches pagingState to ERROR instead.
        if (result is Success) {
            controller.setLoadingMoreMessages(false)
        }
        if (result is Failure) {
            controller.state.update { current ->
                current.copy(
                    pagingState = PagingState.ERROR,
                )
            }
        }
    }

    suspend fun onMarkAsUnread() {
        val conversationLocalId = stateFlow.value.conversationLocalId ?: return

        // The tracking event is sent before the request, so it is counted even when marking fails.
        conversationTracker.eventTracker.trackEvent(ConversationEvents.markAsUnread)
        val result =
            chatRepository.markAsUnread(
                listOf(
                    ConversationKey(conversationLocalId),
                ),
            )

        // After a successful mark the screen closes, because opening it again would count the
        // conversation as read.
        if (result is Success) {
            effects.emit(
                CloseConversation,
            )
        }
        if (result is Failure) {
            snackbarEvents.emit(
                ShowSnackbar(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        result.error.display.message!!,
                    ),
                ),
            )
        }
    }

    suspend fun onCollectPersistedEvents(events: Set<PersistedEvent>) {
        // Records which event classes arrived; all current events of those classes are swapped for
        // the processed results further down.
        val collectedTypes = events.mapTo(LinkedHashSet()) { it::class }
        val processed =
            events
                .mapNotNull { event ->
                    when (event) {
                        is IntegrationButtonEvent -> {
                            // An event that was already processed is stored again as processed
                            // without opening its URL a second time.
                            if (!event.isProcessed) {
                                effects.emit(
                                    OpenWebView(
                                        event.button.url,
                                        event.button.title,
                                    ),
                                )
                            }
                            IntegrationButtonEvent(
                                event.button,
                                true,
                            )
                        }

                        is NumberedEvent ->
                            NumberedEvent(
                                event.number,
                                true,
                            )

                        // A dismissed event maps to null and so leaves the set.
                        DismissedEvent -> null

                        // The sync runs in its own job because syncAfterConversationIsCreated may
                        // suspend for a long time; the event itself is dropped.
                        ConversationCreatedEvent -> {
                            val conversationLocalId = stateFlow.value.conversationLocalId
                            if (conversationLocalId != null) {
                                launchJob {
                                    syncAfterConversationIsCreated(conversationLocalId)
                                }
                            }
                            null
                        }
                    }
                }.toSet()
        // Events of the collected types are replaced by their processed versions
        persistedEvents.update { current ->
            current.filterTo(LinkedHashSet()) { it::class !in collectedTypes } + processed
        }
    }

    suspend fun onDeleteFailedMessage(messageId: String) {
        val result =
            chatRepository.deleteFailedMessage(
                messageId,
            )
        // A successful delete needs no action here; only failures are reported.
        if (result is Failure) {
            snackbarEvents.emit(
                ShowSnackbar(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        result.error.display.message!!,
                    ),
                ),
            )
        }
    }

    suspend fun onSendMessage(text: String) {
        // Sending needs a local id; without one the call returns silently.
        val conversationLocalId = stateFlow.value.conversationLocalId ?: return
        val input = stateFlow.value.input.message
        val items = stateFlow.value.items
        // Only delivered outgoing messages count, so an earlier outgoing message that is still
        // pending or failed does not stop the next send from counting as first.
        val hasDeliveredOutgoingMessage =
            items.any {
                it is MessageItem &&
                    it.message.direction ==
                    MessageDirection.OUTGOING &&
                    it.message.status ==
                    MessageStatus.DELIVERED
            }
        // Only the first message sent from an advert carries its tracking data
        val isFirstMessage = !hasDeliveredOutgoingMessage && entryPoint is AdvertEntryPoint
        val (taggingData, dmpParameters) =
            if (isFirstMessage) {
                val advert = stateFlow.value.advert
                if (advert != null) {
                    // The first-message event is tracked only when the advert is loaded, but the
                    // tagging data from the entry point is attached either way.
                    conversationTracker.eventTracker.trackEvent(
                        ConversationEvents.firstMessage(advert.id.toString()),
                    )
                }
                // The cast holds because isFirstMessage is true only when entryPoint is an
                // AdvertEntryPoint.
                val advertEntryPoint = entryPoint as AdvertEntryPoint
                Pair(advertEntryPoint.taggingData, advertEntryPoint.dmpParameters)
            } else {
                Pair<TaggingData?, DmpParameters?>(null, null)
            }
        // The text comes from the action argument, while attachments come from the current input
        // state.
        val attachments = attachmentMapper.toDraftAttachments(input.attachments)

        sendMessageUseCase.send(
            conversationLocalId,
            text,
            attachments,
            taggingData,
            dmpParameters,
        )
    }

    suspend fun onUserProfileClick() {
        // Both the participant's user id and the advert uuid are needed to resolve the profile; if
        // either is missing, the click does nothing.
        val userId = stateFlow.value.participant?.userId ?: return
        val advertUuid = stateFlow.value.advert?.uuid ?: return

        val result =
            userProfileRepository.resolveProfile(
                advertUuid,
                userId,
            )
        if (result is Failure) {
            val message = contextProvider.context.getString(R.string.unknownErrorMessage)
            snackbarEvents.emit(
                ShowSnackbar(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        message,
                    ),
                ),
            )
        }
        if (result is Success) {
            val profile = result.value
            effects.emit(
                OpenUserProfile(
                    profile.userId,
                    profile.profileId,
                ),
            )
        }
    }

    suspend fun onToggleUserBlockedState(isUserBlocked: Boolean) {
        val conversationLocalId = stateFlow.value.conversationLocalId ?: return
        // isUserBlocked is the state before the click: false blocks, true unblocks, and only
        // unblocking is tracked.
        val result =
            if (!isUserBlocked) {
                chatRepository.blockUser(conversationLocalId)
            } else {
                conversationTracker.eventTracker.trackEvent(ConversationEvents.unblockUser)
                chatRepository.unblockUser(conversationLocalId)
            }
        if (result is Success) {
            // The confirmation matches the operation just done, so unblocking shows the unblock
            // text.
            val messageId =
                if (isUserBlocked) {
                    R.string.conversation_unblockConfirm
                } else {
                    R.string.conversation_blockConfirm
                }
            snackbarEvents.emit(
                ShowSnackbar(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        contextProvider
                            .context
                            .getString(
                                messageId,
                            ),
                    ),
                ),
            )
        }
        if (result is Failure) {
            showErrorDialog(result.error)
        }
    }

    /**
     * Shows the error through the state's dialog slot, which replaces any dialog that is open.
     */
    fun showErrorDialog(errorInfo: ErrorInfo) {
        val error = errorInfo.display
        val title = error.title
        val message = error.message
        controller.state.update { current ->
            current.copy(
                dialog = ErrorDialog(title, message),
            )
        }
    }

    suspend fun onConfirmDeleteConversation() {
        // Dismissed before the id check, so the confirm dialog closes even when nothing can be
        // deleted.
        controller.dismissDialog()
        val conversationLocalId = stateFlow.value.conversationLocalId ?: return

        conversationTracker.eventTracker.trackEvent(ConversationEvents.deleteConversation)
        val result =
            chatRepository.deleteConversations(
                listOf(
                    ConversationKey(conversationLocalId),
                ),
            )
        // Success closes the screen because the conversation no longer exists; Failure keeps it
        // open with an error dialog.
        if (result is Success) {
            effects.emit(
                CloseConversation,
            )
        }
        if (result is Failure) {
            showErrorDialog(
                result.error,
            )
        }
    }

    suspend fun onRemoveAttachmentPreview(attachment: Attachment) {
        // Ignores attachments that are no longer in the input, for example after a second tap on
        // the same preview.
        if (attachment !in stateFlow.value.input.message.attachments) return

        val result =
            removeAttachmentUseCase.remove(attachment)

        // A failed removal is only logged; the attachment is still taken out of the input below.
        if (result is Failure) {
            AppLogger.error(result.error.throwable)
        }

        // Uses the count before removal minus one. For example, 10 attachments give 10 <= 9, so
        // the limit flag is cleared.
        val overMaxAttachments =
            MAX_ATTACHMENTS <= stateFlow.value.input.message.attachments.size - 1

        controller.state.update { current ->
            val inputEntity = current.input
            // Removes by equality from the latest state inside update, so changes made
            // concurrently are kept.
            val updatedAttachments = inputEntity.message.attachments - attachment

            val attachmentInState =
                updatedAttachments.any { it.status != AttachmentStatus.ERROR }
            val message = current.input.message.copy(attachments = updatedAttachments)
            // An empty input offers all three menu options again; otherwise the current options
            // stay, such as documents-only after a document pick.
            val selectedList =
                if (updatedAttachments.isEmpty()) {
                    listOf(
                        ImagesMenuOption,
                        DocumentsMenuOption,
                        CameraMenuOption,
                    )
                } else {
                    inputEntity.menuOptions
                }
            current.copy(
                input =
                    current.input.copy(
                        menuOptions = selectedList,
                        isAttachmentLimitReached = overMaxAttachments,
                        isSendEnabled = attachmentInState || !inputEntity.message.text.isBlank(),
                        message = message,
                    ),
            )
        }

        // Writes the shorter attachment list to the draft.
        saveDraft()
    }

    suspend fun onDocumentClick(document: DocumentAttachment) {
        val localPath = document.localPath
        when {
            // Checked first: a document that is still processing only gets refreshed, even if it
            // has a local copy.
            document.status == AttachmentStatus.PROCESSING -> {
                attachmentRepository.refreshProcessingDocument(document.id)
            }

            localPath != null ->
                effects.emit(
                    OpenDocument(File(localPath), document.mimeType),
                )

            else -> {
                // Without a local copy the document is downloaded; this click does not open it,
                // and only a failure is reported here.
                val result =
                    attachmentRepository.downloadDocument(document.id)
                if (result is Failure) {
                    snackbarEvents.emit(
                        ShowSnackbar(
                            SnackbarMessage(
                                SnackbarDuration.Short,
                                result.error.display.message!!,
                            ),
                        ),
                    )
                }
            }
        }
    }

    suspend fun onAttachmentsPick(
        uris: List<String>,
        type: AttachmentType,
    ) {
        // An empty pick ends here and does not save the draft.
        if (uris.isEmpty()) return

        // Picked URIs are compared with the local paths of attachments already in the input, so
        // picking the same file twice adds it once.
        val existingPaths =
            stateFlow.value.input.message.attachments
                .mapNotNull { it.localPath }

        // Every attachment in the input counts toward used slots here.
        val remainingSlots = (MAX_ATTACHMENTS - stateFlow.value.input.message.attachments.size).coerceAtLeast(0)
        // Example: 8 existing attachments and 5 URIs with one duplicate leave 4, and take(2) keeps
        // the first two.
        val filesToUpload =
            uris
                .filter { uri -> uri !in existingPaths }
                .take(remainingSlots)

        // URIs for which createAttachment returns null are dropped, so fewer attachments than
        // picked URIs may be added.
        val newAttachments =
            filesToUpload.mapNotNull { uri ->
                attachmentUploadUseCase.createAttachment(uri, type)
            }

        if (newAttachments.isNotEmpty()) {
            // Counts the new attachments together with the existing ones; in the example above 2 +
            // 8 = 10 sets the limit flag.
            val overMaxAttachments =
                MAX_ATTACHMENTS <=
                    newAttachments.size +
                    stateFlow.value.input.message.attachments.size
            when (type) {
                AttachmentType.IMAGE -> {
                    controller.addImageAttachments(
                        newAttachments,
                        overMaxAttachments,
                    )
                }

                // Documents are added directly in the state, and the menu is narrowed to documents
                // only while they remain.
                AttachmentType.DOCUMENT -> {
                    controller.state.update { current ->
                        val inputEntity = current.input
                        val updatedAttachments =
                            inputEntity.message.attachments + newAttachments

                        val attachmentInState =
                            updatedAttachments.any { it.status != AttachmentStatus.ERROR }

                        current.copy(
                            input =
                                inputEntity.copy(
                                    menuOptions = listOf(DocumentsMenuOption),
                                    isAttachmentLimitReached = overMaxAttachments,
                                    isSendEnabled = attachmentInState || !inputEntity.message.text.isBlank(),
                                    message =
                                        inputEntity.message.copy(
                                            attachments = updatedAttachments,
                                        ),
                                ),
                        )
                    }
                }

                else -> Unit
            }

            // The draft is saved only when something was actually added.
            saveDraft()
        }
    }

    suspend fun onGrantCameraPermission() {
        // A failed file creation gives null, and then no camera is launched.
        val file = cameraFileFactory.createImageFile().getOrNull()
        if (file != null) {
            effects.emit(
                LaunchCamera(
                    file,
                ),
            )
        }
        // Stored even when null, so FinishCameraIntent never uses a file from an earlier capture.
        cameraFile = file
    }
}
