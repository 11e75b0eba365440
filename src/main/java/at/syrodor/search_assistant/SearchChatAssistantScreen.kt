/*
 * Runs a chat with a search assistant: typed or spoken text goes to
 * SearchAssistantUseCaseModel.sendNewChat, and the states the model emits are drawn into a
 * RecyclerView of chat items. onCreateView inflates the layout and builds the binding. onCreate
 * reads that binding, so it needs onCreateView to have run first; it creates the model, styles the
 * input, wires the buttons and replays the last known state. While the screen is visible, a
 * coroutine reads the model's stateChannel, stores each state and renders it. Hiding the screen
 * acts on any open snackbar and cancels the job. Item clicks open an advert or the full result
 * list through the router.
 */
package at.syrodor.search_assistant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search_assistant.ChatItem
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_assistant.ucm.SearchAssistantState
import at.syrodor.search_assistant.ucm.SearchAssistantUseCaseModel
import at.syrodor.search_assistant.views.SearchChatAssistantLoadingMessage
import at.syrodor.search_assistant.views.SearchChatAssistantSliderItem
import at.syrodor.search_assistant.views.SearchChatAssistantSliderLastItem
import at.syrodor.whsvg.SvgImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdvertDetailLink
import unnamed.ChatListItems
import unnamed.Drawables
import unnamed.InitialSearchAssistantState
import unnamed.JobOwner
import unnamed.ListItemAdapter
import unnamed.ListItemClickListener
import unnamed.LoadingSearchAssistantState
import unnamed.MultiStackScreen
import unnamed.NavigationBarBinding
import unnamed.RoundedShapeSpec
import unnamed.ScreenBinding
import unnamed.ScreenFlow
import unnamed.ScreenResources
import unnamed.SearchAssistantRouter
import unnamed.SearchAssistantTracking
import unnamed.SearchAssistantTrackingEvents
import unnamed.SystemInsets
import unnamed.t7b
import unnamed.vua

class SearchChatAssistantScreen(sv: ScreenFlow) : MultiStackScreen(sv), JobOwner, ListItemClickListener {

    /**
     * onScreenHidden cancels this job.
     */
    override val job: Job by jobProvider()

    /**
     * Assigned only in onCreateView. Because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenBinding
    /**
     * Assigned in onCreate. The send, trash and retry handlers all call into it.
     */
    private lateinit var searchAssistantUseCaseModel: SearchAssistantUseCaseModel

    private val chatAdapter = ListItemAdapter()

    /**
     * Holds the error snackbar most recently shown, so the next state or hiding the screen can act
     * on it before it is replaced.
     */
    private var snackbar: vua? = null
    /**
     * Starts as InitialSearchAssistantState, so the first render in onCreate asks the model to
     * load the chat items. After that it holds the newest state, so it can be replayed.
     */
    private var lastSearchAssistantState by lifecycleObservable<SearchAssistantState>(InitialSearchAssistantState)
    /**
     * Holds the items from the last Success. Error and Loading rebuild the list from these, so the
     * chat already shown stays visible.
     */
    private var chatItems by lifecycleObservable<List<ChatItem>>(emptyList())
    /**
     * Set from the meta info text of a Success and passed to every ChatListItems.build call.
     */
    private var resultsInfoText by lifecycleObservable<String?>(null)

    private val resultsRouter by injectInActivityScope<SearchAssistantRouter>()
    private val trackingManager by injectInActivityScope<SearchAssistantTracking>()

    override fun hasBottomBar() = true

