/*
 * Builds the UI-side object graph of the messaging feature on top of MessagingObjectLocator:
 * conversation presenters, notification handling, attachment providers, location lookup, file
 * transfer and view-model factories. Long-lived collaborators sit in fields (session cache,
 * notification registry and group manager, counters, the lazily built camera provider), so every
 * object built from one locator shares them. Most provide methods build fresh objects on each
 * call. Heavier services are kept in the inherited instances map behind a WeakReference under a
 * class-level lock, so they are reused while something else still holds them and rebuilt after
 * they are collected. Subclasses must supply provideUserNameProvider and may override the open
 * hooks for intents, presenter extension, integrations, renderer, notification style and dialog.
 */
package com.fenlelia.messaging.core.common.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Build
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.v_2

import at.syrodor.multistackscreenflow.ScreenFlowSystemMessageRenderer
import at.syrodor.whmessaging.provider.WhUserNameProvider

import com.fenlelia.messaging.core.attachment.data.AttachmentCredentialsProvider
import com.fenlelia.messaging.core.attachment.data.DefaultConversationIntentProvider
import com.fenlelia.messaging.core.attachment.data.DownloadFileRepository
import com.fenlelia.messaging.core.attachment.data.FileAgent
import com.fenlelia.messaging.core.attachment.data.LocalFile
import com.fenlelia.messaging.core.attachment.data.credentials.ApiClientCredentialsDataSource
import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsApiRest
import com.oblera.domain.messaging.attachment.download.DownloadFileApiClient
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiRest
import com.oblera.domain.messaging.attachment.download.DownloadFileDiskCacheDataSource
import com.fenlelia.messaging.core.attachment.data.usecase.OptimizeImage
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.CameraAttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.LocationAttachmentProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingDocumentAttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.MessagingPictureAttachmentProvider
import com.fenlelia.messaging.core.common.DefaultRtmObjectLocator
import com.fenlelia.messaging.core.common.MessagingObjectLocator
import com.fenlelia.messaging.core.common.UrlRestServiceFactory
import com.fenlelia.messaging.core.common.data.RtmObjectLocator
import com.fenlelia.messaging.core.common.data.agent.ConfigurationAgent
import com.fenlelia.messaging.core.common.data.model.ConfigurationMapper
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.model.IntegrationMapper
import com.fenlelia.messaging.core.common.data.repositories.repository.ConfigurationRepository
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiClient
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.ConfigurationApiRest
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.MemCacheConfigurationDataSource
import com.fenlelia.messaging.core.common.utils.AttachmentFileHelper
import com.fenlelia.messaging.core.common.utils.TemporaryFileFactory
import com.fenlelia.messaging.core.confirmshare.data.ConfirmSharePreferences
import com.fenlelia.messaging.core.confirmshare.data.IsConfirmShareMessageEnabledUseCase
import com.fenlelia.messaging.core.confirmshare.data.OnConfirmShareMessageClosedUseCase
import com.fenlelia.messaging.core.confirmshare.data.ShouldShowConfirmShareMessageUseCase
import com.fenlelia.messaging.core.confirmshare.ui.ConfirmShareMessageViewModel
import com.fenlelia.messaging.core.conversation.data.MessagingConfig
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.MessageMapper
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessageTemplateRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationCounter
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversation
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversationAlert
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId
import com.fenlelia.messaging.core.conversation.data.usecase.GetIdleMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetItem
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetNewMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetTrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.HasIntegrationsOngoing
import com.fenlelia.messaging.core.conversation.data.usecase.IsSendingEnabled
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversation
import com.fenlelia.messaging.core.conversation.data.usecase.MarkConversationAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.MessageTextSanitizer
import com.fenlelia.messaging.core.conversation.data.usecase.RefreshConversation
import com.fenlelia.messaging.core.conversation.data.usecase.RemoveMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.ResolveIntegration
import com.fenlelia.messaging.core.conversation.data.usecase.SendAttachmentMessage
import com.fenlelia.messaging.core.conversation.data.usecase.SendIsTypingUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import com.fenlelia.messaging.core.conversation.ui.DefaultConversationPresenterExtension
import com.fenlelia.messaging.core.conversation.ui.NotificationMessageFormatter
import com.fenlelia.messaging.core.conversation.ui.SystemMessageConfiguration
import com.fenlelia.messaging.core.conversation.ui.SystemMessageFallback
import com.fenlelia.messaging.core.conversation.ui.SystemMessageType
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.FooterPresenter
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageDialogFragment
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageRenderer
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import com.fenlelia.messaging.core.inbox.data.usecase.CheckCacheConversations
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationToOpenDataSource
import com.fenlelia.messaging.core.integration.data.datasource.SharedPreferencesIntegrationToOpenDataSource
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.GetEnabledIntegrations
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationAuthProvider
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationAuthWrapper
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationCounter
import com.fenlelia.messaging.core.integration.ui.IntegrationActionHandler
import com.fenlelia.messaging.core.location.data.datasource.GooglePlacesDatasource
import com.fenlelia.messaging.core.location.data.datasource.LocationApiRest
import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.fenlelia.messaging.core.location.data.usecase.FetchPlaceUseCase
import com.fenlelia.messaging.core.location.data.usecase.GenerateLocationAddressUseCase
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage
import com.fenlelia.messaging.core.location.data.usecase.GetLocationAutocompletePredictions
import com.fenlelia.messaging.core.location.ui.LocationViewModel
import com.fenlelia.messaging.core.notification.data.usecase.HandleIncomingNotification
import com.fenlelia.messaging.core.notification.ui.ConversationSessionCache
import com.fenlelia.messaging.core.notification.ui.ExpandedMessageNotificationContentFactory
import com.fenlelia.messaging.core.notification.ui.MessageNotificationContentFactory
import com.fenlelia.messaging.core.notification.ui.NotificationRegistry
import com.fenlelia.messaging.core.notification.ui.NotificationStyle
import com.fenlelia.messaging.core.replybar.ui.HighlightViewDataSource
import com.fenlelia.messaging.core.report.data.datasource.ReportApiClient
import com.google.android.gms.internal.ads.kh0
import com.google.android.gms.internal.ads.xa0
import com.google.android.libraries.places.api.Places
import com.google.android.play.core.assetpacks.w0_2
import com.google.gson.Gson

