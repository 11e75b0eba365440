/*
 * Drives the messaging module end to end under Robolectric. Before each test, Koin is started with
 * the app's modules, and system properties point the service registry and the API at a local
 * StandInBackend. The device is also given a validated network, and the user is signed in through
 * a real login redirect followed by a token exchange. The tests then call objects from
 * MessagingUI.objectLocator and ChatRepository, and check results both in the local database and
 * in what the backend recorded. After each test, Koin is stopped, the properties are cleared and
 * the backend is closed, in that order.
 */
package com.oblera.domain.messaging

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.os.Bundle
import android.view.ViewGroup
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore
import app.shared.common.auth.URLBuilder
import at.syrodor.data.repositories.chat.ChatRepository
import at.syrodor.addetail.um.ConversationState
import at.syrodor.addetail.um.ConversationUseCaseModel
import at.syrodor.dependency.KoinWrapper
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.account_security.TokenRequestData
import at.syrodor.my.login.account_security.PKCE
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
import backend.chat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.conversation.ConversationActivity
import com.oblera.domain.messaging.ui.location.model.Location
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter
import com.oblera.domain.messaging.ui.utils.HeaderFooterRecyclerViewAdapter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdDetailConfig
import unnamed.ConnectSuccess
import unnamed.CredentialStore

