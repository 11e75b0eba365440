/*
 * Runs a chat conversation screen by connecting a Koin-supplied ConversationViewModel to a Compose
 * ChatConversationScreen. It turns the view model's navigation events into calls on chatNavigator,
 * onCloseCallback or Android intents. Lifecycle hooks send Start, LoadMessages and RetryAction
 * into performAction, and ScreenContent collects UI state, snackbar effects and navigation events.
 * chatNavigator must be assigned before any event that uses it is handled. onCloseCallback is set
 * from outside and cleared when the view is destroyed.
 */
package at.syrodor.chat.features.conversation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import at.syrodor.chat.features.conversation.compose.ChatConversationScreen
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.multistackscreenflow.fragment.ObserveAsEvents
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatGalleryData
import unnamed.ChatItemInfo
import unnamed.ChatNavigator
import unnamed.Close
import unnamed.ConversationEvent
import unnamed.DialogAction
import unnamed.DialogData
import unnamed.LoadMessages
import unnamed.NavigatorHandler
import unnamed.OpenDocument
import unnamed.OpenExternal
import unnamed.OpenGallery
import unnamed.OpenReport
import unnamed.OpenUrl
import unnamed.ReportData
import unnamed.RetryAction
import unnamed.ShowDialog
import unnamed.ShowInfo
import unnamed.SnackbarMessage
import unnamed.Start
import unnamed.WhLog
import unnamed.toFile

class ConversationFragment : BaseFragment() {

    lateinit var navigatorHandler: NavigatorHandler

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var chatNavigator: ChatNavigator

    /**
     * Called on a Close event and on a report result; while null, both are ignored.
     */
    var onCloseCallback: (() -> Unit)? = null

    /**
     * The arguments bundle goes to the view model's constructor, so creating the fragment without
     * arguments makes requireArguments throw.
     */
    private val viewModel: ConversationViewModel by viewModel { parametersOf(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view is at least RESUMED and restarts on each resume; the
        // emitted values are discarded.
        viewModel.observeActiveConversation()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Each emission while the view is at least STARTED sends LoadMessages back into the view
        // model.
        viewModel.messages
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                viewModel.performAction(LoadMessages)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Any result under this key triggers onCloseCallback, whatever the bundle holds.
        setFragmentResultListener("fragment_result_submit_report") { _, _ ->
            onCloseCallback?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view sees null here until the owner sets the callback again.
        onCloseCallback = null
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning from another screen repeats it.
        viewModel.performAction(Start)
    }

    @Composable
    override fun ScreenContent() {
        // Collected only so the flow runs while this is composed; the returned state is unused.
        viewModel.startEvents.collectAsStateWithLifecycle(Unit)
        val uiState by viewModel.activeConversation.collectAsStateWithLifecycle()
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        ObserveAsEvents(viewModel.uiEffects, null, null) { effect ->
            when (effect) {
                is SnackbarMessage -> coroutineScope.launch {
                    snackbarHostState.showSnackbar(effect.text)
                }
            }
        }
        ObserveAsEvents(viewModel.navEvents, null, null) { event ->
            onEventCollect(event)
        }
        ChatConversationScreen(
            uiState = uiState,
            snackbarHostState = snackbarHostState,
            onAction = viewModel::performAction,
            null
        )
    }

    override fun onRetry() {
        viewModel.performAction(RetryAction)
    }

    private suspend fun onEventCollect(event: ConversationEvent) {
        // Wait for the next frame before handling the event
        withFrameNanos { }
        when (event) {
            is OpenUrl -> {
                val url = event.url
                val adId = event.adId
                // Both values must be non-empty; for example, a set url with a null adId opens
                // nothing.
                if (!url.isNullOrEmpty() && !adId.isNullOrEmpty()) {
                    chatNavigator.openUrl(adId, url, noHistory = true)
                }
            }

            is OpenGallery -> chatNavigator.openChatGalleryScreen(
                ChatGalleryData(
                    event.adId,
                    event.articleId,
                    event.sender,
                    event.timeValue,
                    event.imagePaths
                )
            )

            is Close -> onCloseCallback?.invoke()

            is ShowInfo -> {
                val data = event.data
                chatNavigator.openInfoScreen(
                    ChatItemInfo(
                        adId = data.id.toString(),
                        title = data.title,
                        imageUrl = data.imageUrl,
                        price = data.price,
                        showContactButton = false
                    )
                )
            }

            is OpenDocument -> openDocument(event.uri, event.mediaType)
            is OpenExternal -> chatNavigator.openExternalApp(requireContext(), event.uri)
            is ShowDialog -> viewModel.performAction(
                DialogAction(
                    DialogData(
                        event.title,
                        event.message,
                        event.positiveActionLabel
                    )
                )
            )

            is OpenReport -> chatNavigator.openReportConversation(
                ReportData(
                    repliedTo = event.repliedTo
                )
            )
        }
    }

    private fun openDocument(uri: Uri?, mediaType: String?) {
        if (uri == null) {
            return
        }
        val file = uri.toFile()
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // Assigning flags replaces any earlier flags; the read grant lets the viewing app open
            // the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The authority is the package name plus ".imagesprovider" and must match a
            // FileProvider declared for the app. The file must lie within that provider's
            // configured paths, or getUriForFile throws.
            setDataAndType(
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".imagesprovider",
                    file
                ),
                mediaType
            )
        }
        // If no app handles the media type, the failure is only logged and the user sees nothing.
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            WhLog.d(LogCategory.DEBUG, e, "Failed to open document with Uri: $uri")
        }
    }
}