import conversationstatus.ConversationStatusUseCase

import integrationactions.DefaultIntegrationActionHandler

import integrations.IntegrationNameResolver

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import legacychannels.LegacyNotificationChannelCreator

import messagestate.LastMessageProvider

import notificationbuilder.MessageNotificationBuilder
import notificationbuilder.NotificationActionsFactory
import notificationbuilder.NotificationTitleFormatter

import notificationchannels.NotificationChannelCreator

import notificationhandler.MessagingNotificationHandler

import notificationsupport.NotificationGroupManager

import okhttp3.logging.HttpLoggingInterceptor

import presenter.PresenterExtension

import providers.AttachmentPermissionHelper
import providers.CameraIntentFactory
import providers.ConversationIntentProvider
import providers.FileProviderHelper
import providers.ImageLoader

/**
 * Abstract because provideUserNameProvider has no default, so each app supplies the user-name
 * source used by notification titles and the notification handler. Every provide method reads
 * inherited state (configuration, database, instances, rtmObjectLocator), so the superclass must
 * be fully constructed before any of them is called.
 */
abstract class MessagingUIObjectLocator(
    application: Application,
    config: MessagingConfig,
) : MessagingObjectLocator(application, config) {
    /**
     * One cache per locator, handed to every ConversationPresenter built here. closeSession clears
     * its conversations so nothing carries over between sessions.
     */
    val sessionCache = ConversationSessionCache()

    /**
     * Shared by provideHandleIncomingNotification and provideNotificationHandler, so both the
     * incoming-push path and the handler work against the same registry.
     */
    val pushRegistry = NotificationRegistry()

    /**
     * Single group manager passed to the xa0 helper, to HandleIncomingNotification and to
     * MessagingNotificationHandler, so all of them act on the same grouping state.
     */
    val notificationGroupManager = NotificationGroupManager()

    /**
     * Built on first access and then reused, so every conversation presenter from this locator
     * gets the same camera provider as the first entry of its attachment list. The temporary file
     * factory and camera intent factory inside it are created once together with it.
     */
    val cameraAttachmentProvider: CameraAttachmentProvider by lazy {
        CameraAttachmentProvider(
            TemporaryFileFactory(),
            fileProviderAuthority,
            provideAttachmentFileHelper(),
            provideGenerateMessage(),
            CameraIntentFactory(),
        )
    }

    /**
     * Starts at zero and lives as long as the locator. Nothing in this class updates it.
     */
    val integrationCounter = IntegrationCounter(0)

    /**
     * Starts at zero and is passed as the same instance to every ConversationPresenter, so all
     * conversations opened from this locator share one counter.
     */
    val conversationCounter = ConversationCounter(0)

    /**
     * Lazy, so MessagingUiConfigurationHolder is read only on first access; the highlight
     * configuration seen then stays fixed for this data source even if the holder changes later.
     * The views are held through WeakReference, so this long-lived object does not keep detached
     * views in memory.
     */
    val highlightViewDataSource: HighlightViewDataSource by lazy {
        val configuration = MessagingUiConfigurationHolder.messagingUiConfiguration
        val views = q0.i_2<WeakReference<View>>()
        HighlightViewDataSource(configuration.highlightConfiguration, views)
    }

    /**
     * One Gson instance per locator, available to callers that need JSON mapping.
     */
    val gson = Gson()

    /**
     * Builds the intent that opens a conversation screen. As a side effect it persists
     * createConversationData.integrationToOpen to shared preferences before returning, even if the
     * caller never starts the intent. itemData and extraTrackingData are optional and may be
     * stored as null extras.
     */
    fun createConversationIntent(
        context: Context,
        createConversationData: CreateConversationData,
        itemData: ItemData? = null,
        extraTrackingData: ExtraTrackingData? = null,
    ): Intent {
        // A new SharedPreferences-backed data source on each call; the saved value lives in
        // preferences, not in this object.
        val integrationToOpenDataSource: IntegrationToOpenDataSource =
            SharedPreferencesIntegrationToOpenDataSource(provideSharedPreferences())
        // Goes through the open provideConversationIntentProvider, so a subclass override decides
        // which screen class the intent targets.
        val intent = provideConversationIntentProvider().createIntent(context)
        integrationToOpenDataSource.saveIntegrationToOpen(createConversationData.integrationToOpen)
        // The extras keys must stay in step with whatever reads the intent on the receiving
        // screen; the values are typed by their declared classes, so they must be Parcelable or
        // Serializable for putExtra to accept them.
        intent.putExtra("CREATE_CONVERSATION_DATA", createConversationData)
        intent.putExtra("ITEM_DATA", itemData)
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", extraTrackingData)
        // A unique action keeps each conversation intent distinct
        intent.action = System.currentTimeMillis().toString()
        return intent
    }

    companion object {
        @JvmStatic
        fun provideSystemMessageConfiguration(): SystemMessageConfiguration = SystemMessageConfiguration(
            listOf(SystemMessageType.Info, SystemMessageType.Action),
            SystemMessageFallback.Ignore,
        )

        @JvmStatic
        fun provideAttachmentPermissionHelper(context: Context): AttachmentPermissionHelper =
            AttachmentPermissionHelper(context)

        @JvmStatic
        fun provideIntegrationAuthProvider(): IntegrationAuthProvider {
            MessagingUiConfigurationHolder.messagingUiConfiguration.integrationSettings.load()
            return IntegrationAuthProvider(0, null)
        }

        @JvmStatic
        fun provideImageLoader(): ImageLoader = MessagingUiConfigurationHolder.messagingUiConfiguration.imageLoader
    }

    /**
     * Default used by createConversationIntent, notification building and notification actions.
     * Overriding it changes the target screen of all of these at once.
     */
    open fun provideConversationIntentProvider(): ConversationIntentProvider = DefaultConversationIntentProvider()

    /**
     * Builds a new helper on every call but reuses the locator's pushRegistry and
     * notificationGroupManager, so successive handlers share notification state. The notification
     * style comes from the open provideNotificationStyle and can vary per context.
     */
    fun provideHandleIncomingNotification(context: Context): HandleIncomingNotification {
        val notificationStyle = provideNotificationStyle(context)
        val notificationHelper = xa0(notificationStyle, context, notificationGroupManager)
        return HandleIncomingNotification(pushRegistry, notificationGroupManager, notificationHelper)
    }

    // Instances are cached weakly per class in the shared instance map
    fun provideConfigurationAgent(): ConfigurationAgent = synchronized(ConfigurationAgent::class.java) {
        instances[ConfigurationAgent::class.java]?.get() as? ConfigurationAgent
            ?: ConfigurationAgent(
                provideConfigurationRepository(),
                GetEnabledIntegrations(
                    provideIntegrationProviders(),
                    IntegrationAuthWrapper(provideIntegrationAuthProvider()),
                ),
                provideGetUserIdUseCase(),
            ).also { instances[ConfigurationAgent::class.java] = WeakReference(it) }
    }

    /**
     * Same weak-cache pattern as the agent. Building it requires the inherited
     * configurationDataSource to really be a MemCacheConfigurationDataSource; any other type makes
     * the cast throw ClassCastException and no repository is cached.
     */
    fun provideConfigurationRepository(): ConfigurationRepository = synchronized(ConfigurationRepository::class.java) {
        instances[ConfigurationRepository::class.java]?.get() as? ConfigurationRepository
            ?: run {
                // The rest service factory is asked with true here, as it is for the credentials
                // API and the report client, while the download API uses false.
                val configurationApiRest = provideRestServiceFactory(true).create(ConfigurationApiRest::class.java)
                val configurationMapper = ConfigurationMapper(IntegrationMapper(), v_2())
                val configurationApiClient = ConfigurationApiClient(configurationApiRest, configurationMapper)
                val memCacheDataSource = configurationDataSource as MemCacheConfigurationDataSource
                // The third argument is 20 minutes expressed in milliseconds: 20 × 60,000 =
                // 1,200,000.
                ConfigurationRepository(
                    configurationApiClient,
                    memCacheDataSource,
                    TimeUnit.MINUTES.toMillis(20L),
                    v_2(),
                ).also { instances[ConfigurationRepository::class.java] = WeakReference(it) }
            }
    }

    /**
     * The initializer runs only when a ViewModelProvider actually creates the view model, so
     * preferences, the tracker and the use case are built then, once per view model instance, not
     * when the factory is created.
     */
    fun provideConfirmShareMessageViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer<ConfirmShareMessageViewModel> {
            // createSavedStateHandle reads the owner from the creation extras, so the factory must
            // be used by a ViewModelProvider whose owner supplies saved state (a
            // SavedStateRegistryOwner and ViewModelStoreOwner); otherwise the call throws.
            val savedStateHandle = createSavedStateHandle()
            val confirmSharePreferences = ConfirmSharePreferences(provideSharedPreferences())
            // The confirm-share tracker is composed from the same preferences wrapper and the
            // tracker manager, so its reads and writes go to the shared preferences returned by
            // provideSharedPreferences.
            val confirmShareTracker = kh0(confirmSharePreferences, provideTrackerManager())
            val onConfirmShareMessageClosedUseCase = OnConfirmShareMessageClosedUseCase(
                provideTrackerManager(),
                provideConversationPreferencesRepository(),
                provideGetUserIdUseCase(),
            )
            ConfirmShareMessageViewModel(savedStateHandle, confirmShareTracker, onConfirmShareMessageClosedUseCase)
        }
    }

    /**
     * Assembles the builder for message notifications. The formatter resolves integration names
     * through the integration-to-open value stored by createConversationIntent.
     */
    fun provideMessageNotificationBuilder(context: Context): MessageNotificationBuilder {
        val conversationIntentProvider = provideConversationIntentProvider()
        val messageFormatter = NotificationMessageFormatter(
            v_2(),
            IntegrationNameResolver(
                ResolveIntegration(SharedPreferencesIntegrationToOpenDataSource(provideSharedPreferences())),
            ),
        )
        // The expanded content is only used when the mapper class can be loaded
        val isMessageMapperAvailable = try {
            MessageMapper.defaultFormat
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        // Both content factories take the same three inputs, so switching between them changes
        // only how the notification content is laid out. Each gets its own conversation intent
        // provider instance, separate from the one handed to the builder itself.
        val contentFactory = if (isMessageMapperAvailable) {
            ExpandedMessageNotificationContentFactory(messageFormatter, context, provideConversationIntentProvider())
        } else {
            MessageNotificationContentFactory(messageFormatter, context, provideConversationIntentProvider())
        }
        return MessageNotificationBuilder(conversationIntentProvider, contentFactory, context)
    }

    /**
     * Open hook handed to each ConversationPresenter; the default extension is created fresh on
     * every call.
     */
    open fun provideConversationPresenterExtension(): PresenterExtension<ConversationPresenter.Ui> =
        DefaultConversationPresenterExtension()

    /**
     * Wires one ConversationPresenter for a single conversation screen. Most collaborators are new
     * per call, while GetItem, DeleteConversationAlert and GetTrustSignals come from the weak
     * instance cache and sessionCache, conversationCounter and cameraAttachmentProvider are the
     * locator's shared fields. The constructor arguments are positional, so any change to the
     * ConversationPresenter signature must keep this order in step.
     */
    fun provideConversationPresenter(
        request: ConversationRequest,
        checkCache: Boolean,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui,
        createConversationData: CreateConversationData?,
    ): ConversationPresenter {
        val uiContext = provideUiContext()
        // Weakly cached under its class lock, so presenters that are alive at the same time share
        // one GetItem, and a new one is built only after the last one has been collected.
        val getItem = synchronized(GetItem::class.java) {
            instances[GetItem::class.java]?.get() as? GetItem
                ?: GetItem(provideAdsProvider(), provideUpdateConversationDAO(), provideErrorHandler())
                    .also { instances[GetItem::class.java] = WeakReference(it) }
        }
        // getMessages builds its own UpdateConversationRequest, separate from the one created
        // further down for the presenter; both wrap the same two repositories.
        val getMessages = GetMessages(
            provideMessagingAgent(),
            UpdateConversationRequest(provideConversationRepository(), provideConversationRequestRepository()),
        )
        val getNewMessages = GetNewMessages(
            provideMessagingAgent(),
            provideConversationRepository(),
            LastMessageProvider(database.messageDao()),
        )
        val getIdleMessages = GetIdleMessages(provideMessagingAgent(), provideGetMessageDAO())
        val connectivityTracker = provideConnectivityTracker()
        val blockUserUseCase = provideBlockUserUseCase()
        val isBlockedUseCase = provideIsBlockedUseCase()
        val deleteConversation = DeleteConversation(provideInboxRepository(), provideGetUserIdUseCase())
        val countUnreadMessagesUseCase = provideCountUnreadMessagesUseCase()
        // Null when no creation data is given, for example when an existing conversation is opened
        // from a request alone.
        val subject = createConversationData?.subject
        // The real-time locator is created on first need and stored in the inherited field, so
        // later presenters reuse the same DefaultRtmObjectLocator and its rtmClient.
        if (rtmObjectLocator == null) {
            rtmObjectLocator = DefaultRtmObjectLocator(this)
        }
        // The cast requires the stored locator to implement RtmObjectLocator; a value that does
        // not would make it throw ClassCastException.
        val rtmClient = (rtmObjectLocator as RtmObjectLocator).rtmClient
        val sendIsTypingUseCase = SendIsTypingUseCase(rtmClient, provideTypingThrottle(), provideScopeProvider())
        val fileProviderHelper = FileProviderHelper(fileProviderAuthority, TemporaryFileFactory(), w0_2())
        val messageTextSanitizer = MessageTextSanitizer()
        val generateMessage = provideGenerateMessage()
        val extraAttachmentProviders: Collection<AttachmentProvider> = provideExtraAttachmentProviders()
        // Order of the list: the shared camera provider, a new document provider, a new picture
        // provider, then the extras. By default the extras add one location provider, giving four
        // entries in total.
        val attachmentProviders = listOf<AttachmentProvider>(
            cameraAttachmentProvider,
            MessagingDocumentAttachmentProvider(provideAttachmentFileHelper(), provideGenerateMessage(), provideIoContext()),
            MessagingPictureAttachmentProvider(provideAttachmentFileHelper(), provideGenerateMessage(), provideIoContext()),
        ) + extraAttachmentProviders
        val presenterExtension = provideConversationPresenterExtension()
        val pagingHelper = v_2()
        val markMessageAsRead = MarkMessageAsRead(provideMessagingAgent())
        val markConversationAsRead = MarkConversationAsRead(provideMessagingAgent())
        val refreshConversation = RefreshConversation(provideMessagingAgent())
        val scopeProvider = provideScopeProvider()
        val conversationStatusUseCase = provideConversationStatusUseCase()
        val updateConversationRequest =
            UpdateConversationRequest(provideConversationRepository(), provideConversationRequestRepository())
        val registerToRtmEvents = provideRegisterToRtmEvents()
        val hasIntegrationsOngoing = HasIntegrationsOngoing(provideConversationRepository())
        val analytics = analyticsProvider
        val trackerManager = provideTrackerManager()
        val counter = conversationCounter
        val messageMapper = MessageMapper()
        val checkCacheConversations = CheckCacheConversations(provideInboxRepository(), provideGetUserIdUseCase())
        val getMessageTemplateList = provideGetMessageTemplateList()
        val removeMessageTemplateList =
            RemoveMessageTemplateList(provideUpdateConversationDAO(), configuration.messageTemplatesEnabled)
        val deleteConversationAlert = synchronized(DeleteConversationAlert::class.java) {
            instances[DeleteConversationAlert::class.java]?.get() as? DeleteConversationAlert
                ?: DeleteConversationAlert(provideConversationAlertRepository(), provideGetUserIdUseCase())
                    .also { instances[DeleteConversationAlert::class.java] = WeakReference(it) }
        }
        val getTrustSignals = synchronized(GetTrustSignals::class.java) {
            instances[GetTrustSignals::class.java]?.get() as? GetTrustSignals
                ?: GetTrustSignals(provideTrustSignalsRepository())
                    .also { instances[GetTrustSignals::class.java] = WeakReference(it) }
        }
        val getUserIdUseCase = provideGetUserIdUseCase()
        val loadConversation = LoadConversation(provideMessagingAgent())
        val isSendingEnabled = IsSendingEnabled(configuration.sendingEnabled)
        // This use case gets its own IsConfirmShareMessageEnabledUseCase built with the same
        // arguments as the one created next for the presenter, so the two are distinct instances
        // configured the same way. The fourth argument is always an empty list.
        val shouldShowConfirmShareMessageUseCase = ShouldShowConfirmShareMessageUseCase(
            provideGetUserIdUseCase(),
            configuration.confirmShareMessageEnabled,
            ConfirmSharePreferences(provideSharedPreferences()),
            emptyList(),
            IsConfirmShareMessageEnabledUseCase(
                provideGetUserIdUseCase(),
                provideConversationPreferencesRepository(),
                configuration.confirmShareMessageEnabled,
            ),
            provideConversationPreferencesRepository(),
        )
        val isConfirmShareMessageEnabledUseCase = IsConfirmShareMessageEnabledUseCase(
            provideGetUserIdUseCase(),
            provideConversationPreferencesRepository(),
            configuration.confirmShareMessageEnabled,
        )
        // These three flags are read from configuration once here, so a presenter keeps the values
        // seen at creation time.
        val showItemHeader = configuration.showItemHeader
        val showPartnerProfile = configuration.showPartnerProfile
        val showSafetyTips = configuration.showSafetyTips
        val ioContext = provideIoContext()
        return ConversationPresenter(
            uiContext,
            ui,
            request,
            getItem,
            getMessages,
            getNewMessages,
            getIdleMessages,
            connectivityTracker,
            blockUserUseCase,
            isBlockedUseCase,
            deleteConversation,
            countUnreadMessagesUseCase,
            sessionCache,
            subject,
            sendIsTypingUseCase,
            fileProviderHelper,
            createConversationData,
            messageTextSanitizer,
            generateMessage,
            attachmentProviders,
            extraTrackingData,
            presenterExtension,
            pagingHelper,
            markMessageAsRead,
            markConversationAsRead,
            refreshConversation,
            scopeProvider,
            conversationStatusUseCase,
            updateConversationRequest,
            registerToRtmEvents,
            hasIntegrationsOngoing,
            analytics,
            trackerManager,
            counter,
            messageMapper,
            checkCacheConversations,
            checkCache,
            getMessageTemplateList,
            removeMessageTemplateList,
            deleteConversationAlert,
            getTrustSignals,
            getUserIdUseCase,
            loadConversation,
            isSendingEnabled,
            shouldShowConfirmShareMessageUseCase,
            isConfirmShareMessageEnabledUseCase,
            showItemHeader,
            showPartnerProfile,
            showSafetyTips,
            ioContext,
        )
    }

    /**
     * Returns a one-element list holding a location attachment provider, rebuilt on every call.
     * The location message generator gets a timestamp-id generator backed by the message DAO.
     */
    fun provideExtraAttachmentProviders(): List<AttachmentProvider> = listOf(
        LocationAttachmentProvider(
            GenerateLocationMessage(
                MessageMapper(),
                provideMessageRepository(),
                provideConversationDAO(),
                GenerateNewMessageTimestampId(provideGetMessageDAO()),
            ),
        ),
    )

    /**
     * Assembles the FileAgent used for attachment upload and download. The credentials provider
     * and the download REST service are weakly cached, while the disk cache, API client,
     * repository and agent are new on every call.
     */
    fun provideFileAgent(): FileAgent {
        val credentialsProvider = synchronized(AttachmentCredentialsProvider::class.java) {
            instances[AttachmentCredentialsProvider::class.java]?.get() as? AttachmentCredentialsProvider
                ?: AttachmentCredentialsProvider(
                    ApiClientCredentialsDataSource(
                        provideRestServiceFactory(true).create(CredentialsApiRest::class.java),
                    ),
                ).also { instances[AttachmentCredentialsProvider::class.java] = WeakReference(it) }
        }
        // The disk cache and the API client below are both given provideDownloadFileStorage and
        // provideUpdateMessageDAO, so downloaded files and message updates go through the same
        // storage and DAO whichever source serves a file.
        val diskCacheDataSource = DownloadFileDiskCacheDataSource(
            provideDownloadFileStorage(),
            provideUpdateMessageDAO(),
            provideIoContext(),
        )
        val ioContext = provideIoContext()
        val downloadFileApiRest = synchronized(DownloadFileApiRest::class.java) {
            instances[DownloadFileApiRest::class.java]?.get() as? DownloadFileApiRest
                ?: provideRestServiceFactory(false).create(DownloadFileApiRest::class.java)
                    .also { instances[DownloadFileApiRest::class.java] = WeakReference(it) }
        }
        val downloadFileApiClient = DownloadFileApiClient(
            ioContext,
            downloadFileApiRest,
            provideDownloadFileStorage(),
            provideUpdateMessageDAO(),
        )
        // The repository combines the disk cache data source and the network client built above.
        val downloadFileRepository = DownloadFileRepository(diskCacheDataSource, downloadFileApiClient)
        // The first argument turns a path string into a LocalFile on demand. imageScaleFactor and
        // imageQuality are read from the messaging configuration at this point, so the agent keeps
        // the values current when it was built.
        return FileAgent(
            { path: String -> LocalFile(path) },
            credentialsProvider,
            downloadFileRepository,
            provideUpdateMessageDAO(),
            attachmentUploadState,
            w0_2(),
            OptimizeImage(),
            provideMessagingConfiguration().imageScaleFactor,
            provideMessagingConfiguration().imageQuality,
            provideGetUserIdUseCase(),
        )
    }

    /**
     * Returns a factory rather than a presenter. The UI context, footer configuration and status
     * use case are looked up each time the lambda runs, so every FooterPresenter gets the state
     * current at that moment.
     */
    fun provideFooterPresenterFactory(): (FooterPresenter.Ui) -> FooterPresenter = { ui ->
        FooterPresenter(
            provideUiContext(),
            configuration.footerConfiguration,
            provideConversationStatusUseCase(),
            ui,
        )
    }

    /**
     * The template repository is weakly cached and shared. The use case around it is new per call
     * and is switched on or off by configuration.messageTemplatesEnabled, the same flag passed to
     * RemoveMessageTemplateList in the presenter wiring.
     */
    fun provideGetMessageTemplateList(): GetMessageTemplateList {
        val messageTemplateRepository = synchronized(MessageTemplateRepository::class.java) {
            instances[MessageTemplateRepository::class.java]?.get() as? MessageTemplateRepository
                ?: MessageTemplateRepository(provideDatabaseDataSource(), provideRemoteMessageTemplateDataSource())
                    .also { instances[MessageTemplateRepository::class.java] = WeakReference(it) }
        }
        return GetMessageTemplateList(
            messageTemplateRepository,
            provideGetUserIdUseCase(),
            provideScopeProvider(),
            provideConversationStatusUseCase(),
            LastMessageProvider(database.messageDao()),
            configuration.messageTemplatesEnabled,
        )
    }

    /**
     * Weakly cached under its class lock, so callers that are alive at the same time share one
     * InboxAgent.
     */
    fun provideInboxAgent(): InboxAgent = synchronized(InboxAgent::class.java) {
        instances[InboxAgent::class.java]?.get() as? InboxAgent
            ?: InboxAgent(provideInboxRepository(), provideGetUserIdUseCase())
                .also { instances[InboxAgent::class.java] = WeakReference(it) }
    }

    /**
     * Empty by default, which gives ConfigurationAgent's GetEnabledIntegrations nothing to enable
     * unless a subclass supplies providers.
     */
    open fun provideIntegrationProviders(): List<IntegrationProvider> = emptyList()

    /**
     * The superclass teardown runs first, then this locator's conversation cache is emptied. Being
     * final, subclasses cannot skip the cache clearing.
     */
    final override fun closeSession() {
        super.closeSession()
        sessionCache.conversations.clear()
    }

    /**
     * A new use case per call over the conversation request repository; presenters, footer
     * presenters and template lists each get their own.
     */
    fun provideConversationStatusUseCase(): ConversationStatusUseCase =
        ConversationStatusUseCase(provideConversationRequestRepository())

    /**
     * Builds the location data source from three parts: a weakly cached REST service for the
     * public Google Maps web API, an optional Places client, and the geocode API key.
     */
    fun provideLocationDatasource(): LocationDatasource {
        val locationApiRest = synchronized(LocationApiRest::class.java) {
            instances[LocationApiRest::class.java]?.get() as? LocationApiRest
                ?: run {
                    provideNetworkConfiguration()
                    val restServiceFactory = UrlRestServiceFactory("https://maps.googleapis.com/")
                    // With logging enabled, OkHttp's BODY level logs request and response lines,
                    // headers and bodies of location calls.
                    if (provideMessagingConfiguration().isLoggingEnabled) {
                        restServiceFactory.logLevel = HttpLoggingInterceptor.Level.BODY
                    }
                    restServiceFactory.create(LocationApiRest::class.java)
                        .also { instances[LocationApiRest::class.java] = WeakReference(it) }
                }
        }
        // The client is null when providePlacesApiKey returns null, or when initialize or
        // createClient throws. runCatching catches the throwable, logs it under the messaging tag
        // and getOrNull yields null, so GooglePlacesDatasource is always built, possibly with a
        // null client.
        val googlePlacesClient = providePlacesApiKey()?.let { apiKey ->
            kotlin.runCatching {
                Places.initialize(provideContext(), apiKey)
                Places.createClient(provideContext())
            }.onFailure {
                val logger = ou.a_2.a
                logger.j("MESSAGING_TAG")
                logger.e(it, "Couldn't initialize Places client")
            }.getOrNull()
        }
        return LocationDatasource(
            locationApiRest,
            GooglePlacesDatasource(googlePlacesClient),
            provideGeocodeApiKey()
        )
    }

    /**
     * Each created LocationViewModel calls provideLocationDatasource three times, so it gets three
     * separate data sources and three Places initialization attempts; the REST service inside them
     * stays shared while the weak cache holds it.
     */
    fun provideLocationViewModel(): ViewModelProvider.Factory = viewModelFactory {
        initializer<LocationViewModel> {
            // The search delay is read from configuration when the view model is created, not when
            // the factory is made.
            val locationSearchDelay = provideMessagingConfiguration().locationSearchDelay
            val generateLocationAddressUseCase = GenerateLocationAddressUseCase(
                Geocoder(provideContext()),
                provideLocationDatasource(),
                provideIoContext(),
            )
            val fetchPlaceUseCase = FetchPlaceUseCase(provideLocationDatasource())
            val getLocationAutocompletePredictions = GetLocationAutocompletePredictions(provideLocationDatasource())
            LocationViewModel(
                locationSearchDelay,
                generateLocationAddressUseCase,
                fetchPlaceUseCase,
                getLocationAutocompletePredictions,
            )
        }
    }

    /**
     * Open hook; the default handler is created fresh on each call.
     */
    open fun provideIntegrationActionHandler(): IntegrationActionHandler = DefaultIntegrationActionHandler()

    /**
     * Open hook; by default every call returns a new ScreenFlowSystemMessageRenderer.
     */
    open fun provideSystemMessageRenderer(): SystemMessageRenderer = ScreenFlowSystemMessageRenderer()

    /**
     * Builds the notification handler from the shared registry and group manager.
     * provideNotificationStyle is called three times here, so with the default override the
     * handler, the channel creator and the actions factory each get a separate NotificationStyle.
     */
    fun provideNotificationHandler(context: Context): MessagingNotificationHandler = MessagingNotificationHandler(
        context,
        provideNotificationStyle(context),
        pushRegistry,
        notificationGroupManager,
        NotificationTitleFormatter(context, provideUserNameProvider()),
        provideUserNameProvider(),
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannelCreator(provideNotificationStyle(context), context)
        } else {
            LegacyNotificationChannelCreator()
        },
        NotificationActionsFactory(context, provideConversationIntentProvider(), provideNotificationStyle(context), v_2()),
        v_2(),
        provideMessageNotificationBuilder(context),
    )

    /**
     * Open so a subclass can style notifications per context; the default ignores the context and
     * returns a fresh NotificationStyle.
     */
    open fun provideNotificationStyle(context: Context): NotificationStyle = NotificationStyle()

    /**
     * The REST service instance itself is what gets weakly cached, under the class lock.
     */
    fun provideReportApiClient(): ReportApiClient = synchronized(ReportApiClient::class.java) {
        instances[ReportApiClient::class.java]?.get() as? ReportApiClient
            ?: provideRestServiceFactory(true).create(ReportApiClient::class.java)
                .also { instances[ReportApiClient::class.java] = WeakReference(it) }
    }

    /**
     * Calls provideFileAgent each time, so every SendAttachmentMessage gets a new FileAgent, which
     * still reuses the cached credentials provider and download service while they are alive.
     */
    fun provideSendAttachmentMessage(): SendAttachmentMessage = SendAttachmentMessage(
        provideMessagingAgent(),
        provideFileAgent(),
        provideGenerateMessage(),
        provideUpdateMessageDAO(),
        ResolveIntegration(provideConversationRepository()),
    )

    /**
     * label, link and subType may be null and are stored as null entries. The values go into the
     * fragment's arguments Bundle, which Android keeps when the fragment is recreated, for example
     * after a configuration change.
     */
    open fun provideSystemMessageDialog(
        label: String?,
        link: String?,
        subType: String?,
        callbackUrlToClose: String,
    ): SystemMessageDialogFragment = SystemMessageDialogFragment().apply {
        arguments = bundleOf(
            "label" to label,
            "link" to link,
            "subType" to subType,
            "SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE" to callbackUrlToClose,
        )
    }

    /**
     * A new helper per call; the camera, document and picture providers each hold their own
     * instance.
     */
    fun provideAttachmentFileHelper(): AttachmentFileHelper =
        AttachmentFileHelper(provideContentResolverHelper(), w0_2())

    /**
     * Must be supplied by each concrete locator; provideNotificationHandler uses it both for the
     * title formatter and as a separate handler argument.
     */
    abstract fun provideUserNameProvider(): WhUserNameProvider
}
