/*
 * Hosts one messaging conversation screen. It builds presenters from the arguments bundle, then
 * acts as the Ui for the conversation, input-action and reply-bar presenters, turning their
 * callbacks into view changes, dialogs, navigation and background work. Setup runs in three steps:
 * onCreate builds the presenters, services and feature flags; onCreateView inflates root, which
 * every mc* view getter reads; onViewCreated sets up child views, adapters, the toolbar, and the
 * keyboard and scroll listeners. The keyboard drives the collapsible item bar above the messages:
 * showing it animates the bar away and hiding it brings the bar back, with appBarHeight carrying
 * the bar height between the two animations. Lifecycle callbacks are forwarded to the messages
 * adapter and the network-change receiver.
 */
package com.oblera.domain.messaging.ui.conversation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.ConversationAlert
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.attachmentpreview.AttachmentPreviewListener
import com.oblera.domain.messaging.ui.conversation.attachmentpreview.DocumentPreviewDialogFragment
import com.oblera.domain.messaging.ui.conversation.attachmentpreview.PicturePreviewDialogFragment
import com.fenlelia.messaging.core.conversation.ui.views.ConversationAlertView
import com.fenlelia.messaging.core.conversation.ui.views.ConversationItemView
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.presenters.ConversationInputActionPresenter
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.presenters.ConversationReplyBarPresenter
import com.oblera.domain.messaging.ui.reportuser.ReportUserActivity
import com.oblera.domain.messaging.ui.utils.isPortrait
import com.oblera.domain.messaging.ui.utils.showOkDialog
import com.oblera.domain.messaging.ui.workers.SendMessageRequestModel
import com.oblera.domain.messaging.ui.workers.SendMessageWorker
import com.oblera.domain.messaging.ui.workers.createData
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.requireNonNull
import java.io.File
import java.util.Date
import timber.log.Timber
import unnamed.KeyboardHider
import unnamed.isTablet

/**
 * Presenter calls from onCreate onward assume conversationPresenter is set. View callbacks assume
 * onCreateView and onViewCreated have run, since the lateinit views and adapters are assigned
 * there.
 */