/**
 * The messaging jobs through the messaging UI's object locator and the app's chat repository, as Koin
 * joins them, for the signed-in data file's first user (Anna Berger) against the backend stand-in: the
 * inbox and a conversation's messages, an ad's contact that starts a conversation with its seller (its item shown before the first message),
 * sending a text, a picture and a picked place, reporting and blocking the partner, deleting a conversation, and the
 * reply that a notification sends; the reply bar sends no blank text.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    /**
     * The local server that every test talks to; its store and chat records are what the
     * assertions read back.
     */
    private val backend = StandInBackend()
    /**
     * Set in start and used to resolve app objects such as the token store, Gson and
     * ChatRepository.
     */
    private lateinit var koin: Koin
    /**
     * A getter, so every use reads MessagingUI.objectLocator as it is at that moment, after Koin
     * has been started.
     */
    private val locator get() = MessagingUI.objectLocator
    /**
     * Server id of the first conversation in the user's inbox, which most tests act on.
     */
    private val bike = "6f1c2a4e-3b7d-4c1a-9e2f-5a8b7c6d0001"

    @Before
    fun start() {
        // Set before startKoin, so the modules find the local server whenever they read these
        // properties.
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        // the device's validated network, as a phone has (the contact flow asks for it)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Runs the application data step with freshly created token request data, before the user
        // signs in.
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        signIn()
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
        backend.close()
    }

    /** Signs the stand-in's first user in, as the login page's redirect and the token exchange do. */
    private fun signIn() {
        // PKCE: the login URL carries the challenge derived from this verifier, and the token
        // request later sends the verifier itself, so both must come from the same value.
        val verifier = PKCE.generateCodeVerifier()
        val ssoBaseUrl = koin.get<AdDetailConfig>().properties.getValue("SsoBaseUrl")
        val page = URL(URLBuilder.buildLoginUrl(ssoBaseUrl, PKCE.createCodeChallenge(verifier))).openConnection() as HttpURLConnection
        // Redirects are not followed, so that the Location header carrying the authorization code
        // can be read from the first response.
        page.instanceFollowRedirects = false
        val code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code")!!
        // Exchanges the code and verifier for a token and hands it to the token store.
        koin.get<TokenStore>().refreshToken(koin.get<TokenRequester>().requestToken(TokenRequestData(code, verifier)))
        val store = koin.get<CredentialStore>()
        // Polls up to 50 times, 100 ms apart (about five seconds), until the credential store
        // reports the user as authenticated; it returns as soon as that happens and simply carries
        // on if time runs out.
        repeat(50) { if (runBlocking { store.isUserAuthenticated() }) return else Thread.sleep(100) }
    }

    /** The database and the network are read off the main thread, which the test runs on. */
    private fun <T : Any> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Reads a conversation's messages from the local database only, through the messaging agent,
     * as a Single that is awaited off the main thread.
     */
    private fun storedMessages(conversationId: String): List<MessageModel> =
        locator.provideMessagingAgent().getMessagesFromDatabase(ConversationRequest(conversationId)).toSingle().await()

    @Test
    fun theInboxListsTheUsersConversationsAndAConversationItsMessagesWithTheirTimes() {
        // First loads the conversation list from the server into the database, then reads it back
        // from the database.
        locator.provideInboxAgent().initialiseConversationList().await()
        val conversations = locator.provideInboxAgent().getConversationListFromDatabaseSingle().await().get()
        // The two conversations are listed with the bike conversation first, and its preview is
        // its latest message.
        assertEquals(listOf(bike, "6f1c2a4e-3b7d-4c1a-9e2f-5a8b7c6d0002"), conversations.map { it.conversationServerId })
        assertEquals("Yes, it is. You can come and look at it on Saturday.", conversations[0].lastMessagePreview)

        // Messages are loaded into the database and come back newest first, so the partner's reply
        // appears before the opening question.
        locator.provideMessagingAgent().initialiseConversationMessages(ConversationRequest(bike)).await()
        val messages = storedMessages(bike)
        assertEquals(listOf("Yes, it is. You can come and look at it on Saturday.", "Hello, is the bike still available?"), messages.map { it.text })
        // Each message's time is read from its id, a time-based UUID of its date.
        assertEquals(java.time.Instant.parse("2026-12-01T11:02:00Z").toEpochMilli(), messages[0].timestampFromMessageServerId)
        // The reply is incoming, and the user's own question is outgoing.
        assertEquals(listOf(true, false), messages.map { it.isDirectionIn })
    }

    @Test
    fun anAdsContactStartsAConversationWithItsSellerThatTheInboxListsWithItsMessage() {
        // the ad as the ad detail reads it, with its messaging info
        fun ad(id: String) = koin.get<Gson>().fromJson(URL(backend.root + "ad/" + id).readText(), AdDetailWidgetsWrapper::class.java)
        // the contact button's flow, on the main thread as the screen runs it
        fun contact(ad: AdDetailWidgetsWrapper): ConversationState.UIState {
            // Each contact gets a fresh model built from an empty Bundle, and its states are
            // collected on Unconfined so every emission is recorded as it happens.
            val model = ConversationUseCaseModel(Bundle())
            val states = mutableListOf<ConversationState.UIState>()
            val collecting = CoroutineScope(Dispatchers.Unconfined).launch { model.states.collect { states += it } }
            model(ad, null)
            // Up to 100 rounds: while every state seen so far is Loading, the main looper runs and
            // the thread sleeps 100 ms. An empty list also counts as all Loading, so the wait
            // continues until the first state arrives, and once a non-Loading state is in, the
            // remaining rounds do nothing.
            repeat(100) { if (states.all { it is ConversationState.Loading }) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
            collecting.cancel()
            // Throws NoSuchElementException if no non-Loading state arrived in time.
            return states.first { it !is ConversationState.Loading }
        }
        // Anna's own sofa is no conversation of hers
        assertSame(ConversationState.ChatForOwnAd, contact(ad("700101")))
        // An ad from another seller, so contacting it should offer to start a new conversation.
        val table = ad("700104")
        assertSame(ConversationState.StartConversation, contact(table))

        // the conversation screen: the server knows no conversation yet, so the screen loads the item (as its
        // presenter does when the messages fail) and shows the stored conversation's item before the first message
        val request = ConversationRequest(null, table.messagingInfo!!.sellerInfo.userUuid, "ad", table.messagingInfo!!.adInfo!!.id)
        // Loads the item info for the future conversation into the database, subscribed on io and
        // awaited until it completes.
        locator.provideItemInfoInterface().execute(request, CreateConversationData(request.itemId!!, "ad", request.partnerId!!)).subscribeOn(Schedulers.io()).blockingAwait()
        // orNull unwraps the optional value, and a null here fails the next assertion.
        val shown = locator.provideLoadConversationFromDatabase().executeObservable(request).subscribeOn(Schedulers.io()).blockingFirst().orNull
        assertEquals(listOf("Oak dining table", "€ 420"), listOf(shown?.itemName, shown?.itemPrice))

        // the conversation screen's first message starts the conversation about the item with its seller
        val stored = locator.provideGenerateMessage().execute("Is the table still for sale?", null, null, request, null).await()
        locator.provideSendMessage().executeAfterDatabase(stored, request, null).await()

        // Finds the new conversation on the backend by ad id and the signed-in user's id, 1001;
        // the seller is 1002.
        val conversation = chat(backend).find("700104", "1001")!!
        assertEquals(listOf("1002", "Is the table still for sale?"), listOf(conversation.sellerId, conversation.messages.single().text))
        // Refreshes from the server so the new conversation reaches the local inbox.
        locator.provideInboxAgent().initialiseConversationList().await()
        val inbox = locator.provideInboxAgent().getConversationListFromDatabaseSingle().await().get()
        // Only the first two entries are checked: the new conversation comes first with its
        // message as preview, followed by the bike conversation.
        assertEquals(listOf(conversation.id to "Is the table still for sale?", bike to "Yes, it is. You can come and look at it on Saturday."),
            inbox.take(2).map { it.conversationServerId to it.lastMessagePreview })
        // The item name stored for the conversation shows in its inbox row.
        assertEquals("Oak dining table", inbox[0].itemName)
    }

    @Test
    fun theBlockedPartnerAndTheDeletedConversationAreKeptByTheStandIn() {
        locator.provideInboxAgent().initialiseConversationList().await()
        // The block is kept on the backend as a by and user pair: the signed-in user 1001 blocking
        // 1002.
        assertTrue(locator.provideBlockingUseCase().blockUser("1002").subscribeOn(Schedulers.io()).blockingFirst())
        assertEquals(listOf("1001" to "1002"), backend.store.kept("blocks").map { it["by"] to it["user"] })

        // Deleting the bike conversation leaves only the second conversation among user 1001's
        // conversations on the backend.
        assertTrue(locator.provideDeleteConversation().execute(ConversationRequest(bike)).subscribeOn(Schedulers.io()).blockingFirst())
        assertEquals(listOf("6f1c2a4e-3b7d-4c1a-9e2f-5a8b7c6d0002"), chat(backend).of("1001").map { it.id })
    }

    @Test
    fun aSentTextAndPictureAreStoredByTheStandIn() {
        locator.provideInboxAgent().initialiseConversationList().await()
        // Sent by conversation id, with no attachments and a null request.
        locator.provideSendMessage().execute("Saturday at ten suits me.", null, bike, null).await()
        // A picture from the test resources, turned into a File, which is sent as the message's
        // only attachment.
        val picture = File(javaClass.classLoader!!.getResource("backend/pictures/ad-700102-1.png")!!.toURI())
        locator.provideSendMessage().execute("Here is the bike rack.", listOf(picture), bike, null).await()

        // The last two messages on the backend, in the order they were sent.
        val messages = chat(backend).get(bike, "1001")!!.messages.takeLast(2)
        assertEquals(listOf("Saturday at ten suits me.", "Here is the bike rack."), messages.map { it.text })
        // The picture's upload path: the backend must hold a non-empty upload under it, and the
        // locally stored message must record the same remote path.
        val path = messages[1].attachments.single()["path"]!!
        assertTrue(backend.store.uploads.getValue(path).isNotEmpty())
        assertEquals(path, storedMessages(bike).first { it.text == "Here is the bike rack." }.attachments!!.single().remotePath)
    }

    @Test
    fun aPickedLocationIsStoredByTheStandInWithItsPlace() {
        locator.provideInboxAgent().initialiseConversationList().await()
        // The picker's result Intent, carrying a Location with a name, an address and coordinates
        // under the extra key that the provider reads.
        val picked = Intent().putExtra("LOCATION_DATA", Location("Herrengasse 16", "Herrengasse 16, 8010 Graz", LatLng(47.07, 15.44)))
        // The text is empty; the location message is generated and stored locally, then sent the
        // same way as the text in the contact test.
        val stored = locator.provideLocationProvider().generateMessage("", picked, null, ConversationRequest(bike), null).await()
        locator.provideSendMessage().executeAfterDatabase(stored, ConversationRequest(bike), null).await()

        val sent = chat(backend).get(bike, "1001")!!.messages.last()
        // The backend records the type name, plus the coordinates, address and name as strings.
        assertEquals("ApiLocationMessage" to mapOf("latitude" to "47.07", "longitude" to "15.44", "address" to "Herrengasse 16, 8010 Graz", "name" to "Herrengasse 16"),
            sent.type to sent.typeAttributes)
    }

    @Test
    fun thePartnerIsReportedWithAReasonOfTheStandIn() {
        val agent = locator.provideReportAgent()
        // The report reasons come from the backend, and the one with id "fraud" is chosen.
        val reason: ReportReason = agent.getReportReasons().await().reasons.first { it.id == "fraud" }
        // Reports user 1002 about the ad item 700102 with a tracking value, and the call must
        // answer true.
        assertTrue(agent.reportUser(reason, "1002", "ad", "700102", "tracking-1").await())

        // Exactly one report is kept, and the signed-in user 1001 is the reporter.
        val report = backend.store.kept("userReports").single()
        assertEquals(listOf("1001", "1002", "fraud", "700102"), listOf(report["by"], report["user"], report["reason"], report["itemId"]))
    }

    @Test
    fun aNotificationsReplyIsSentWithTheUsersTokenAndTheConversationShowsIt() {
        // off the main thread, as the quick reply's worker sends it, while the main looper runs
        val sending = CoroutineScope(Dispatchers.IO).async { koin.get<ChatRepository>().sendChatMessage(bike, "Yes, I will bring it.") }
        // Checks up to 100 times, 100 ms apart, running the main looper on each round while the
        // send is still pending.
        repeat(100) { if (!sending.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        // Returns the result, or rethrows the failure if the send threw.
        val result = runBlocking { sending.await() }

        // The result's string serves as the failure message, so a result that is not a success
        // shows what it was.
        assertTrue(result.toString(), result is ConnectSuccess<*>)
        assertEquals("Yes, I will bring it.", chat(backend).get(bike, "1001")!!.messages.last().text)
    }

    @Test
    fun theReplyBarSendsNoBlankTextAndOffersTheConfiguredAttachments() {
        val shown = mutableListOf<String>()
        // A Ui that records each call this test checks as a short string, in order, while the
        // other calls do nothing.
        val ui = object : ReplyBarPresenter.Ui {
            override fun enableReplyBox(enable: Boolean) = Unit
            override fun enableSendButton(enable: Boolean) { shown += "send $enable" }
            override fun clearReplyText() { shown += "cleared" }
            override fun showError(messagingException: MessagingException) = Unit
            override fun showGenericError(error: UiError) = Unit
            override fun showAttachmentButton(show: Boolean) { shown += "attach $show" }
            // Records the providers' types as a list string, which produces the "[3, 0, 1, 2]"
            // asserted below.
            override fun showAttachmentOptions(providers: List<AttachmentProvider>) { shown += providers.map { it.type }.toString() }
            override fun openPicker(intent: Intent, requestCode: Int) = Unit
            override fun showPicturePreview(provider: AttachmentProvider, data: Intent) { shown += "picture preview" }
            override fun showDocumentPreview(provider: AttachmentProvider, data: Intent) = Unit
            override fun sendAttachment(provider: AttachmentProvider, data: Intent) = Unit
        }
        val presenter = locator.provideReplyBarPresenter(ui)
        // The attachment button is shown only after initialize, so the main looper runs until
        // "attach true" appears, for up to 50 rounds of 100 ms.
        presenter.initialize(null)
        repeat(50) { if ("attach true" !in shown) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

        // With whitespace-only text, onSendClicked returns null.
        presenter.onTextChanged("   ")
        assertNull(presenter.onSendClicked())
        presenter.onTextChanged("Saturday?")
        // Non-blank text is returned exactly as typed, and the recorded calls show the send button
        // turned on and the text cleared.
        assertEquals("Saturday?", presenter.onSendClicked())
        presenter.onAttachmentClicked()
        // Request code 302 with an empty Intent ends in the picture preview.
        presenter.onPickerResult(302, Intent())

        // Camera and pictures, documents, then the location.
        assertEquals(listOf("attach false", "attach true", "send false", "send true", "cleared", "[3, 0, 1, 2]", "picture preview"), shown)
    }

    @Test
    fun aNewConversationsScreenLeavesAnotherConversationsNotificationToBeShown() {
        // a screen's Ui that does nothing (its methods answer their type's default)
        val ui = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConversationPresenter.Ui::class.java)) { _, method, _ ->
            if (method.returnType.isPrimitive && method.returnType != Void.TYPE) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.returnType, 1), 0) else null
        } as ConversationPresenter.Ui
        // the contact button's screen for the table, before its conversation has an id
        val presenter = locator.provideConversationPresenter(ConversationRequest(null, "1002", "ad", "700104"), false, null, ui)
        // notify answers false for the bike conversation's notification, so this screen does not
        // take it.
        assertFalse(presenter.notify(MessagingNotification(conversationId = bike, numberOfAttachments = 0, hasAttachments = false)))
    }

    @Test
    fun aMessageChangedWhileThePartnerTypesIsNotifiedAtItsRowBelowTheTypingFooter() {
        // Two messages, where only the second one's text changes and its id stays "2".
        val old = listOf(NotificationMessage(message = "Hello", messageId = "1"), NotificationMessage(message = "Saturday?", messageId = "2"))
        // A minimal concrete adapter over the old list, whose view holder factories throw because
        // no RecyclerView ever asks for a view.
        val adapter = object : HeaderFooterRecyclerViewAdapter<NotificationMessage, Any, Any, RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>(old, null, null) {
            override fun getInternalItemViewType(position: Int) = 0
            override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun onCreateFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = throw UnsupportedOperationException()
            override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = throw UnsupportedOperationException()
            override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
        }
        adapter.setFooter("typing")
        val changed = mutableListOf<Int>()
        // Records the start position of each range the adapter reports as changed.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart }
        })
        // the footer is row 0, so the second message is row 2
        val new = listOf(old[0], NotificationMessage(message = "Saturday at ten?", messageId = "2"))
        // The diff sees item index 1 keep its id but change its content, and syncList must report
        // that change at adapter position 2.
        adapter.syncList(UpdatedValues(new, DiffUtil.calculateDiff(AdapterDiffCallback.create(old, new))))
        assertEquals(listOf(2), changed)
    }

    @Test
    fun aTextRowThatShowedAFailedMessageOffersNoRetryOnceItShowsASentOne() {
        val app = RuntimeEnvironment.getApplication()
        // the screen's listeners, which drawing a row doesn't call
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val presenters = locator.provideMessagePresenterFactory(none(MessagePresenterBinder::class.java),
            none(MessageSeenPresenterBinder::class.java), none(MessageClickListener::class.java), app)
        // A text message renderer for view type 1, inflated into a bare FrameLayout parent, with
        // listeners that do nothing.
        val row = locator.provideTextMessageRendererFactory(Glide.with(app)).createRenderer(LayoutInflater.from(app), FrameLayout(app), 1,
            none(RendererFactory.RendererLifeCycleBinder::class.java), presenters, none(IntegrationClickUi::class.java),
            locator.providePreviousMessages(CoroutineScope(Dispatchers.Main)))
        // The tap-to-retry text that a failed message shows.
        val retry = row.itemView.findViewById<View>(R.id.mc_message_error_tap_to_retry_text)

        // A message with status -1 makes the retry text visible.
        row.render(MessageModel(text = "Saturday?", status = -1), 0)
        assertEquals(View.VISIBLE, retry.visibility)
        // the row recycled for a sent message, as after a retry that went through
        row.render(MessageModel(text = "Saturday?", status = 2), 0)
        // The same row rendered with status 2 hides the retry text again, so a reused row keeps
        // nothing from its earlier message.
        assertEquals(View.GONE, retry.visibility)
    }

    @Test
    fun aConversationsScreenMadeAgainWithoutANewFragmentListsItsMessagesInItsNewView() {
        // Opens the conversation screen for the bike conversation, passing its id as an extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java).putExtra("CONVERSATION_ID", bike)
        val fragments = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get().supportFragmentManager
        // The conversation fragment, found by its tag in the activity's fragment manager.
        val conversation = fragments.findFragmentByTag("ConversationPresenterUi")!!
        // as when the screen comes back from the back stack: the view is made again, the fragment is kept
        fragments.beginTransaction().detach(conversation).commitNow()
        fragments.beginTransaction().attach(conversation).commitNow()
        // The new view's message list must have an adapter set.
        assertTrue(conversation.requireView().findViewById<RecyclerView>(R.id.mc_recycler_view_messages).adapter != null)
    }
}