    override fun onCreate(bundle: Bundle?) {
        // The lambda is the factory passed to getUseCaseModel for SearchAssistantUseCaseModel.
        searchAssistantUseCaseModel = getUseCaseModel(SearchAssistantUseCaseModel::class.java) {
            SearchAssistantUseCaseModel(this)
        }

        // Gives the input container a rounded background with a 1-unit border in the light border
        // colour.
        binding.chatInputContainer.background = Drawables.create(RoundedShapeSpec().apply {
            cornerRadius = ScreenResources.getDimension(this@SearchChatAssistantScreen, R.dimen.alt_corner_radius_l)
            strokeWidth = 1
            strokeColor = activity.getColor(R.color.border_light)
        })
        binding.chatList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatAdapter
        }
        // Starts free-form speech recognition. The recognised text comes back in onActivityResult
        // under REQ_CODE_SPEECH_INPUT.
        binding.microphoneButton.setOnClickListener {
            startActivityForResult(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                },
                REQ_CODE_SPEECH_INPUT
            )
        }

        // This local copy is the one the click lambda captures, so the send handler reads the chat
        // input of this binding. The text is read at the moment of the tap.
        val binding = binding
        binding.sendButton.setOnClickListener {
            searchAssistantUseCaseModel.sendNewChat(binding.chatInput.text.toString())
        }

        // Renders the stored state, so a rebuilt view shows the last known chat right away. In the
        // initial state this starts the first load instead.
        handleUseCaseState(lastSearchAssistantState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout?): View? {
        val view = inflater.inflate(R.layout.search_chat_assistant, container, false)

        // Each view is looked up in turn; the id of the first missing one ends up in the exception.
        var missingId = R.id.aza_list
        val aza = t7b.e<RecyclerView>(view, missingId)
        if (aza != null) {
            missingId = R.id.aza_chat_input
            val aza_chat_input = t7b.e<EditText>(view, missingId)
            if (aza_chat_input != null) {
                missingId = R.id.aza_chat_input_hint
                val aza_chat_input_hint = t7b.e<LinearLayout>(view, missingId)
                if (aza_chat_input_hint != null) {
                    missingId = R.id.aza_chat_send
                    val aza_chat_send = t7b.e<ImageView>(view, missingId)
                    if (aza_chat_send != null) {
                        missingId = R.id.aza_container
                        val aza_container = t7b.e<ConstraintLayout>(view, missingId)
                        if (aza_container != null) {
                            missingId = R.id.aza_microphone
                            val aza_microphone = t7b.e<ImageView>(view, missingId)
                            if (aza_microphone != null) {
                                missingId = R.id.aza_nav
                                val aza_nav = t7b.e<View>(view, missingId)
                                if (aza_nav != null) {
                                    // A separate id variable for the children of the nav bar, so
                                    // the error names the missing child using the resources of the
                                    // nav view.
                                    var missingNavId = R.id.aza_nav_back
                                    val aza_nav_back = t7b.e<SvgImageView>(aza_nav, missingNavId)
                                    if (aza_nav_back != null) {
                                        missingNavId = R.id.aza_nav_title_tv
                                        val aza_nav_title_tv = t7b.e<TextView>(aza_nav, missingNavId)
                                        if (aza_nav_title_tv != null) {
                                            missingNavId = R.id.aza_nav_trash
                                            val aza_nav_trash = t7b.e<TextView>(aza_nav, missingNavId)
                                            if (aza_nav_trash != null) {
                                                // The nav bar view is cast to ConstraintLayout. If
                                                // it is a different view type, this throws
                                                // ClassCastException.
                                                val aza_nav_binding = NavigationBarBinding(
                                                    aza_nav as ConstraintLayout,
                                                    aza_nav_back,
                                                    aza_nav_title_tv,
                                                    aza_nav_trash
                                                )
                                                binding = ScreenBinding(
                                                    view as ConstraintLayout,
                                                    aza,
                                                    aza_chat_input,
                                                    aza_chat_input_hint,
                                                    aza_chat_send,
                                                    aza_container,
                                                    aza_microphone,
                                                    aza_nav_binding,
                                                    9
                                                )

                                                // Closes the screen.
                                                aza_nav_back.setOnClickListener { finish() }
                                                // Tapping the trash icon clears the chat.
                                                aza_nav_trash.setOnClickListener { searchAssistantUseCaseModel.clearChats() }

                                                // Pads the nav bar and the list for system insets,
                                                // and adds a margin below the bottom container, so
                                                // no content sits under the system bars.
                                                SystemInsets.setupPaddingToSystemInsets(binding.navigationBar.root)
                                                SystemInsets.setupBottomPaddingToSystemInsets(binding.chatList)
                                                SystemInsets.setupBottomMarginToSystemInsets(binding.bottomContainer)
                                                return binding.root
                                            }
                                        }
                                    }
                                    // Reached when one of the three nav bar children is missing.
                                    // missingNavId then holds the id that failed.
                                    throw NullPointerException(
                                        "Missing required view with ID: " + aza_nav.resources.getResourceName(missingNavId)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level view is missing. missingId holds the last id that was tried.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun trackScreenView() {
        trackingManager.tracker.trackPage(SearchAssistantTrackingEvents.screenView)
    }

    override fun onScreenVisible(firstVisit: Boolean) {
        super.onScreenVisible(firstVisit)

        // Handles each state in the order it arrives, and keeps going until the channel closes or
        // the coroutine is cancelled.
        launch {
            for (state in searchAssistantUseCaseModel.stateChannel) {
                // The state is stored before it is rendered, so the replay in onCreate always uses
                // the newest one.
                lastSearchAssistantState = state
                handleUseCaseState(state)
            }
        }
    }

    override fun onScreenHidden(visible: Boolean) {
        super.onScreenHidden(visible)

        snackbar?.a(3)
        // Cancelling the job ends the state-reading loop started in onScreenVisible.
        job.cancel()
    }

    /**
     * Every branch redraws the list from chatItems. Loading adds a loading message at the end, and
     * Success first replaces chatItems with the new items.
     */
    private fun handleUseCaseState(state: SearchAssistantState) = when (state) {
        is InitialSearchAssistantState -> searchAssistantUseCaseModel.getChatItems()
        is SearchAssistantState.Error -> {
            snackbar?.a(3)
            // Shows the error message, anchored to the bottom container, with a retry action that
            // reloads the chat items from the model.
            snackbar = vua.h(binding.chatList, state.errorMessage.message, 0).apply {
                e(binding.bottomContainer)
                i(ScreenResources.getString(this@SearchChatAssistantScreen, R.string.general_retry)) {
                    searchAssistantUseCaseModel.getChatItems()
                }
                j()
            }
            // Cancels the animator jobs of any loading messages still in the adapter, before the
            // list is rebuilt without them.
            cancelLoadingAnimations()
            // Rebuilds from the previous chatItems, so an error removes the loading message but
            // keeps the existing chat.
            val items = ArrayList(ChatListItems.build(chatItems, this, resultsInfoText))
            chatAdapter.setItems(items.toList())
        }
        is SearchAssistantState.Success -> {
            snackbar?.a(3)
            // When meta is null, the length limit, hint, title and info text all keep their
            // earlier values. Only the items are replaced.
            state.result.let { chat ->
                chat.meta?.let { meta ->
                    meta.messageMaxChars?.toInt()?.let { limit ->
                        binding.chatInput.filters = arrayOf(InputFilter.LengthFilter(limit))
                    }
                    // An empty hint text becomes null, and return@let then keeps the current hint.
                    // For example, "" leaves the old hint in place.
                    meta.searchHintText?.let {
                        binding.chatInput.hint = it.ifEmpty { null } ?: return@let
                    }
                    // If the meta has no page title, the default search assistant title string is
                    // used.
                    binding.navigationBar.titleText.text =
                        meta.pageTitle ?: ScreenResources.getString(this, R.string.search_assistant_title)
                    // A present meta with a null infoText clears the earlier info text.
                    resultsInfoText = meta.infoText
                }
                cancelLoadingAnimations()
                // A null item list is treated as empty, so the chat is cleared.
                chatItems = chat.chatItems.orEmpty()
                val items = ChatListItems.build(chatItems, this, resultsInfoText)
                chatAdapter.setItems(items)
                binding.chatList.p0(items.size)
            }
        }
        // Appends a single loading message after the built items. For example, 4 built items
        // become 5, and the list then moves to that count.
        LoadingSearchAssistantState -> {
            val items = ChatListItems.build(chatItems, this, resultsInfoText)
                .toMutableList()
                .apply { add(SearchChatAssistantLoadingMessage(this@SearchChatAssistantScreen)) }

            chatAdapter.setItems(items.toList())
            binding.chatList.p0(items.size)
        }
    }

    override fun onItemClicked(item: WhListItem<*, *>, position: Int) {
        when (item) {
            is SearchChatAssistantSliderItem -> {
                // The click is tracked before the advert detail opens. Its link, title, price,
                // high-quality thumbnail and vertical id all come from the item's advert summary.
                trackingManager.tracker.trackEvent(SearchAssistantTrackingEvents.sliderItemClick)
                resultsRouter.openAdvertDetail(
                    screenFlow,
                    AdvertDetailLink(
                        uri = item.advertSummary.selfLink,
                        title = item.advertSummary.title,
                        price = item.advertSummary.priceFormatted,
                        thumbnailUrl = item.advertSummary.advertImageList?.highQualityImageUrl,
                        verticalId = item.advertSummary.verticalId
                    )
                )
            }
            is SearchChatAssistantSliderLastItem -> {
                // The event is tracked even when the lines below open nothing.
                trackingManager.tracker.trackEvent(SearchAssistantTrackingEvents.showAllClick)
                // Opens the list only if the chat item has a "searchApiLink" URI and a non-null
                // list of advert summaries. The vertical id is that of the first summary whose id
                // is not zero, or 0 if there is none. For example, [0, 3, 5] gives 3.
                item.chatItem?.contextLinkList?.getUri("searchApiLink")
                    ?.let { uri ->
                        item.chatItem.ads?.advertSummary?.let { advertSummaries ->
                            val verticalId = advertSummaries.firstOrNull { it.verticalId != 0 }?.verticalId ?: 0
                            // Opens the grid list in the chat-assistant configuration, with the
                            // PUT back-stack strategy, marked as not a recent search.
                            resultsRouter.openSearchList(
                                screenFlow,
                                SearchListData(
                                    uri = uri,
                                    config = SearchListScreenConfig.Config.CHAT_ASSISTANT,
                                    searchListMode = SearchListMode.MODE_GRID,
                                    isRecentSearch = false,
                                    verticalId = verticalId
                                ),
                                BackStackStrategy.PUT,
                                null
                            )
                        }
                    }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and cancelled or failed recognition, are ignored.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK) {
            // Takes the first recognition result. This is null when there is no data or the list
            // is empty, and null is passed on as it is.
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            searchAssistantUseCaseModel.sendNewChat(result)
        }
    }

    private fun cancelLoadingAnimations() {
        // Only the loading-message items are affected. Their animator jobs are cancelled if they
        // have one.
        chatAdapter.items
            .filterIsInstance<SearchChatAssistantLoadingMessage>()
            .forEach { it.animatorJob?.cancel() }
    }

    companion object {
        /**
         * Request code that ties the speech recognition result back to the microphone button.
         */
        private const val REQ_CODE_SPEECH_INPUT = 10001
    }
}