@Mockable
class ConversationFragment :
        BaseSupportV4Fragment(), ConversationPresenter.Ui,
        IntegrationClickUi,
        IntegrationListenerManager.IntegrationListener,
        ConversationInputActionPresenter.Ui,
        ConversationReplyBarPresenter.Ui,
        AttachmentPreviewListener {

    /**
     * Implemented by a parent fragment that handles a deleted conversation itself. onViewCreated
     * picks it up; without one, didDeleteConversation finishes the activity instead.
     */
    interface ConversationNavigationHandler {
        fun deleteConversationFromConversationFragment()
    }

    companion object {
        /**
         * Key read from the saved state in initRecyclerView and handed to the message renderer
         * factory.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * Runs once, when the companion object is initialized, so compat views can load vector
         * drawables from resources before any instance is built.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Opens an existing conversation. Because the CONVERSATION_ID key is present,
         * isNewConversation returns false for this fragment.
         */
        fun newInstance(conversationId: String): ConversationFragment {
            val bundle = Bundle().apply {
                putString("CONVERSATION_ID", conversationId)
            }
            return ConversationFragment().apply { arguments = bundle }
        }

        /**
         * Stores every value, even a null one. The CONVERSATION_ID key is written even when
         * conversationId is null, so isNewConversation, which checks only for the key, treats the
         * result as an existing conversation. PARTNER_USERNAME is later read by showInitialState.
         */
        fun newInstance(
            conversationId: String?,
            partnerId: String?,
            partnerUsername: String?,
            partnerProfilePictureUrl: String?
        ): ConversationFragment {
            val bundle = Bundle().apply {
                putString("CONVERSATION_ID", conversationId)
                putString("PARTNER_ID", partnerId)
                putString("PARTNER_USERNAME", partnerUsername)
                putString("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl)
            }
            return ConversationFragment().apply { arguments = bundle }
        }

        /**
         * Starts a conversation about an item. No CONVERSATION_ID key is written, so
         * isNewConversation is true and initPresenters picks the presenter built from
         * CreateConversationData.
         */
        fun newInstance(itemId: String, itemType: String, partnerId: String): ConversationFragment {
            val bundle = Bundle().apply {
                putParcelable("CREATE_CONVERSATION_DATA",
                    CreateConversationData(itemId, itemType, partnerId))
            }
            return ConversationFragment().apply { arguments = bundle }
        }

        /**
         * Uses the caller's bundle as it is. Which presenter initPresenters builds depends on
         * which known keys the bundle carries, such as CONVERSATION_ID, PARTNER_ID,
         * CREATE_CONVERSATION_DATA, CONVERSATION_SUBJECT and CONVERSATION_EXTRA_TRACKING_DATA.
         */
        fun newInstance(bundle: Bundle): ConversationFragment {
            return ConversationFragment().apply { arguments = bundle }
        }
    }

    //region Injected need
    private lateinit var conversationPresenter: ConversationPresenter
    /**
     * Set in onViewCreated only when the parent fragment implements ConversationNavigationHandler;
     * otherwise it stays null.
     */
    private var navigationHandler: ConversationNavigationHandler? = null
    private lateinit var cancelNotification: CancelNotification
    private lateinit var integrationListenerManager: IntegrationListenerManager
    /**
     * Stored by onPrepareOptionsMenu so that prepareOptionsMenu can toggle items later. Null until
     * the menu has been prepared once.
     */
    private var menu: Menu? = null
    private lateinit var snackBarErrorWidget: SnackBarErrorWidget
    //endregion

    //region Private View
    private lateinit var root: View
    /**
     * Child fragment found in initUiComponents. It receives the conversation presenter, and this
     * fragment sets its focus and enabled state.
     */
    private lateinit var replyBarFragment: ReplyBarFragment
    /**
     * Registered in onStart and unregistered in onStop, each time with the current context.
     */
    private lateinit var registerToNetworkChangesReceiver: RegisterToNetworkChangesReceiver
    private lateinit var toolbar: Toolbar
    private lateinit var realTimeStatus: TextView
    private lateinit var statusBullet: ImageView
    private lateinit var userName: TextView
    private lateinit var itemView: ConversationItemView
    private lateinit var partnerStatusContainer: View
    private lateinit var reconnecting: View
    private lateinit var appBarLayoutToolbar: AppBarLayout
    /**
     * Lookups read from the current root, so they must not be touched before onCreateView has
     * assigned it.
     */
    private val mcConversationFragmentKeyboardAwareRelativeLayout:
        KeyboardAwareRelativeLayout get() =
        root.findViewById<KeyboardAwareRelativeLayout>(
            R.id.mc_conversation_fragment_keyboard_aware_relative_layout)
    private val mcRecyclerViewMessages:
        RecyclerView get() = root.findViewById<RecyclerView>(R.id.mc_recycler_view_messages)
    private val mcRecyclerViewInputAction:
        RecyclerView get() = root.findViewById<RecyclerView>(R.id.mc_recycler_view_input_action)
    /**
     * Nullable, unlike the other lookups. When the layout has no item bar container, appBarHeight
     * stays 0, animateAppBarDown does nothing and animateAppBarUp gets a null target.
     */
    private val mcConversationItemBarContainer:
        AppBarLayout? get() = root.findViewById<AppBarLayout>(
            R.id.mc_conversation_item_bar_container)
    /**
     * Shown by loginRequired in place of mcContainer.
     */
    private val mcConversationLoginRequiredView:
        View get() = root.findViewById<View>(R.id.mc_conversation_login_required_view)
    private val mcContainer:
        RelativeLayout get() = root.findViewById<RelativeLayout>(R.id.mc_container)
    private val mcConversationAlertLayout:
        ConversationAlertView get() =
        root.findViewById<ConversationAlertView>(R.id.mc_conversation_alert_layout)
    private val mcConversationAlertTitle:
        TextView get() = root.findViewById<TextView>(R.id.mc_conversation_alert_title)
    private val mcConversationAlertText:
        TextView get() = root.findViewById<TextView>(R.id.mc_conversation_alert_text)
    private val mcConversationAlertIcon:
        ImageView get() = root.findViewById<ImageView>(R.id.mc_conversation_alert_icon)
    private val mcConversationAlertClose:
        ImageView get() = root.findViewById<ImageView>(R.id.mc_conversation_alert_close)
    // endregion

    //region Private Properties
    private var conversationHeader: ConversationHeaderModel? = null
    /**
     * Feature flags read once in onCreate from the agent configuration. They gate the typing
     * status, the online status and the report menu item.
     */
    private var isActiveTypingIndicator = false
    private var isActivePresenceIndicator = false
    private var isActiveReportUser = false
    /**
     * Full height of the item bar. It is first read in onCreateView, saved again when the up
     * animation ends, and restored by animateAppBarDown; it is 0 when the bar container is absent.
     */
    private var appBarHeight: Int = 0
    private lateinit var gson: Gson
    /**
     * True between the keyboard-shown and keyboard-hidden callbacks; isExpandableAppBarLayout
     * reads it.
     */
    private var keyboardIsShowing: Boolean = false
    /**
     * Delay before onViewCreated attaches the keyboard listener.
     */
    private val delayOpenKeyboardMilliseconds = 500L
    /**
     * Delay before initKeyBoardVisibility focuses the reply bar for a new conversation.
     */
    private val delayOpenKeyboardForNewConversationMilliseconds = 500L
    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var inputActionAdapter: InputActionAdapter
    private lateinit var animAppBarDown: AnimatorSet
    private lateinit var animAppBarUp: AnimatorSet
    /**
     * Last layout params given to the input-action list by updateInputActionItems.
     */
    private lateinit var params: LinearLayout.LayoutParams
    private lateinit var conversationRouting: ConversationRouting
    /**
     * Fallback size, in pixels, for the alert icon; used only when no context is attached.
     */
    private val defaultConversationAlertIconSize: Int = 24

    /**
     * Read from resources on first access and then cached. If no context is attached at that
     * moment, true is cached for the rest of the fragment's life.
     */
    private val isAdjustedToWidth: Boolean by lazy {
        context?.resources?.getBoolean(
            R.bool.mc_is_input_action_adjusted_to_width) ?: true
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val objectLocator = MessagingUI.objectLocator
        // Presenters come first. initPresenters reads the arguments and may finish the activity
        // when they name no conversation, and every later setup step up to onViewCreated hands on
        // conversationPresenter.
        this.initPresenters(objectLocator, savedInstanceState)
        gson = objectLocator.provideGson()
        cancelNotification = objectLocator.provideCancelNotification(activity)
        integrationListenerManager = objectLocator.provideIntegrationListenerManager()
        snackBarErrorWidget = SnackBarErrorWidget(this)
        // Lets the framework call onCreateOptionsMenu and onPrepareOptionsMenu, where the
        // presenter builds and adjusts the menu.
        setHasOptionsMenu(true)
        isActiveTypingIndicator =
                objectLocator.provideMessagingAgentConfiguration().activeUserTypingIndicator
        isActivePresenceIndicator =
                objectLocator.provideMessagingAgentConfiguration().activeUserPresenceIndicator
        isActiveReportUser =
                objectLocator.provideMessagingAgentConfiguration().activeReportUser
        registerToNetworkChangesReceiver = objectLocator
            .provideRegisterToNetworkChanges()
        conversationRouting = MessagingUI.conversationRouting
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // root must be set before any of the view properties are read on the following lines.
        root = inflater.inflate(R.layout.mc_conversation_fragment, container, false)

        // Captures the bar's layout height before any animation changes it; a missing container or
        // missing params gives 0.
        appBarHeight = mcConversationItemBarContainer?.layoutParams?.height ?: 0
        // The bottom padding starts at the small gap; updateInputActionItems changes it when input
        // actions are shown.
        mcRecyclerViewMessages.apply {
            setPadding(paddingLeft, paddingTop, paddingRight,
                context.resources.getDimension(R.dimen.mc_small_gap).toInt())
        }
        // Stays hidden until updateInputActionItems supplies items.
        mcRecyclerViewInputAction.visibility = View.GONE

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? ConversationNavigationHandler)?.let {
            navigationHandler = it
        }
        this.initUiComponents(view, savedInstanceState)
        // Registered with each view and removed in onDestroyView.
        integrationListenerManager.add(this)
        this.setupToolbar()
        // Because the listener is attached after the delay, keyboard changes within the first 500
        // ms after view creation do not move the item bar.
        mcConversationFragmentKeyboardAwareRelativeLayout.postDelayed({
            this.initKeyBoardListener()
        }, delayOpenKeyboardMilliseconds
        )
        this.initRecyclerScrollListener()
    }

    /**
     * Loads the bar animators, which must exist before the keyboard listener can call
     * animateAppBarUp or animateAppBarDown, and routes header clicks to the presenter.
     */
    private fun initAppBar() {
        animAppBarDown = AnimatorInflater.loadAnimator(context,
            R.animator.down_animation) as AnimatorSet
        animAppBarUp = AnimatorInflater.loadAnimator(context,
            R.animator.up_animation) as AnimatorSet

        itemView.setOnClickListener {
            conversationPresenter.onItemClick()
        }

        animAppBarUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit

            // Stores the bar's height before setting it to 0, so animateAppBarDown can restore it
            // and the bar takes no room while collapsed. If the params are not CoordinatorLayout
            // params, the handler returns early and nothing changes.
            override fun onAnimationEnd(animation: Animator) {
                val appBarLayoutParams =
                        mcConversationItemBarContainer?.layoutParams as? CoordinatorLayout.LayoutParams
                val layoutParams = appBarLayoutParams ?: return
                appBarHeight = layoutParams.height
                layoutParams.height = 0
                mcConversationItemBarContainer?.layoutParams = layoutParams

                // Elevation exists only from Lollipop on. isAdded guards the resource lookup when
                // the animation ends after the fragment has been detached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAdded) {
                    activity?.resources?.apply {
                        val elevation = getDimensionPixelSize(
                            R.dimen.mc_conversation_app_bar_elevation).toFloat()
                        appBarLayoutToolbar.elevation = elevation
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) = Unit
        })
    }

    private fun initConversationAlert() {
        // Closing collapses the alert view and tells the presenter that the alert was dismissed.
        mcConversationAlertClose.setOnClickListener {
            mcConversationAlertLayout.collapse()
            conversationPresenter.onConversationAlertClose()
        }
    }


    /**
     * Loads the icon as a square of the alert-icon dimension (24 pixels when no context is
     * attached), center-cropped. A null or empty URL hides the icon instead of loading it.
     */
    fun setConversationAlertIcon(iconUrl: String?) {
        val size = context?.resources?.getDimensionPixelSize(
            R.dimen.mc_conversation_alert_icon_size)
            ?: defaultConversationAlertIconSize

        val requestManager = Glide.with(this)
        if (isNotNull(requestManager) && isNotEmpty(iconUrl)) {
            requestManager
                .asBitmap()
                .load(iconUrl)
                .apply(RequestOptions().override(size, size).centerCrop())
                .into(mcConversationAlertIcon)
        } else {
            mcConversationAlertIcon.visibility = View.GONE
        }
    }

    /**
     * Fills in the title and the scrollable text, loads the icon, then expands the alert, passing
     * the tracking call to expand as its callback.
     */
    override fun showConversationAlert(conversationAlert: ConversationAlert) {
        with(mcConversationAlertTitle) {
            text = conversationAlert.title
        }

        with(mcConversationAlertText) {
            text = conversationAlert.text
            movementMethod = ScrollingMovementMethod()
        }

        setConversationAlertIcon(conversationAlert.iconUrl)

        mcConversationAlertLayout.expand {
            conversationPresenter.trackShowConversationAlert(conversationAlert)
        }
    }

    override fun hideConversationAlert() {
        mcConversationAlertLayout.collapse()
    }

    /**
     * The reconnecting view and the partner status share the toolbar slot, so showing one hides
     * the other; the typing footer is also cleared.
     */
    override fun showReconnectingMessage() {
        reconnecting.visibility = View.VISIBLE
        partnerStatusContainer.visibility = View.GONE
        hideTypingFooter()
    }

    override fun hideReconnectingMessage() {
        reconnecting.visibility = View.GONE
    }

    /**
     * True when the keyboard is showing or the value is non-zero. initRecyclerScrollListener
     * passes the scroll state, where 0 is RecyclerView.SCROLL_STATE_IDLE, so any drag or settle
     * counts.
     */
    private fun isExpandableAppBarLayout(dy: Int): Boolean {
        return keyboardIsShowing || dy != 0
    }

    override fun isKeyboardShown(): Boolean {
        return mcConversationFragmentKeyboardAwareRelativeLayout.isKeyboardShown_2()
    }

    private fun initRecyclerScrollListener() {
        mcRecyclerViewMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Turns nested scrolling off once scrolling starts or while the keyboard is up. Only
            // appBarLayoutExpanded turns it back on.
            override fun onScrollStateChanged(recyclerViewLocal: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerViewLocal, newState)
                if (isExpandableAppBarLayout(newState)) {
                    recyclerViewLocal.isNestedScrollingEnabled = false
                }
            }
        })
    }

    private fun enableRecyclerScrolling(enable: Boolean) {
        mcRecyclerViewMessages.isNestedScrollingEnabled = enable
    }

    /**
     * Keyboard shown collapses the item bar; keyboard hidden expands it.
     */
    private fun initKeyBoardListener() {
        mcConversationFragmentKeyboardAwareRelativeLayout.setListener { isShown: Boolean ->
            Timber.tag("MESSAGING_TAG").d("keyboardIsShown: $isShown")
            if (isShown) {
                appBarLayoutCollapsed()
            } else {
                appBarLayoutExpanded()
            }
        }
    }

    /**
     * Yes deletes through the presenter; No and any other button only dismiss the dialog. The
     * message uses quantity 1, the singular form of the plural.
     */
    override fun showDeleteConversationDialog() {
        fun shouldDeleteConversation(dialog: DialogInterface, pressedButtonId: Int) {
            when (pressedButtonId) {
                DialogInterface.BUTTON_POSITIVE -> conversationPresenter.doDeleteConversation()
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                else -> dialog.dismiss()
            }
        }

        // Nothing is shown when the fragment has no context or no activity.
        context?.let { dialogContext ->
            activity?.resources?.apply {
                val dialogClickListener =
                        DialogInterface.OnClickListener { dialog, which ->
                            shouldDeleteConversation(dialog, which)
                        }

                MaterialAlertDialogBuilder(dialogContext)
                    .setMessage(getQuantityString(R.plurals.mc_check_delete_conversation_plural, 1))
                    .setPositiveButton(getString(R.string.mc_dialog_yes), dialogClickListener)
                    .setNegativeButton(getString(R.string.mc_dialog_no), dialogClickListener)
                    .show()
            }
        }
    }

    /**
     * Runs when the keyboard appears. The bar animates only when shouldNotAnimateAppBar returns
     * true, but nested scrolling and keyboardIsShowing change in every case.
     */
    private fun appBarLayoutCollapsed() {
        if (shouldNotAnimateAppBar()) {
            animateAppBarUp()
        }
        enableRecyclerScrolling(false)
        keyboardIsShowing = true
    }

    /**
     * Runs when the keyboard hides. It mirrors appBarLayoutCollapsed and also clears the reply
     * bar's focus.
     */
    private fun appBarLayoutExpanded() {
        if (shouldNotAnimateAppBar()) {
            animateAppBarDown()
        }
        enableRecyclerScrolling(true)
        keyboardIsShowing = false
        replyBarFragment.clearFocus()
    }

    /**
     * Builds the three presenters from the arguments. A request with no conversation id, and
     * without item type, item id and partner id, shows an error toast and finishes the activity.
     * Presenter construction still follows, so conversationPresenter is set either way.
     */
    private fun initPresenters(objectLocator: MessagingUIObjectLocator, savedState: Bundle?) {
        requireNonNull(arguments, "Attempt to open a conversation with null arguments")

        // Read only from saved state, so the value is false on first creation.
        val enterToConversation = savedState?.getBoolean("ENTER_TO_CONVERSATION", false) ?: false

        arguments?.apply {
            val conversationExtraTrackData =
                    getParcelable<ExtraTrackingData>("CONVERSATION_EXTRA_TRACKING_DATA")
            val createConversationData =
                    get("CREATE_CONVERSATION_DATA") as CreateConversationData?

            val conversationId = getString("CONVERSATION_ID")

            // An explicit PARTNER_ID wins; otherwise the partner comes from
            // CreateConversationData, and it is null if both are missing.
            val partnerId = getString("PARTNER_ID") ?: createConversationData?.partnerId

            val conversationRequest = ConversationRequest(
                conversationId = conversationId,
                partnerId = partnerId,
                itemType = createConversationData?.itemType,
                itemId = createConversationData?.itemId)

            if (conversationRequest.hasNoConversationId && conversationRequest.hasNoItemTypeItemIdAndPartnerId) {
                activity?.apply {
                    Toast
                        .makeText(
                            this, R.string.mc_conversation_loading_error, Toast.LENGTH_SHORT
                        )
                        .show()
                    finish()
                }
            }

            // Without CONVERSATION_ID and with CreateConversationData, the creation-data presenter
            // is built. Without CONVERSATION_ID and without that data, the request, partner id and
            // CONVERSATION_SUBJECT are used. Any bundle holding CONVERSATION_ID uses the request
            // alone. For example, newInstance(itemId, itemType, partnerId) takes the first branch.
            conversationPresenter = when {
                isNewConversation() && isNotNull(createConversationData) -> {
                    objectLocator.provideConversationPresenter(
                        createConversationData, enterToConversation, conversationExtraTrackData, this@ConversationFragment)
                }
                isNewConversation() -> {
                    objectLocator.provideConversationPresenter(
                        conversationRequest,
                        partnerId,
                        enterToConversation,
                        getString("CONVERSATION_SUBJECT"),
                        conversationExtraTrackData,
                        this@ConversationFragment
                    )
                }
                else -> {
                    objectLocator.provideConversationPresenter(
                        conversationRequest, enterToConversation, conversationExtraTrackData, this@ConversationFragment)
                }
            }
        }
        val conversationInputActionPresenter =
            objectLocator.provideConversationInputActionPresenter(this)
        val conversationReplyBarPresenter =
            objectLocator.provideConversationReplyBarPresenter(this)
        addPresenter(conversationPresenter)
        addPresenter(conversationInputActionPresenter)
        addPresenter(conversationReplyBarPresenter)
    }

    /**
     * New means the CONVERSATION_ID key is absent, not that its value is null.
     */
    private fun isNewConversation(): Boolean {
        requireNonNull(
            arguments,
            "Attempting to create a ConversationFragment without arguments"
        )
        return !arguments!!.containsKey("CONVERSATION_ID")
    }

    override fun willLoadConversationMessages() {

    }

    /**
     * Order matters. replyBarFragment must be found before initKeyBoardVisibility focuses it, and
     * itemView before initAppBar sets its click listener. initRecyclerView creates the adapters
     * that later presenter callbacks use.
     */
    private fun initUiComponents(view: View, savedState: Bundle?) {
        toolbar = view.findViewById(R.id.mc_inbox_toolbar)
        appBarLayoutToolbar = view.findViewById(R.id.mc_app_bar_top)
        itemView = view.findViewById<ConversationItemView>(R.id.mc_conversation_item_header).apply {
            setRequestManager(Glide.with(this@ConversationFragment))
        }
        userName = view.findViewById<TextView>(R.id.mc_toolbar_user_name).apply {
            setOnClickListener {
                conversationPresenter.onUsernameClicked()
            }
        }
        partnerStatusContainer = view.findViewById(R.id.mc_partner_status_container)
        reconnecting = view.findViewById(R.id.mc_reconnecting_view)
        realTimeStatus = view.findViewById(R.id.mc_toolbar_status)
        statusBullet = view.findViewById(R.id.mc_status_bullet)
        // The cast throws if the reply-bar slot holds another fragment type or nothing.
        replyBarFragment =
            childFragmentManager.findFragmentById(
                R.id.mc_conversation_reply_bar_view) as ReplyBarFragment
        replyBarFragment.setConversationPresenter(conversationPresenter)
        initKeyBoardVisibility()
        initAppBar()
        initRecyclerView(savedState)
        initConversationAlert()
    }

    /**
     * Casts the host to AppCompatActivity, which throws for any other activity type. The up arrow
     * shows on phones, and on tablets only when the host is ConversationActivity.
     */
    private fun setupToolbar() {
        activity?.apply {
            (this as AppCompatActivity).setSupportActionBar(toolbar)
            if (!context.isTablet() || this is ConversationActivity) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * Messages use a vertical, reversed layout, so adapter position 0 sits at the bottom of the
     * list. Input actions use a horizontal list with a fixed pixel gap from resources between
     * items.
     */
    private fun initRecyclerView(savedState: Bundle?) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        mcRecyclerViewMessages.layoutManager = layoutManager

        val mapViewSavedInstanceState = savedState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        val objectLocator = MessagingUI.objectLocator
        val headerProvider = objectLocator.provideConversationHeaderProvider()
        val requestManager = Glide.with(this)
        val messageRendererFactory = objectLocator.provideMessageRendererFactory(
            mapViewSavedInstanceState, Glide.with(this), context, conversationPresenter)
        val messagePresenterFactory = objectLocator.provideMessagePresenterFactory(
            conversationPresenter, conversationPresenter,
            conversationPresenter, activity!!)

        // The header may still be null here; setConversationHeader passes the real one to the
        // adapter later.
        messagesAdapter = MessagesAdapter(
            conversationHeader, headerProvider, layoutManager,
            requestManager, conversationPresenter, messageRendererFactory, messagePresenterFactory,
            objectLocator.provideTrackerManager(),
            objectLocator.provideFooterPresenterFactory(), this,
            objectLocator.providePreviousMessages(conversationPresenter))

        mcRecyclerViewMessages.itemAnimator = objectLocator.provideMessagesAnimator()
        mcRecyclerViewMessages.adapter = messagesAdapter

        val updateMessageTimelineAndGroup = objectLocator.provideUpdateMessageTimelineAndGroup()
        mcRecyclerViewMessages.addItemDecoration(
            MessagesDecoration(messagesAdapter, updateMessageTimelineAndGroup))

        val inputActionLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        inputActionAdapter = InputActionAdapter(
            this, conversationPresenter, context,
            MessagingUI.integrationProviderResourceProvider,
            MessagingUI.integrationActionResourceProvider)
        mcRecyclerViewInputAction.adapter = inputActionAdapter
        activity?.resources?.apply {
            val inputActionGapBetweenItemsPixels =
                getDimensionPixelOffset(R.dimen.mc_conversation_input_action_gap_between_items)
            mcRecyclerViewInputAction.addItemDecoration(
                InputActionItemDecoration(inputActionGapBetweenItemsPixels))
        }
        mcRecyclerViewInputAction.layoutManager = inputActionLayoutManager
    }
    /**
     * Restores the saved height before the down animation starts, so the bar has room to animate
     * into, and removes the toolbar elevation that the up animation set. Does nothing when there
     * is no bar container.
     */
    private fun animateAppBarDown() {
        mcConversationItemBarContainer?.apply {
            val appBarLayoutParams = layoutParams
            appBarLayoutParams.height = appBarHeight
            layoutParams = appBarLayoutParams
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBarLayoutToolbar.elevation = 0f
            }
            animAppBarDown.setTarget(mcConversationItemBarContainer)
            animAppBarDown.start()
        }
    }

    /**
     * The bar's height is set to 0 only when this animation ends, in the listener added by
     * initAppBar.
     */
    private fun animateAppBarUp() {
        animAppBarUp.setTarget(mcConversationItemBarContainer)
        animAppBarUp.start()
    }

    override fun goToItemView(itemType: String, itemId: String) {
        conversationRouting.goToItemView(context, itemType, itemId)
    }

    override fun goToItemView(itemType: String, itemId: String, originApplication: String?,
                              itemUrl: String?, itemPicture: String?) {
        conversationRouting.goToItemView(context, itemType, itemId,
            originApplication, itemUrl, itemPicture)
    }

    override fun goToLoginScreen() {
        conversationRouting.goToLoginScreen(context)
    }

    override fun goToUserProfile(conversationInfo: ConversationInfo) {
        conversationRouting.goToPartnerProfile(context, conversationInfo)
    }

    /**
     * Null when no context is attached.
     */
    override fun connectivityManager(): ConnectivityManager? {
        return context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun cancelNotification(conversationId: String) {
        activity?.let {
            cancelNotification.execute(conversationId, it)
        }
    }

    /**
     * INVISIBLE keeps the conversation container's space in the layout while the login view is
     * shown.
     */
    override fun loginRequired() {
        mcConversationLoginRequiredView.visibility = View.VISIBLE
        mcConversationLoginRequiredView.setOnClickListener {
            conversationPresenter.loginRequiredClicked()
        }
        mcContainer.visibility = View.INVISIBLE
    }

    override fun goToReportUserScreen(partnerId: String, itemType: String, itemId: String) {
            context?.let {
                startActivity(ReportUserActivity.newIntent(it, partnerId, itemType, itemId))
            }
    }

    /**
     * Shown only while attached, because getString and the child fragment manager need an attached
     * fragment; the same holds for the two dialogs below.
     */
    override fun showBlockUserErrorWhenIntegrationOnGoing(){
        if (isNotNull(activity) && isAdded) {
            val fragmentManager = getChildFragmentManager()

            val message = getString(R.string.mc_error_block_not_available_when_integration_on_going)
            val positiveButtonText = getString(R.string.mc_dialog_ok)
            showOkDialog(fragmentManager, message, positiveButtonText)
        }
    }

    override fun showDeleteUserErrorWhenIntegrationOnGoing(){
        if (isNotNull(activity) && isAdded) {
            val fragmentManager = getChildFragmentManager()

            val message = getString(R.string.mc_error_delete_not_available_when_integration_on_going)
            val positiveButtonText = getString(R.string.mc_dialog_ok)
            showOkDialog(fragmentManager, message, positiveButtonText)
        }
    }

    override fun showIntegrationAuthError() {
        snackBarErrorWidget.showSnackBar(R.string.mc_conversation_integration_auth_error)
    }

    /**
     * Routing decides, for the given context, whether the offline bar is wanted; without a context
     * nothing happens.
     */
    override fun showOfflineUi() {
        context?.let {
            if (conversationRouting.shouldShowOfflineBar(it)) {
                snackBarErrorWidget.showSnackBar(R.string.mc_device_offline)
            }
        }
    }

    override fun showActionNotAvailableWhileOffline(){
        if (isNotNull(activity) && isAdded) {
            val fragmentManager = getChildFragmentManager()

            val message = getString(R.string.mc_device_offline_error)
            val positiveButtonText = getString(R.string.mc_dialog_ok)
            showOkDialog(fragmentManager, message, positiveButtonText,
                getString(R.string.mc_device_offline_error_title))
        }
    }

    /**
     * Shows the username passed at creation; a missing or empty name leaves the toolbar name as it
     * is.
     */
    override fun showInitialState() {
        arguments?.apply {
            val userName = getString("PARTNER_USERNAME")
            if (userName != null && isNotEmpty(userName)) {
                showPartnerName(getString("PARTNER_USERNAME"))
            }
        }
    }

    /**
     * Removing the click listener stops header clicks from reaching the presenter while there is
     * no item.
     */
    override fun showEmptyInfo() {
        itemView.setEmpty()
        itemView.setOnClickListener(null)
    }

    override fun showItemInfo(conversation: Conversation) {
        itemView.apply {
            setTitle(conversation.itemName)
            setPrice(conversation.itemPrice)
            setImage(conversation.itemImage)
        }
    }

    override fun showPartnerName(partnerName: String?) {
        userName.text = partnerName
    }

    /**
     * With presence enabled, the bullet shows, the status text reads online in the preview color,
     * and the typing footer is removed. With presence disabled, the whole status area is hidden.
     */
    override fun showPartnerConnected() {
        if (isActivePresenceIndicator) {
            showPartnerStatus()
            statusBullet.visibility = View.VISIBLE
            val greenColor = ContextCompat.getColor(
                realTimeStatus.context, R.color.mc_conversation_preview_color)
            realTimeStatus.text = getString(R.string.mc_conversation_user_online)
            realTimeStatus.setTextColor(greenColor)
            hideTypingFooter()
        } else {
            hidePartnerStatus()
        }
    }

    private fun hideTypingFooter() {
        messagesAdapter.setFooter(null)
    }

    /**
     * Does nothing when the typing flag is off. Otherwise it hides the bullet, sets the typing
     * text in the typing color and gives the adapter a footer built from the request.
     */
    override fun showPartnerTyping(request: ConversationRequest) {
        if (isActiveTypingIndicator) {
            showPartnerStatus()
            statusBullet.visibility = View.GONE
            realTimeStatus.text = getString(R.string.mc_user_typing)
            val color = ContextCompat.getColor(realTimeStatus.context, R.color.mc_typing_color)
            realTimeStatus.setTextColor(color)
            if (isNotNull(messagesAdapter)) {
                messagesAdapter.setFooter(ConversationFooterModel(request))
            }
        }
    }

    override fun hidePartnerStatus() {
        partnerStatusContainer.visibility = View.GONE
        reconnecting.visibility = View.GONE
        hideTypingFooter()
    }

    private fun showPartnerStatus() {
        partnerStatusContainer.visibility = View.VISIBLE
        reconnecting.visibility = View.GONE
    }

    /**
     * For example, one item with isAdjustedToWidth true gets MATCH_PARENT width, so the single
     * action spans the row; two or more items, or a false flag, get WRAP_CONTENT. Gravity is START
     * for right-to-left and centered otherwise.
     */
    override fun updateInputActionItems(inputActionItems: UpdatedValues<InputActionItem>, rtl: Boolean) {

        params = if (inputActionItems.items.size == 1 && isAdjustedToWidth)
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        else
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = 1.0f

        if (rtl) {
            params.gravity = Gravity.START
        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL
        }

        mcRecyclerViewInputAction.layoutParams = params
        // An empty list makes the row INVISIBLE rather than GONE, so it keeps its space.
        mcRecyclerViewInputAction.visibility =
            if (isNotEmpty(inputActionItems.items)) View.VISIBLE else View.INVISIBLE

        // While actions are shown, the messages' bottom padding becomes the integration-action
        // padding; without actions it goes back to the small gap.
        mcRecyclerViewMessages.setPadding(mcRecyclerViewMessages.paddingLeft,
                mcRecyclerViewMessages.paddingTop, mcRecyclerViewMessages.paddingRight,
                mcRecyclerViewMessages.context.resources.getDimension(if (isNotEmpty(inputActionItems.items))
                    R.dimen.mc_conversation_integration_action_padding_top
                else R.dimen.mc_small_gap).toInt())

        inputActionAdapter.syncList(inputActionItems)
    }

    override fun getActionItemListInView(): MutableList<InputActionItem> {
        return inputActionAdapter.items
    }

    override fun getListInTheView(): MutableList<MessageModel> {
        return messagesAdapter.items
    }

    override fun updateReplyBarIntegrations(integrationProviderList: List<IntegrationProvider>) {
        replyBarFragment.updateIntegrations(integrationProviderList)
    }

    /**
     * Items at index 0 and 1 always get opposite visibility, and the report item follows the
     * feature flag. Does nothing until onPrepareOptionsMenu has stored a menu.
     */
    override fun prepareOptionsMenu(isShowOptions: Boolean) {
        menu?.getItem(0)?.setVisible(isShowOptions)
        menu?.getItem(1)?.setVisible(!isShowOptions)
        menu?.findItem(R.id.mc_conversation_report)?.setVisible(isActiveReportUser)
    }

    override fun hideKeyboardVisibility() {
        activity?.let { KeyboardHider(it).hideKeyboard() }
    }

    /**
     * True when the keyboard is not being opened for a new conversation and the device is a phone
     * or is in portrait. For example, a tablet in landscape gives false, and so does a new
     * conversation when routing opens the keyboard for it; in both cases the bar does not animate.
     */
    private fun shouldNotAnimateAppBar(): Boolean {
        return (!conversationRouting.openKeyboardForNewConversation(context)
            || !isNewConversation()) && (!context.isTablet() || context.isPortrait())
    }

    /**
     * For a new conversation where routing opens the keyboard, the reply bar takes focus after 500
     * ms on the main thread; in every other case the keyboard is hidden.
     */
    private fun initKeyBoardVisibility() {
        if (conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    replyBarFragment.requestFocus()
                },
                delayOpenKeyboardForNewConversationMilliseconds
            )
        } else {
            hideKeyboardVisibility()
        }
    }

    /**
     * The snackbar comes first. Then a parent handler takes over if one was found; otherwise the
     * activity is finished.
     */
    override fun didDeleteConversation() {
        activity?.resources?.getQuantityString(R.plurals.mc_removed_conversation_plural,
            1)?.let {
            snackBarErrorWidget.showSnackBar(it)
        }
        if (navigationHandler != null) {
            navigationHandler?.deleteConversationFromConversationFragment()
        } else {
            activity?.finish()
        }
    }

    override fun onPrepareOptionsMenu(menuLocal: Menu) {
        super.onPrepareOptionsMenu(menuLocal)
        // Stores the menu for later prepareOptionsMenu calls from the presenter, then asks the
        // presenter to set it up.
        this.menu = menuLocal
        conversationPresenter.prepareOptionsMenu()
    }

    override fun onCreateOptionsMenu(menuLocal: Menu, inflaterLocal: MenuInflater) {
        super.onCreateOptionsMenu(menuLocal, inflaterLocal)
        conversationPresenter.createMenu(menuLocal, inflaterLocal)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // all returns true for an empty array, so an empty grantResults also counts as granted.
        // The request code is not checked.
        val granted =
            grantResults.all { permissionResult -> permissionResult != PackageManager.PERMISSION_DENIED }
        if (granted) conversationPresenter.onAllPermissionsGranted()
    }

    override fun requestRuntimePermissions(permission: Array<String>, code: Int) {
        requestPermissions(permission, code)
    }

    /**
     * Empty text, a missing context or a missing clipboard service each leave the clipboard
     * unchanged. The clip label is the copied-message string.
     */
    override fun copyToClipboard(text: String) {
        if (isNotEmpty(text)) {
            context?.let {
                val clipboardManager =
                    it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboardManager != null) {
                    val clip = ClipData.newPlainText(
                        it.getString(
                            R.string.mc_conversation_message_copied_to_clipboard),
                        text
                    )
                    clipboardManager.setPrimaryClip(clip)
                }
            }
        }
    }

    override fun showToastCopiedToClipboard() {
        snackBarErrorWidget.showSnackBar(R.string.mc_conversation_message_copied_to_clipboard)
    }

    override fun onStart() {
        super.onStart()
        // The network receiver is registered from onStart to onStop.
        registerToNetworkChangesReceiver.register(context)
    }

    override fun onResume() {
        super.onResume()
        messagesAdapter.onResume()
    }

    override fun onPause() {
        super.onPause()
        messagesAdapter.onPause()
    }

    override fun onStop() {
        super.onStop()
        messagesAdapter.onStop()
        registerToNetworkChangesReceiver.unregister(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own state into outState.
        messagesAdapter.onSaveInstanceState(outState)
    }

    override fun onIntegrationFinished() {
        conversationPresenter.requestNewestMessages()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        conversationPresenter.onMenuItemSelected(item)

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed here and added again in onViewCreated when the view is recreated.
        integrationListenerManager.remove(this)

        // The adapters are released together with the view and are built again in onViewCreated.
        messagesAdapter.onDestroy()
        inputActionAdapter.onDestroy()

        // Conversation close is tracked each time the view is destroyed.
        conversationPresenter.trackCloseConversation()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        messagesAdapter.onLowMemory()
    }

    override fun setConversationHeader(conversationHeader: ConversationHeaderModel) {
        // Kept so that a rebuilt adapter starts with this header, and also pushed to the current
        // adapter.
        this.conversationHeader = conversationHeader
        messagesAdapter.setHeader(conversationHeader)
    }

    override fun syncMessages(updatedValues: UpdatedValues<MessageModel>) {
        // Runs on the UI thread through the activity; when no activity is attached, it runs on the
        // caller's thread.
        activity?.runOnUiThread { doSync(updatedValues) } ?: doSync(updatedValues)
    }

    private fun doSync(updatedValues: UpdatedValues<MessageModel>) {
        messagesAdapter.syncList(updatedValues)
    }

    override fun executeFileOpener(
        fileOpener: FileOpener,
        file: File,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        requestCode: Int
    ) {
        activity?.let {
            fileOpener.execute(it, file, mimeType, messageText, messageDate, requestCode)
        }
    }

    override fun showGenericError(stringResource: Int) {
        snackBarErrorWidget.showSnackBar(stringResource)
    }

    override fun setReplyBoxEnable(enable: Boolean) {
        replyBarFragment.setReplyBoxEnable(enable)
    }

    override fun showPicturePreview(attachmentProvider: AttachmentProvider, data: Intent) {
        val pictureDialogFragment = PicturePreviewDialogFragment()
        val arguments = Bundle()
        // The provider's request code goes into the intent's extras, and the intent goes into the
        // dialog's arguments.
        data.putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", attachmentProvider.requestCode)
        arguments.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)
        pictureDialogFragment.arguments = arguments
        pictureDialogFragment.show(
            childFragmentManager,
            PicturePreviewDialogFragment::class.java.name)
    }

    override fun showDocumentPreview(attachmentProvider: AttachmentProvider, data: Intent) {
        val pictureDialogFragment = DocumentPreviewDialogFragment()
        val arguments = Bundle()
        data.putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", attachmentProvider.requestCode)
        arguments.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)
        pictureDialogFragment.arguments = arguments
        pictureDialogFragment.show(
            childFragmentManager,
            PicturePreviewDialogFragment::class.java.name)
    }

    override fun showIntegrationFragment(
        integrationProvider: IntegrationProvider,
        integrationName: String,
        integrationMethod: String,
        integrationCallback: String,
        jsonBody: String?
    ) {
        // Hides the keyboard first. The value from generateIntegrationIntent carries the
        // integration fields, and its extras become the fragment's arguments.
        hideKeyboardVisibility()
        val bundle = IntegrationWebViewFragment.generateIntegrationIntent(
            integrationName,
            integrationMethod,
            integrationCallback,
            integrationProvider.displayName,
            jsonBody
        )
        // A provider without a fragment of its own has nothing to show.
        val fragment = integrationProvider.provideIntegrationFragment ?: return
        fragment.arguments = bundle.extras
        // Skipped when the fragment is already added, so a repeated call does not show it twice.
        // It is shown with this fragment's own fragment manager, not the child manager.
        if (!fragment.isAdded) {
            fragmentManager?.let {
                val tag = IntegrationWebViewFragment.TAG
                fragment.show(it, tag)
            }
        }
    }

    override fun onAttachmentConfirmed(messageText: String, data: Intent) {
        conversationPresenter.sendAttachmentMessageFromPreview(messageText, data, activity)
    }

    override fun notifySendMessageWorker(
        sendMessageRequestModel: SendMessageRequestModel,
        request: ConversationRequest
    ) {
        // Serializes the send request and the conversation request into WorkManager input data
        // with Gson. It then enqueues a one-time SendMessageWorker, whose run does not depend on
        // this fragment staying alive.
        val data: Data = sendMessageRequestModel.createData(
            request,
            gson
        )
        val oneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
        oneTimeWorkRequestBuilder.setInputData(data)
        val workRequest = oneTimeWorkRequestBuilder.build()
        WorkManager.getInstance().enqueue(workRequest)

    }
}
