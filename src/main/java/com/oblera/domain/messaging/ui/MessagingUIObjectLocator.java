/*
 * Wires the messaging UI layer by extending the messaging object locator with factory methods for
 * presenters, renderer factories, notification parts, attachment providers, use cases and agents
 * used by the conversation and inbox screens. Most provide methods build a fresh object graph on
 * each call by calling other provide methods, so asking for a presenter pulls in new agents,
 * repositories and use cases. A few collaborators are held once per locator: the notification data
 * source and id provider, the bulk selection, the camera provider, the request publisher, the
 * network flag, Gson, and a lazily built highlight data source. Three are static and shared by
 * every locator instance: the selected-conversation cache, the notification handler pool and the
 * unread counter. closeSession clears the shared state after the parent's own session teardown.
 */
package com.oblera.domain.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.oblera.domain.messaging.ConfigurationAgent;
import com.oblera.domain.messaging.ConversationAgent;
import com.oblera.domain.messaging.FileAgent;
import com.oblera.domain.messaging.InboxAgent;
import com.oblera.domain.messaging.MessageTemplateAgent;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.MessagingAgentConfiguration;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.OpenIntegrationAgent;
import com.oblera.domain.messaging.PartnerAgent;
import com.oblera.domain.messaging.RegisterDeviceAgent;
import com.oblera.domain.messaging.action.IntegrationProviderGenerator;
import com.oblera.domain.messaging.action.ObservableExecutor;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList;
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher;
import com.oblera.domain.messaging.actions.DoesConversationExist;
import com.oblera.domain.messaging.actions.GetConfiguration;
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId;
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing;
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase;
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase;
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase;
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase;
import com.oblera.domain.messaging.actions.MarkConversationAsRead;
import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus;
import com.oblera.domain.messaging.actions.UpdateConversationRequest;
import com.oblera.domain.messaging.attachment.DownloadFileRepository;
import com.oblera.domain.messaging.attachment.UploadFileRepository;
import com.oblera.domain.messaging.attachment.download.DownloadFileApiClient;
import com.oblera.domain.messaging.attachment.download.DownloadFileDataSource;
import com.oblera.domain.messaging.attachment.download.DownloadFileDiskCacheDataSource;
import com.oblera.domain.messaging.attachment.download.FileManager;
import com.oblera.domain.messaging.attachment.download.SimpleFileManager;
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ExtraTrackingData;
import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.notifications.DeviceTokenProvider;
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import com.oblera.domain.messaging.repositories.repository.OpenIntegrationRepository;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;
import com.oblera.domain.messaging.repositories.source.integration.OpenIntegrationDataSource;
import com.oblera.domain.messaging.repositories.source.integration.SharedPreferencesOpenIntegrationDataSource;
import com.oblera.domain.messaging.tracking.MessagingTracker;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.DefaultConversationToolbarMenuProvider;
import com.oblera.domain.messaging.ui.actions.DirectReply;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl;
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl;
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress;
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage;
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration;
import com.oblera.domain.messaging.ui.actions.GetIdleMessages;
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName;
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName;
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource;
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager;
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider;
import com.oblera.domain.messaging.ui.actions.IntegrationProviderGeneratorImpl;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper;
import com.oblera.domain.messaging.ui.actions.LocationExtractor;
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead;
import com.oblera.domain.messaging.ui.actions.MessageClickHandler;
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter;
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.actions.PermissionChecker;
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver;
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool;
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus;
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingDocumentAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingLocationAttachmentProvider;
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingPictureAttachmentProvider;
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory;
import com.oblera.domain.messaging.ui.base.error.ErrorFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver;
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiverKt;
import com.oblera.domain.messaging.ui.conversation.EmptyConversationHeaderProvider;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.conversation.MessageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.MessagingConversationIntentInjector;
import com.oblera.domain.messaging.ui.conversation.attachmentpreview.DocumentPreviewDialogPresenter;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.FileRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.ImageRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.LocationRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemMessagePresenterFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemRendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.factory.TextRendererFactory;
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver;
import com.oblera.domain.messaging.ui.errors.ErrorResolver;
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver;
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory;
import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting;
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewPresenter;
import com.oblera.domain.messaging.ui.location.GetLocationAutocompletePredictions;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction;
import com.oblera.domain.messaging.ui.model.IntegrationIcon;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.DefaultMessagingNotificationHandler;
import com.oblera.domain.messaging.ui.notification.MemCacheNotificationDataSource;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerDeviceTokenProvider;
import com.oblera.domain.messaging.ui.notification.MessagingKnockerNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationInjector;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;
import com.oblera.domain.messaging.ui.notification.NotificationCenter;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.ui.notification.NotificationHandler;
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import com.fenlelia.messaging.core.notification.ui.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjectorBefore19;
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector;
import com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreatorBeforeAndroid26;
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationCreator;
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationErrorCreator;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.presenters.ConversationInputActionPresenter;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import com.oblera.domain.messaging.ui.presenters.ConversationReplyBarPresenter;
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter;
import com.oblera.domain.messaging.ui.presenters.FooterPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface;
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter;
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter;
import com.oblera.domain.messaging.ui.presenters.LocationPresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.MessageTemplateItemPresenter;
import com.oblera.domain.messaging.ui.presenters.PictureOpenerPreviewPresenter;
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter;
import com.oblera.domain.messaging.ui.presenters.ReportUserPresenter;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.BitmapExtractorKt;
import com.oblera.domain.messaging.ui.utils.CacheDownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationActionClickedProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationClickedProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationMessageClickedProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageLinkAuthorizerProvider;
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageLinkProvider;
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager;
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;
import com.oblera.domain.messaging.ui.utils.MessagingExternalFileOpener;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionClickedProvider;
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationClickedProvider;
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationMessageClickedProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider;
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;
import com.oblera.domain.messaging.ui.utils.UrlValidator;
import com.oblera.domain.messaging.ui.utils.views.highlight.HighlightViewManager;
import com.oblera.domain.messaging.ui.workers.InitializeConversationListMessages;
import com.oblera.domain.messaging.usecases.BulkRequestIdGenerator;
import com.oblera.domain.messaging.usecases.BulkSelection;
import com.oblera.domain.messaging.usecases.CheckCacheConversations;
import com.oblera.domain.messaging.usecases.ConnectToRtm;
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel;
import com.oblera.domain.messaging.usecases.CountUnreadMessages;
import com.oblera.domain.messaging.usecases.DeleteConversation;
import com.oblera.domain.messaging.usecases.DeleteConversationAlert;
import com.oblera.domain.messaging.usecases.DeleteConversationList;
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase;
import com.oblera.domain.messaging.usecases.DeleteMessage;
import com.oblera.domain.messaging.usecases.DownloadFile;
import com.oblera.domain.messaging.usecases.GetLocationAddress;
import com.oblera.domain.messaging.usecases.GetMessageTemplateList;
import com.oblera.domain.messaging.usecases.GetMessages;
import com.oblera.domain.messaging.usecases.GetMoreConversationList;
import com.oblera.domain.messaging.usecases.GetNewConversationList;
import com.oblera.domain.messaging.usecases.GetNewMessages;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;
import com.oblera.domain.messaging.usecases.GetReportUserReasons;
import com.oblera.domain.messaging.usecases.HasToShowHighlight;
import com.oblera.domain.messaging.usecases.InitialiseConversationList;
import com.oblera.domain.messaging.usecases.InitializeMessaging;
import com.oblera.domain.messaging.usecases.IntegrationProviderList;
import com.oblera.domain.messaging.usecases.Logout;
import com.oblera.domain.messaging.usecases.OpenIntegration;
import com.oblera.domain.messaging.usecases.OptimizeImage;
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed;
import com.oblera.domain.messaging.usecases.PersistOpenIntegration;
import com.oblera.domain.messaging.usecases.RemoteInitialize;
import com.oblera.domain.messaging.usecases.RemoteLogout;
import com.oblera.domain.messaging.usecases.RemoveMessageTemplateList;
import com.oblera.domain.messaging.usecases.SendMessage;
import com.oblera.domain.messaging.usecases.SubmitReportUser;
import com.oblera.domain.messaging.utils.FileOpener;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingTemporaryFileProvider;
import com.oblera.domain.messaging.utils.TemporaryFileProvider;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract because the storage directory and the user name provider must come from a concrete
 * subclass; every other non-private provide method has a default here that a subclass can override
 * to swap one part of the graph.
 */
public abstract class MessagingUIObjectLocator extends MessagingObjectLocator {

    /**
     * Static and final, so there is one selected-conversation cache for every locator instance in
     * the process; provideMemCacheSelectedConversation returns it and closeSession empties it.
     */
    private static final MessagingMemCacheSelectedConversation MEM_CACHE_SELECTED_CONVERSATION = new MemCacheSelectedConversation();

    /**
     * Static and created lazily by provideNotificationHandlerPool, so all locator instances hand
     * out the same pool; closeSession on any locator clears it for all of them.
     */
    private static NotificationHandlerPool notificationHandlerPool;
    /**
     * One in-memory store per locator, reached through provideNotificationDataSource by the
     * notification creator, the default handler, direct reply, the direct reply presenter, the
     * cancel action and the mark-as-read action, so they all work on the same entries.
     */
    public final NotificationDataSource notificationDataSource = new MemCacheNotificationDataSource();
    /**
     * Shared id source, reached through provideNotificationIdProvider by the notification creator,
     * the error id provider and the cancel action, so posting and cancelling use the same provider
     * object.
     */
    public final NotificationIdProvider notificationIdProvider = new NotificationIdProvider();
    /**
     * Built in a field initializer, which Java runs right after the superclass constructor
     * returns, so provideUpdateConversationDAO can rely on the parent's state; a subclass override
     * of it, however, runs before that subclass's own fields are assigned. The same instance goes
     * to the inbox presenter, the inbox item presenters and the bulk delete use case.
     */
    private final BulkSelection bulkSelection = new BulkSelection(provideUpdateConversationDAO());
    /**
     * Holds only the subscriptions of the executor built in provideInitializeMessaging; presenters
     * receive their own containers instead. closeSession clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created once per locator during field initialization. provideTemporaryFileProvider calls the
     * abstract provideDirectory, so a subclass's provideDirectory runs before that subclass's
     * constructor body and field initializers and must not depend on them. Later lookups go
     * through provideCameraAttachmentProvider, which returns this same object.
     */
    private final MessagingCameraAttachmentProvider cameraAttachmentProvider = new MessagingCameraAttachmentProvider(
            provideUriProvider(), provideAuthority(), provideTemporaryFileProvider(), provideFileCameraExtension(),
            provideGenerateMessage(), PermissionChecker.create());
    /**
     * Per-locator header provider with the empty default; both conversation presenter builders
     * receive this one object.
     */
    private final ConversationHeaderProvider conversationHeaderProvider = new EmptyConversationHeaderProvider();
    private final IntegrationListenerManager integrationListenerManager = new IntegrationListenerManager();
    /**
     * Created once per locator; every presenter and factory built here that takes a publisher
     * receives this same object, so they all share one publisher.
     */
    private final ConversationRequestPublisher conversationRequestPublisher = ConversationRequestPublisher.create();

    /**
     * One instance per locator, handed both to the network change receiver and to the conversation
     * and inbox presenters, so they all hold the same object.
     */
    private final IsNetworkAvailable isNetworkAvailable = new IsNetworkAvailable();
    /**
     * Stays null until the first provideHighlightViewDataSource call, then is reused by reply bar
     * and integration item presenters.
     */
    private HighlightViewDataSource highlightViewDataSource;
    /**
     * Gson instances are thread-safe and hold no per-call state, so one instance serves every
     * provideGson call.
     */
    private Gson gson = new Gson();
    /**
     * Static and lazily created, so the first locator to call provideCountUnreadMessages decides
     * which counter agent and configuration back it for the rest of the process.
     */
    private static CountUnreadMessages memCountUnreadMessages;

    /**
     * Passes straight to the parent; the field initializers above run right after super returns
     * and before this constructor's body.
     */
    public MessagingUIObjectLocator(final Context context, final MessagingAgentConfiguration messagingAgentConfiguration) {
        super(context, messagingAgentConfiguration);
    }

    /**
     * Same as the constructor above but hands the parent an explicit database owner.
     */
    public MessagingUIObjectLocator(final Context context, final MessagingAgentConfiguration messagingAgentConfiguration,
            final MessagingDatabaseOwner messagingDatabaseOwner) {
        super(context, messagingAgentConfiguration, messagingDatabaseOwner);
    }

    /**
     * Given to FileAgent as a method reference that acts as a per-partner factory: each call
     * builds a new upload repository for the given partner id over provideRepositoryPattern.
     */
    private UploadFileRepository createUploadFileRepository(final String partnerId) {
        return new UploadFileRepository(partnerId, provideRepositoryPattern());
    }

    /**
     * Each footer presenter gets its own execution context and its own new CompositeDisposable(). Nothing is shared
     * between footers.
     */
    private FooterPresenter createFooterPresenter(final FooterPresenter.Ui footerUi) {
        // The avatar flag is read from the agent configuration when the footer is built, so each
        // footer keeps the value seen at its creation.
        return new FooterPresenter(
                provideMessagingAgentConfiguration().getActiveDisplayAvatars(),
                provideLoadPartnerFromDatabase(),
                footerUi,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * Collects the camera, document and picture providers in that fixed order, skipping any that
     * an override returns as null. With no overrides the result is [camera, document, picture]; if
     * provideCameraAttachmentProvider is overridden to return null it becomes [document, picture].
     * The list is new on each call, so callers may append to it.
     */
    private List<AttachmentProvider> getAttachmentProviders() {
        final List<AttachmentProvider> attachmentProviders = new ArrayList<>();
        final AttachmentProvider cameraAttachmentProvider = provideCameraAttachmentProvider();
        if (MessagingExtensionsKt.isNotNull(cameraAttachmentProvider)) {
            attachmentProviders.add(cameraAttachmentProvider);
        }
        final AttachmentProvider provideDocumentAttachmentProvider = provideDocumentAttachmentProvider();
        if (MessagingExtensionsKt.isNotNull(provideDocumentAttachmentProvider)) {
            attachmentProviders.add(provideDocumentAttachmentProvider);
        }
        final AttachmentProvider pictureAttachmentProvider = providePictureAttachmentProvider();
        if (MessagingExtensionsKt.isNotNull(pictureAttachmentProvider)) {
            attachmentProviders.add(pictureAttachmentProvider);
        }
        return attachmentProviders;
    }

    /**
     * Read from the agent configuration on each call; provideLocationMessageRendererFactory uses
     * it to decide whether location messages get their own renderer factory.
     */
    private boolean isActiveLocationMessage() {
        return provideMessagingAgentConfiguration().getActiveLocationMessage();
    }

    /**
     * Each call builds a new agent over a new configuration repository; GetConfiguration and
     * IntegrationProviderList therefore each own a separate agent. The list generator it receives
     * comes from the overridable provideIntegrationProviderListGenerator.
     */
    private ConfigurationAgent provideConfigurationAgent() {
        return new ConfigurationAgent(provideConfigurationRepository(), provideAuthenticatedAgent(),
                provideConfigurationSubscriptionPool(), provideIntegrationProviderListGenerator());
    }

    /**
     * Bulk delete for the inbox shares the locator's BulkSelection with the inbox presenters and
     * gets a converter from conversation models to requests plus the tracker manager.
     */
    private DeleteConversationList provideDeleteBulkConversations() {
        return new DeleteConversationList(provideMessagingAgent(), provideBulkSelection(),
                provideConversationRequestFromConversationModel(), provideTrackerManager());
    }

    /**
     * The list puts the disk cache source ahead of the API client source and the repository
     * receives them in that order; both sources are built with provideFileManager and
     * provideUpdateMessageDAO.
     */
    private DownloadFileRepository provideDownloadFileRepository() {
        final List<DownloadFileDataSource> dataSources = new ArrayList<>();
        dataSources.add(provideDiskCacheFileDataSource());
        dataSources.add(provideApiClientDownloadFileDataSource());
        return new DownloadFileRepository(dataSources, provideRepositoryPattern());
    }

    /**
     * Builds the agent for attachment uploads and downloads. Upload repositories are not built
     * here but per partner through createUploadFileRepository; downloads use the disk-then-API
     * repository; image optimisation gets the configured maximum resolution and compression
     * quality; work goes through an IO schedulers transformer. Every call rebuilds this whole
     * graph.
     */
    private FileAgent provideFileAgent() {
        final FileAgent fileAgent = new FileAgent(this::createUploadFileRepository,
                                                  provideCredentialsRepository(),
                                                  provideDownloadFileRepository(),
                                                  provideUploadFileMapper(),
                                                  new UploadDTOAttachmentDTOMapper(),
                                                  provideAuthenticatedAgent(),
                                                  provideUpdateMessageDAO(),
                                                  provideSubscriptionPool(),
                                                  SchedulersTransformer.Companion.createIo(),
                                                  provideContentTypeProvider(),
                                                  provideOptimizeImage(),
                                                  provideAttachmentImageMaxResolution(),
                                                  provideAttachmentImageCompressionQuality());
        return fileAgent;
    }

    /**
     * Needs both agents plus the newest-message-with-server-id DAO; each call creates new
     * instances of all three.
     */
    private GetNewMessages provideGetNewMessages() {
        return new GetNewMessages(provideMessagingAgent(), provideConversationAgent(),
                provideGetNewestMessageWithServerIdDAO());
    }

    /**
     * Wraps a new conversation agent; both conversation presenter builders take one.
     */
    private HasIntegrationsOngoing provideHasIntegrationOnGoing() {
        return new HasIntegrationsOngoing(provideConversationAgent());
    }

    /**
     * Public and rebuilt on each call; it is passed to footers, conversation and inbox presenters,
     * integration items, template loading and the request converter.
     */
    public LoadPartnerFromDatabase provideLoadPartnerFromDatabase() {
        return new LoadPartnerFromDatabase(providePartnerAgent());
    }

    private UploadFileMapper provideUploadFileMapper() {
        return new UploadFileMapper();
    }

    /**
     * Tears down session state: first the parent's, then the state kept here. Three of the cleared
     * objects are static, so closing the session on one locator also empties them for any other
     * locator instance.
     */
    @Override
    public void closeSession() {
        super.closeSession();
        // clear(), unlike dispose(), disposes the current subscriptions but leaves the container
        // usable, so a later provideInitializeMessaging can still add to it.
        compositeDisposable.clear();
        MessagingUIObjectLocator.MEM_CACHE_SELECTED_CONVERSATION.clear();
        // Leaves bulk selection mode; the same BulkSelection instance stays in this locator and is
        // reused next session.
        bulkSelection.deactivate();
        // The pool and the counter are created only on first request, so they can still be null if
        // nothing asked for them before the session closed.
        if (notificationHandlerPool != null) {
            notificationHandlerPool.clear();
        }

        if(memCountUnreadMessages != null){
            memCountUnreadMessages.clear();
        }

    }

    /**
     * Read fresh from the agent configuration on every call; nothing here caches it.
     */
    public boolean isActiveDisplayMessageStatus() {
        return provideMessagingAgentConfiguration().getActiveDisplayMessageStatus();
    }

    /**
     * A new default provider per call; overriding it changes the activity class used for
     * conversation intents and for notification intents and actions.
     */
    public MessagingActivityClassProvider provideActivityClassProvider() {
        return new DefaultMessagingActivityClassProvider();
    }

    /**
     * Network source for attachment downloads, built with the REST client, the file manager and
     * the message update DAO, and given RxJava's IO scheduler.
     */
    public DownloadFileDataSource provideApiClientDownloadFileDataSource() {
        return new DownloadFileApiClient(provideDownloadFileApiRest(), provideFileManager(),
                provideUpdateMessageDAO(), io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Both image settings are read from the messaging configuration on each call and passed to
     * FileAgent for image optimisation.
     */
    public int provideAttachmentImageCompressionQuality() {
        return provideMessagingConfiguration().getAttachmentImageCompressionQuality();
    }

    public Float provideAttachmentImageMaxResolution() {
        return provideMessagingConfiguration().getAttachmentImageMaxResolution();
    }

    /**
     * Appends the default providers to the form providers. With no overrides the result is
     * [camera, document, picture, location]. The conversation presenters receive this full list,
     * while provideFormAttachmentProviders leaves the defaults out.
     */
    public List<AttachmentProvider> provideAttachmentProviders() {
        final List<AttachmentProvider> defaultAttachments = getAttachmentProviders();
        defaultAttachments.addAll(provideDefaultAttachmentProviders());
        return defaultAttachments;
    }

    public BitmapExtractor provideBitmapExtractor() {
        return BitmapExtractorKt.createBitMapExtractor();
    }

    /**
     * A new generator per call; only the inbox presenter receives one.
     */
    public BulkRequestIdGenerator provideBulkRequestIdGenerator() {
        return new BulkRequestIdGenerator();
    }

    /**
     * Returns the single per-locator instance rather than a new one, so the inbox presenter, its
     * row presenters and bulk delete all see one selection.
     */
    public BulkSelection provideBulkSelection() {
        return bulkSelection;
    }

    /**
     * Returns the instance built during field initialization; overriding this to return null
     * removes the camera from getAttachmentProviders, though ListAttachmentMapper still receives
     * whatever this returns.
     */
    public AttachmentProvider provideCameraAttachmentProvider() {
        return cameraAttachmentProvider;
    }

    /**
     * Cancels through the shared notification data source and id provider; the error id provider
     * is rebuilt from the given context on each call.
     */
    public CancelNotification provideCancelNotification(final Context context) {
        return new CancelNotification(provideNotificationDataSource(), provideNotificationIdProvider(),
                provideNotificationErrorIdProvider(context));
    }

    /**
     * Wraps a new inbox agent; conversation and inbox presenters each receive their own.
     */
    public CheckCacheConversations provideCheckCacheConversations() {
        return new CheckCacheConversations(provideInboxAgent());
    }

    public ColorProviderWrapper provideColorProviderWrapper() {
        return ColorProviderWrapper.create();
    }

    /**
     * Configuration is looked up through a memory cache data source and an API data source, listed
     * in that order, together with a duration of TimeUnit.MINUTES.toMillis(20), which is 1,200,000
     * ms, and the locator's time provider.
     */
    public ConfigurationRepository provideConfigurationRepository() {
        return new ConfigurationRepository(Arrays
                .<ConfigurationDataSource> asList(provideMemCacheConfigurationDataSource(),
                        provideApiConfigurationDataSource()),
                provideRepositoryPattern(), TimeUnit.MINUTES.toMillis(20), provideTimeProvider());
    }

    /**
     * Fetches the real-time agent from rtmObjectLocator() on each call; initialisation and logout
     * each receive their own instance of this use case.
     */
    public ConnectToRtm provideConnectToRtm() {
        return new ConnectToRtm(rtmObjectLocator().getRtmAgent());
    }

    /**
     * Content intents for notifications combine the activity class provider with a notification
     * intent injector built for the same context.
     */
    public ContentIntentProvider provideContentIntentProvider(final Context context) {
        return new NotificationContentIntentProvider(provideActivityClassProvider(),
                provideNotificationIntentInjector(context), context);
    }

    /**
     * Starts from the bare conversation activity intent and lets a newly built conversation intent
     * injector add the creation data and tracking data.
     */
    public Intent provideConversationActivityIntent(final Context context, final CreateConversationData conversationData,
            final ExtraTrackingData extraTrackingData) {
        return provideConversationIntentInjector().execute(provideConversationActivityIntent(context),
                conversationData, extraTrackingData);
    }

    public ConversationAgent provideConversationAgent() {
        return new ConversationAgent(provideConversationRepository());
    }

    public ErrorResolver<ConversationPresenter.Ui> provideConversationContentErrorResolver() {
        return new ConversationErrorResolver();
    }

    public DoesConversationExist provideConversationExist() {
        return new DoesConversationExist(provideConversationAgent());
    }

    public ConversationHeaderProvider provideConversationHeaderProvider() {
        return conversationHeaderProvider;
    }

    /**
     * The input action presenter has its own execution context and disposables, shares the request
     * publisher, and checks template support through provideIsActiveMessageTemplate.
     */
    public ConversationInputActionPresenter provideConversationInputActionPresenter(final ConversationInputActionPresenter.Ui ui) {
        return new ConversationInputActionPresenter(
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                provideCreateIntegrationProviderList(),
                provideConversationRequestPublisher(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideIsActiveMessageTemplate());
    }

    /**
     * Built on each call with the time provider, the open-integration persistence use case and an
     * IO/main-thread execution context; both intent builders and the notification intent injector
     * go through it.
     */
    public ConversationIntentInjector provideConversationIntentInjector() {
        return new MessagingConversationIntentInjector(provideTimeProvider(), providePersistOpenIntegration(), ExecutionContext.Companion.createIoMainThread());
    }

    /**
     * Builds the conversation screen presenter from creation data: the request comes from
     * toConversationRequest, the subject from getSubject, and the data object itself is passed
     * too, whereas the ConversationRequest overload below passes null in both of those places. The
     * network flag, unread counter, handler pool, header provider and request publisher are the
     * shared objects; the other collaborators are new for this presenter.
     */
    public ConversationPresenter provideConversationPresenter(final CreateConversationData conversationData,
            final boolean isFromInbox,
            final ExtraTrackingData extraTrackingData,
            final ConversationPresenter.Ui ui) {
        return new ConversationPresenter(ui, conversationData.toConversationRequest(),
                provideItemInfoInterface(), provideGetMessages(),
                provideGetNewMessages(), provideSendIdleMessages(), provideIsNetworkAvailable(),
                provideBlockingUseCase(), provideDeleteConversation(),provideCountUnreadMessages(),
                provideNotificationHandlerPool(), conversationData.getSubject(), provideSendEvent(),
                provideFileOpener(), conversationData, provideConversationHeaderProvider(),
                provideGenerateMessage(), provideAttachmentProviders(), extraTrackingData,
                provideConversationContentErrorResolver(), provideTimeProvider(),
                provideMarkMessageAsRead(), provideMarkConversationAsRead(),
                provideGetMessageInDatabase(), provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(), provideUpdateConversationRequest(),
                provideRegisterToRtmEvents(), provideHasIntegrationOnGoing(),
                provideRtmMessageBus(), provideTrackerManager(),
                provideConversationRequestPublisher(),
                provideConversationToolbarMenuProvider(),
                IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                provideUpdateAttachmentStatus(),
                provideCheckCacheConversations(),
                isFromInbox, provideGetMessageTemplateList(),
                provideHideMessageTemplateList(),
                provideDeleteConversationAlert(),
                ExecutionContext.Companion.createIoMainThread());
    }

    /**
     * Shares the request publisher and gets a per-area integration provider list; its own
     * execution context and disposables keep its subscriptions apart from other presenters.
     */
    public ConversationReplyBarPresenter provideConversationReplyBarPresenter(final ConversationReplyBarPresenter.Ui ui) {
        return new ConversationReplyBarPresenter(ui, ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(), provideCreateIntegrationProviderList(),
                provideConversationRequestPublisher());
    }

    /**
     * Converts conversation models to requests using partner data loaded from the database; bulk
     * delete, empty-conversation cleanup and the inbox presenter each get one.
     */
    public ConversationRequestFromConversationModel provideConversationRequestFromConversationModel() {
        return new ConversationRequestFromConversationModel(provideLoadPartnerFromDatabase());
    }

    /**
     * Returns the per-locator instance created during field initialization.
     */
    public ConversationRequestPublisher provideConversationRequestPublisher() {
        return conversationRequestPublisher;
    }

    public ConversationToolbarMenuProvider provideConversationToolbarMenuProvider() {
        return new DefaultConversationToolbarMenuProvider();
    }

    /**
     * Lazy static singleton. The first call, from whichever locator, builds it with that locator's
     * counter agent and agent configuration; later calls on any locator return the same object,
     * even after closeSession, which only clears its contents.
     */
    public CountUnreadMessages provideCountUnreadMessages() {
        if (MessagingUIObjectLocator.memCountUnreadMessages == null) {
            MessagingUIObjectLocator.memCountUnreadMessages = new CountUnreadMessages(provideCounterAgent(),
                    provideMessagingAgentConfiguration());
        }
        return MessagingUIObjectLocator.memCountUnreadMessages;

    }

    /**
     * Combines conversation loading, the configured provider list and an area filter; input action
     * and reply bar presenters each get a new one.
     */
    public IntegrationPerAreaProvider provideCreateIntegrationProviderList() {
        return new IntegrationPerAreaProvider(
                provideLoadConversationFromDatabase(),
                provideIntegrationProviderList(),
                provideIntegrationAreaFilter());
    }

    /**
     * Holds the attachment types that are appended after the form providers. With the default
     * location provider this returns [location]; an override of provideLocationProvider that
     * returns null yields an empty list. The list is new on each call.
     */
    public List<AttachmentProvider> provideDefaultAttachmentProviders() {
        final List<AttachmentProvider> attachments = new ArrayList<>();
        final AttachmentProvider locationProvider = provideLocationProvider();
        if (locationProvider != null) {
            attachments.add(locationProvider);
        }
        return attachments;
    }

    public ErrorFactory provideDefaultErrorFactory() {
        return new DefaultErrorFactory();
    }

    /**
     * Fallback handler for the notification center, built with the notification creator for this
     * context and the shared notification data source.
     */
    public NotificationHandler provideDefaultNotificationHandler(final Context context) {
        return new DefaultMessagingNotificationHandler(provideNotificationCreator(context),
                provideNotificationDataSource());
    }

    public DeleteConversation provideDeleteConversation() {
        return new DeleteConversation(provideMessagingAgent());
    }

    public DeleteConversationAlert provideDeleteConversationAlert() {
        return new DeleteConversationAlert(provideConversationAlertAgent());
    }

    /**
     * Cleanup use case run on an IO observable executor, built with the conversation list loader,
     * the conversation delete DAO and the model-to-request converter.
     */
    public DeleteEmptyConversationsFromDatabase provideDeleteEmptyConversationsFromDatabase() {
        return new DeleteEmptyConversationsFromDatabase(
                ObservableExecutor.Companion.createIO(),
                provideLoadConversationsListFromDatabase(),
                provideDeleteConversationDAO(),
                provideConversationRequestFromConversationModel());
    }

    public DeleteMessage provideDeleteMessage() {
        return new DeleteMessage(provideMessagingAgent());
    }

    /**
     * Returns a token provider only when the named class is present on the classpath, and null
     * otherwise; that null reaches RemoteInitialize and RemoteLogout unchanged.
     */
    public DeviceTokenProvider provideDeviceTokenProvider() {
        return classChecker.isPresent("com.oblera.knocker.android.Knocker") ? new MessagingKnockerDeviceTokenProvider()
                : null;
    }

    /**
     * Direct reply from a notification sends through a new SendMessage and uses the shared
     * notification data source.
     */
    public DirectReply provideDirectReply() {
        return new DirectReply(provideSendMessage(), provideNotificationDataSource());
    }

    public DirectReplyPresenter provideDirectReplyPresenter(final DirectReplyPresenter.Ui ui,
            final Context context,
            final NotificationMessage notificationMessage) {
        // Each presenter gets its own empty HashSet, its own cancel action, execution context and
        // disposables; handler registration goes through a use case over the static pool.
        return new DirectReplyPresenter(provideSendMessage(), provideNotificationDataSource(),
                provideRegisterNotificationHandlerPool(), new HashSet<>(),
                provideCancelNotification(context), context, provideMarkMessageAsRead(),
                provideTrackerManager(), ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(), ui, notificationMessage);
    }

    /**
     * Disk-cache download source; provideDownloadFileRepository lists it first.
     */
    public DownloadFileDiskCacheDataSource provideDiskCacheFileDataSource() {
        return new DownloadFileDiskCacheDataSource(provideFileManager(), provideUpdateMessageDAO());
    }

    /**
     * Document attachments use a new temporary file provider and a message generator on each call.
     */
    public AttachmentProvider provideDocumentAttachmentProvider() {
        return new MessagingDocumentAttachmentProvider(provideTemporaryFileProvider(), provideGenerateMessage());
    }

    /**
     * The share intent and context are handed over as given, together with a new execution context
     * and disposables.
     */
    public DocumentPreviewDialogPresenter provideDocumentPreviewDialogPresenter(final Intent shareDocumentIntent,
            final Context context,
            final DocumentPreviewDialogPresenter.Ui ui) {
        return new DocumentPreviewDialogPresenter(
                shareDocumentIntent,
                context,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable(),
                ui);
    }

    /**
     * Each call builds a complete new FileAgent graph underneath the use case.
     */
    public DownloadFile provideDownloadFile() {
        return new DownloadFile(provideFileAgent());
    }

    public DownloadPriorityManager provideDownloadPriorityManager() {
        return new CacheDownloadPriorityManager();
    }

    /**
     * Overrides the parent to route through a new UI factory on each call, which creates the
     * display for the given context.
     */
    @Override
    public MessagingElapsedTimeDisplay provideElapsedTimeDisplay(final Context context) {
        return provideUiElapsedTimeDisplayFactory().create(context);
    }

    /**
     * File storage rooted at the subclass's provideDirectory, with the permission resolver,
     * content type provider and file prefix; each download source gets its own instance.
     */
    public FileManager provideFileManager() {
        return new SimpleFileManager(provideDirectory(), providePermissionResolver(),
                provideContentTypeProvider(), provideFilePrefix());
    }

    /**
     * Renderer factories take the caller's Glide RequestManager, so image loading follows the
     * lifecycle that request manager is bound to.
     */
    public RendererFactory<FileInMessageRenderer> provideFileMessageRendererFactory(final RequestManager glideRequestManager) {
        return new FileRendererFactory(provideContentTypeProvider(), glideRequestManager,
                provideMessagingImageResourceProvider());
    }

    public FileOpener provideFileOpener() {
        return new MessagingExternalFileOpener(provideAuthority(), provideUriProvider(),
                provideContentTypeProvider());
    }

    /**
     * Returns a method reference rather than a presenter, so each apply call on the returned
     * function builds a separate footer presenter.
     */
    public Function<FooterPresenter.Ui, FooterPresenter> provideFooterPresenterFactory() {
        return MessagingUIObjectLocator.this::createFooterPresenter;
    }

    /**
     * Only the form providers, with defaults such as location left out; with no overrides this is
     * [camera, document, picture].
     */
    public List<AttachmentProvider> provideFormAttachmentProviders() {
        return getAttachmentProviders();
    }

    /**
     * Builds a ReplyBarPresenter with the same arguments in the same order as
     * provideReplyBarPresenter; the two can be overridden independently.
     */
    public ReplyBarPresenter provideFormMessagingAttachmentDialogBuilder(final ReplyBarPresenter.Ui ui) {
        return new ReplyBarPresenter(provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideListAttachmentMapper(), providePermissionResolver(),
                provideDefaultAttachmentProviders(), provideTrackerManager(),
                provideHasToShowHighlight(), providePersistHighlightIsClosed(),
                provideHighlightViewDataSource(),
                provideConversationRequestPublisher(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    public GenerateIntegrationCallbackUrl provideGenerateIntegrationCallbackUrl() {
        return new GenerateIntegrationCallbackUrl();
    }

    public GenerateIntegrationWebViewUrl provideGenerateIntegrationWebViewUrl() {
        return GenerateIntegrationWebViewUrl.create();
    }

    public GenerateLocationAddress provideGenerateLocationAddress() {
        return new GenerateLocationAddress();
    }

    /**
     * The location message generator is built from a location extractor, the conversation and
     * partner generator, the message insert DAO and the timestamp id generator.
     */
    public GenerateLocationMessage provideGenerateLocationDisplayMessage() {
        return new GenerateLocationMessage(provideLocationExtractor(),
                provideConversationAndPartnerGenerator(), provideInsertMessageDAO(),
                provideGenerateNewMessageTimestampId());
    }

    /**
     * Each GetConfiguration owns a new ConfigurationAgent.
     */
    public GetConfiguration provideGetConfiguration() {
        return new GetConfiguration(provideConfigurationAgent());
    }

    public GetIconForIntegration provideGetIconForIntegration() {
        return new GetIconForIntegration(provideIntegrationIconList());
    }

    public GetIntegrationContextByName provideGetIntegrationActionByName() {
        return new GetIntegrationContextByName();
    }

    public GetIntegrationByName provideGetIntegrationByName() {
        return new GetIntegrationByName();
    }

    public GetLocationAutocompletePredictions provideGetLocationAutocompletePredictions() {
        return new GetLocationAutocompletePredictions();
    }

    public LoadMessageFromDatabase provideGetMessageInDatabase() {
        return new LoadMessageFromDatabase(provideMessagingAgent());
    }

    /**
     * Template loading receives the conversation and partner loaders, the newest server-id message
     * DAO, the language from provideMessageTemplateLanguage, the template-active flag and the
     * tracker.
     */
    public GetMessageTemplateList provideGetMessageTemplateList() {
        return new GetMessageTemplateList(
                provideMessageTemplateAgent(),
                provideLoadConversationFromDatabase(),
                provideLoadPartnerFromDatabase(),
                provideGetNewestMessageWithServerIdDAO(),
                provideMessageTemplateLanguage(),
                provideIsActiveMessageTemplate(),
                provideTrackerManager());
    }

    public GetMessages provideGetMessages() {
        return new GetMessages(provideMessagingAgent(), provideUpdateConversationRequest());
    }

    public GetMoreConversationList provideGetMoreConversations() {
        return new GetMoreConversationList(provideInboxAgent(), provideUpdateConversationDAO());
    }

    public GetNewConversationList provideGetNewConversations() {
        return new GetNewConversationList(provideInboxAgent());
    }

    /**
     * Built over the atomic database handler and the conversation request extractor; new-message
     * loading and template loading each get their own.
     */
    public GetNewestMessageWithServerIdDAO provideGetNewestMessageWithServerIdDAO() {
        return new GetNewestMessageWithServerIdDAO(provideAtomicDatabaseHandler(),
                provideConversationRequestExtractor());
    }

    public GetPartnerFromConversationId provideGetPartnerFromConversationId() {
        return new GetPartnerFromConversationId(providePartnerAgent());
    }

    public GetReportUserReasons provideGetReportUserReasonList() {
        return new GetReportUserReasons(provideReportAgent());
    }

    public Gson provideGson() {
        return gson;
    }

    /**
     * Combines the highlight agent with the shared publisher and the database loaders; reply bar
     * and integration item presenters each get one.
     */
    public HasToShowHighlight provideHasToShowHighlight() {
        return new HasToShowHighlight(provideHighlightAgent(), provideConversationRequestPublisher(),
                provideLoadPartnerFromDatabase(), provideLoadConversationFromDatabase());
    }

    /**
     * Removal works through the conversation update DAO and also receives the template-active
     * flag.
     */
    public RemoveMessageTemplateList provideHideMessageTemplateList() {
        return new RemoveMessageTemplateList(provideUpdateConversationDAO(), provideIsActiveMessageTemplate());
    }

    /**
     * Lazy per-locator cache. The highlight provider is read from MessagingUI only on the first
     * call, and the SparseArrayCompat stores views behind WeakReference, so registered views can
     * still be garbage-collected while this data source lives on.
     */
    public HighlightViewDataSource provideHighlightViewDataSource() {
        if (highlightViewDataSource == null) {
            highlightViewDataSource = new HighlightViewDataSource(
                    MessagingUI.INSTANCE.getMessagingHighlightProvider(),
                    new SparseArrayCompat<WeakReference<View>>());
        }
        return highlightViewDataSource;
    }

    public HighlightViewManager provideHighlightViewManager() {
        return new HighlightViewManager();
    }

    public RendererFactory<ImageInMessageRenderer> provideImageRendererFactory(final RequestManager glideRequestManager) {
        return new ImageRendererFactory(provideContentTypeProvider(), glideRequestManager,
                provideMessagingImageResourceProvider());
    }

    /**
     * A new inbox agent over the inbox repository and the authenticated agent on every call.
     */
    public InboxAgent provideInboxAgent() {
        return new InboxAgent(provideInboxRepository(), provideAuthenticatedAgent());
    }

    public ErrorResolver<InboxPresenter.Ui> provideInboxErrorResolver() {
        return new InboxErrorResolver();
    }

    public InboxPresenterInterface provideInboxItemPresenter(final InboxItemPresenter.Ui ui,
            final InboxItemPresenterBinder binder,
            final Context context) {
        // Each inbox row gets its own presenter, but all rows share the static
        // selected-conversation cache and the per-locator bulk selection; the elapsed-time display
        // is built for the given context.
        return new InboxItemPresenter(ui,
                                      binder,
                                      provideMemCacheSelectedConversation(),
                                      provideElapsedTimeDisplay(context),
                                      provideMessagingAgentConfiguration()
                                              .getActiveDisplayAvatars(),
                                      provideLoadConversationFromDatabase(),
                                      provideGetConfiguration(),
                                      provideGetIconForIntegration(),
                                      provideGetIntegrationByName(),
                                      provideIntegrationIconUrlExtension(),
                                      provideLoadPartnerFromDatabase(),
                                      provideBulkSelection(),
                                      ExecutionContext.Companion.createIoMainThread(),
                                      new CompositeDisposable());
    }

    public InboxPresenter provideInboxPresenter(final InboxPresenter.Ui ui) {
        // Shared pieces here are the unread counter, bulk selection, network flag and, through the
        // registration use case, the static handler pool; everything else, including its
        // CompositeDisposable, is new for this presenter.
        return new InboxPresenter(ui,
                                  provideBlockingUseCase(),
                                  provideCountUnreadMessages(),
                                  provideRegisterNotificationHandlerPool(),
                                  provideInboxErrorResolver(),
                                  provideDeleteConversation(),
                                  provideDeleteBulkConversations(),
                                  provideRegisterToRtmEvents(),
                                  provideInitialiseConversationsList(),
                                  provideGetNewConversations(),
                                  provideGetMoreConversations(),
                                  provideCheckCacheConversations(),
                                  provideRtmMessageBus(),
                                  provideTrackerManager(),
                                  provideLoadConversationsListFromDatabase(),
                                  provideLoadPartnerFromDatabase(),
                                  provideBulkSelection(),
                                  provideIsNetworkAvailable(),
                                  provideConversationRequestFromConversationModel(),
                                  provideDeleteEmptyConversationsFromDatabase(),
                                  provideBulkRequestIdGenerator(),
                                  new CompositeDisposable(),
                                  ExecutionContext.Companion.createIoMainThread());
    }

    /**
     * Routing is read from the MessagingUI singleton at call time; nothing here stores it.
     */
    public InboxRouting provideInboxRouting() {
        return MessagingUI.INSTANCE.getInboxRouting();
    }

    public InboxToolbarRouting provideInboxToolbarRouting() {
        return MessagingUI.INSTANCE.getInboxToolbarRouting();
    }

    public InitialiseConversationList provideInitialiseConversationsList() {
        return new InitialiseConversationList(provideInboxAgent());
    }

    public InitializeConversationListMessages provideInitializeConversationListMessages() {
        return new InitializeConversationListMessages();
    }

    public InitializeMessaging provideInitializeMessaging() {
        // Starts messaging through RemoteInitialize. Its SingleExecutor uses an IO/main-thread
        // transformer, adds subscriptions to the locator's compositeDisposable so closeSession
        // clears them, and its error callback only returns Unit, so failures passed to it lead to
        // no further action here. The device token provider may be null.
        return new RemoteInitialize(provideRegisterDeviceAgent(),
                new SingleExecutor(SchedulersTransformer.Companion.createIoMainThread(),
                        error -> Unit.INSTANCE, compositeDisposable), provideDeviceTokenProvider(), provideConnectToRtm());
    }

    public IntegrationAreaFilter provideIntegrationAreaFilter() {
        return new IntegrationAreaFilter(provideIntegrationConfiguration());
    }

    /**
     * Returns the Kotlin object singleton, so every area filter reads the same configuration
     * object.
     */
    public IntegrationConfiguration provideIntegrationConfiguration() {
        return IntegrationConfiguration.INSTANCE;
    }

    /**
     * Open-integration state is kept in SharedPreferences obtained from provideSharedPreferences.
     */
    public OpenIntegrationDataSource provideIntegrationDataSource() {
        return new SharedPreferencesOpenIntegrationDataSource(provideSharedPreferences());
    }

    /**
     * Icons are read from the MessagingUI icon provider on every call.
     */
    public List<IntegrationIcon> provideIntegrationIconList() {
        return MessagingUI.INSTANCE.getIntegrationIconProvider().getIntegrationIcons();
    }

    public String provideIntegrationIconUrlExtension() {
        return provideMessagingConfiguration().getIntegrationIconUrlExtension();
    }

    public IntegrationActionItemPresenter provideIntegrationItemActionPresenter(
                    final IntegrationActionItemPresenter.Ui ui,
                    final IntegrationClickUi integrationClickUi) {
        // Action items share the publisher and receive the wait time before clicks are enabled
        // together with the time provider.
        return new IntegrationActionItemPresenter(ui,
                                                  ExecutionContext.Companion.createIoMainThread(),
                                                  new CompositeDisposable(),
                                                  provideIntegrationProviderList(),
                                                  provideTrackerManager(),
                                                  integrationClickUi,
                                                  provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                                                  provideTimeProvider(),
                                                  provideMessagingIntegrationActionClickedProvider(),
                                                  provideConversationRequestPublisher());
    }

    public IntegrationItemPresenter provideIntegrationItemPresenter(
                    final IntegrationItemPresenter.Ui ui,
                    final IntegrationItemPresenter.IntegrationHighlight integrationHighlight,
                    final IntegrationClickUi integrationClickUi,
                    final int position) {
        // Builds one integration item presenter for a list position. It shares the highlight view
        // data source and the request publisher, and gets new open-integration, persistence and
        // highlight use cases.
        return new IntegrationItemPresenter(provideGetIntegrationActionByName(),
                                            provideGetIntegrationFlow(),
                                            ui,
                                            provideHighlightViewDataSource(),
                                            integrationHighlight,
                                            integrationClickUi,
                                            provideTrackerManager(),
                                            provideGenerateIntegrationCallbackUrl(),
                                            provideIntegrationIconUrlExtension(),
                                            provideLoadConversationFromDatabase(),
                                            provideUpdateConversationRequest(),
                                            provideLoadPartnerFromDatabase(),
                                            provideConversationRequestPublisher(),
                                            position,
                                            provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                                            provideTimeProvider(),
                                            provideMessagingIntegrationClickedProvider(),
                                            provideOpenIntegration(),
                                            providePersistOpenIntegration(),
                                            provideHasToShowHighlight(),
                                            providePersistHighlightIsClosed(),
                                            ExecutionContext.Companion.createIoMainThread(),
                                            new CompositeDisposable());
    }

    public IntegrationListenerManager provideIntegrationListenerManager() {
        return integrationListenerManager;
    }

    public IntegrationMessagePresenterFactory provideIntegrationMessagePresenterFactory(
                    final MessageSeenPresenterBinder messageSeenPresenterBinder,
                    final Context context) {
        // Integration message presenters use the caller's seen binder and an elapsed-time display
        // for the given context.
        return new IntegrationMessagePresenterFactory(provideIntegrationProviderList(),
                                                      provideTrackerManager(),
                                                      provideElapsedTimeDisplay(context),
                                                      provideConversationRequestPublisher(),
                                                      messageSeenPresenterBinder,
                                                      provideMessagingIntegrationMessageClickedProvider());
    }

    public RendererFactory provideIntegrationMessageRendererFactory(
                    final RequestManager glideRequestManager,
                    final Context context,
                    final MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // Returned as a raw RendererFactory without a type argument, unlike the text, image and
        // file factories.
        return new IntegrationRendererFactory(glideRequestManager,
                                              provideIntegrationMessagePresenterFactory(
                                                        messageSeenPresenterBinder,
                                                        context));
    }

    public IntegrationProviderGenerator provideIntegrationProviderGenerator() {
        return new IntegrationProviderGeneratorImpl(provideGetIconForIntegration());
    }

    public IntegrationProviderList provideIntegrationProviderList() {
        // Each list owns its own new ConfigurationAgent instance.
        return new IntegrationProviderList(provideConfigurationAgent());
    }

    /**
     * Overrides the parent's generator, combining provideIntegrationProviders with a generator
     * that looks up icons; provideUpdateIntegrationProviderList below builds the same thing
     * without being an override.
     */
    @Override
    public UpdateIntegrationProviderList provideIntegrationProviderListGenerator() {
        return new UpdateIntegrationProviderList(provideIntegrationProviders(),
                                                 provideIntegrationProviderGenerator());
    }

    public List<IntegrationProvider> provideIntegrationProviders() {
        // Empty here, so the generator starts with no providers; a subclass supplies providers by
        // overriding this.
        return Collections.emptyList();
    }

    public IntegrationWebViewPresenter provideIntegrationWebViewPresenter(
                    final IntegrationWebViewPresenter.Ui ui,
                    final String partnerId,
                    final String conversationId,
                    final String integrationName) {
        // The request authorizer and dismiss provider are read from MessagingUI at call time; the
        // ids and name pass straight through to the presenter.
        return new IntegrationWebViewPresenter(
                provideGenerateIntegrationWebViewUrl(),
                MessagingUI.INSTANCE.getIntegrationsRequestAuthorizer(),
                provideTrackerManager(),
                ui,
                partnerId,
                conversationId,
                integrationName,
                provideConversationRequestPublisher(),
                MessagingUI.INSTANCE.getIntegrationDismissModalProvider(),
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    /**
     * Boxed value read fresh from the agent configuration; the input action presenter, template
     * loading and template removal receive it.
     */
    public Boolean provideIsActiveMessageTemplate() {
        return provideMessagingAgentConfiguration().getActiveMessageTemplate();
    }

    public IsNetworkAvailable provideIsNetworkAvailable() {
        return isNetworkAvailable;
    }

    public LatLngUtil provideLatLngUtil() {
        return new MessagingLatLngUtil();
    }

    /**
     * Asks each provider method once; the camera is the shared instance, while picture, document
     * and the defaults are new for this mapper.
     */
    public ListAttachmentMapper provideListAttachmentMapper() {
        return new ListAttachmentMapper(provideCameraAttachmentProvider(),
                providePictureAttachmentProvider(), provideDocumentAttachmentProvider(),
                provideDefaultAttachmentProviders());
    }

    public LoadConversationFromDatabase provideLoadConversationFromDatabase() {
        return new LoadConversationFromDatabase(provideConversationAgent());
    }

    public LoadConversationListFromDatabase provideLoadConversationsListFromDatabase() {
        return new LoadConversationListFromDatabase(provideInboxAgent());
    }

    public GetLocationAddress provideLocationAddress() {
        return new GetLocationAddress(provideLocationAgent());
    }

    /**
     * This and the next value configure location autocomplete and are read from the messaging
     * configuration on every call.
     */
    public Long provideLocationAutocompleteDelayTimeBetweenLettersInMilliseconds() {
        return provideMessagingConfiguration()
                .getLocationAutocompleteDelayTimeBetweenLettersInMilliseconds();
    }

    public Integer provideLocationAutocompleteNumberOfLetters() {
        return provideMessagingConfiguration().getLocationAutocompleteNumberOfLetters();
    }

    public LocationExtractor provideLocationExtractor() {
        return new LocationExtractor();
    }

    public RendererFactory provideLocationMessageRendererFactory(final Bundle savedInstanceState,
            final RequestManager glideRequestManager) {
        final RendererFactory rendererFactory;

        // Chooses the renderer factory for location messages by the agent configuration flag.
        if (isActiveLocationMessage()) {
            rendererFactory = new LocationRendererFactory(savedInstanceState, glideRequestManager,
                    provideMessagingImageResourceProvider(), new LocationMessageValidator(provideLatLngUtil()),
                    provideBitmapExtractor());
        } else {
            // With location messages off, a text renderer factory is returned instead, so
            // provideRendererFactories then adds a second text factory.
            rendererFactory = provideTextMessageRendererFactory(glideRequestManager);
        }

        return rendererFactory;
    }

    public LocationMessageValidator provideLocationMessageValidator() {
        return new LocationMessageValidator(provideLatLngUtil());
    }

    public LocationPresenter provideLocationPresenter(final LocationPresenter.Ui ui) {
        return new LocationPresenter(provideLocationAddress(),
                                     provideGenerateLocationAddress(),
                                     ui,
                                     ExecutionContext.Companion.createIoMainThread(),
                                     new CompositeDisposable());
    }

    public AttachmentProvider provideLocationProvider() {
        return new MessagingLocationAttachmentProvider(provideGenerateLocationDisplayMessage());
    }

    public Logout provideLogoutUseCase() {
        // Logout receives the locator itself as an argument, alongside agents, the file manager,
        // the database data source and the RTM registration; the device token provider may be
        // null.
        return new RemoteLogout(provideRegisterDeviceAgent(),
                                provideDeviceTokenProvider(),
                                provideConnectToRtm(),
                                SingleExecutor.Companion.createIOMainThread(),
                                ObservableExecutor.Companion.createIO(),
                                this,
                                provideBlockAgent(),
                                provideMessagingAgent(),
                                provideCounterAgent(),
                                provideFileManager(),
                                provideDatabaseDataSource(),
                                provideRegisterToRtmEvents());
    }

    public MarkConversationAsRead provideMarkConversationAsRead() {
        return new MarkConversationAsRead(provideMessagingAgent());
    }

    public MarkMessageAsRead provideMarkMessageAsRead() {
        return new MarkMessageAsRead(provideMessagingAgent());
    }

    public MarkNotificationAsRead provideMarkNotificationAsRead() {
        return new MarkNotificationAsRead(provideNotificationDataSource(),
                provideMarkMessageAsRead());
    }

    /**
     * Overrides the parent to return the static cache shared by every locator instance.
     */
    @Override
    public MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation() {
        return MessagingUIObjectLocator.MEM_CACHE_SELECTED_CONVERSATION;
    }

    public MessageClickHandler provideMessageClickHandler() {
        return MessageClickHandler.create();
    }

    public MessagePresenterFactory provideMessagePresenterFactory(
                    final MessagePresenterBinder messagePresenterBinder,
                    final MessageSeenPresenterBinder seenPresenterBinder,
                    final MessageClickListener messageClickListener,
                    final Context context) {
        // Passes this locator as the last argument to the factory.
        return new MessagePresenterFactory(messagePresenterBinder,
                                           seenPresenterBinder,
                                           messageClickListener,
                                           provideMessageStatusPrinter(context),
                                           this);
    }

    public MessageRendererFactory provideMessageRendererFactory(final Bundle savedInstanceState,
            final RequestManager glideRequestManager, final Context context,
            final MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // Combines the set from provideRendererFactories with a separately built text renderer
        // factory, so each call creates at least two text factories.
        return new MessageRendererFactory(
                provideRendererFactories(savedInstanceState, glideRequestManager, context, messageSeenPresenterBinder),
                provideTextMessageRendererFactory(glideRequestManager));
    }

    public MessageStatusPrinter provideMessageStatusPrinter(final Context context) {
        // Status printing pairs an elapsed-time display for the context with the idling resource
        // from IdlingResourcesManager.
        return new MessageStatusPrinter(provideElapsedTimeDisplay(context),
                IdlingResourcesManager.INSTANCE.getMessageStatusPrinter());
    }

    public MessageTemplateAgent provideMessageTemplateAgent() {
        return new MessageTemplateAgent(provideMessageTemplateRepository(), provideAuthenticatedAgent());
    }

    public String provideMessageTemplateLanguage() {
        // GetMessageTemplateList receives this null as its language.
        return null;
    }

    public MessageTemplateItemPresenter provideMessageTemplateItemPresenter(final MessageTemplateItemPresenter.Ui ui,
            final MessageTemplateAction messageTemplateAction) {
        return new MessageTemplateItemPresenter(ui,
                                                ExecutionContext.Companion.createIoMainThread(),
                                                new CompositeDisposable(),
                                                messageTemplateAction,
                                                provideTimeToWaitBeforeEnableClickingInMilliseconds(),
                                                provideTimeProvider(),
                                                provideConversationRequestPublisher(),
                                                provideTrackerManager());
    }

    public SimpleItemAnimator provideMessagesAnimator() {
        final SimpleItemAnimator messagesAnimator = new DefaultItemAnimator();
        // With change animations turned off, an item update rebinds in place instead of
        // cross-fading between the old and new views.
        messagesAnimator.setSupportsChangeAnimations(false);
        return messagesAnimator;
    }

    /**
     * A new agent per call over the conversation and message DAOs, the inbox and message
     * repositories, the authenticated agent and the request extractor.
     */
    public MessagingAgent provideMessagingAgent() {
        return new MessagingAgent(provideGetConversationDAO(), provideInboxRepository(),
                provideMessagesRepository(), provideAuthenticatedAgent(),
                provideConversationRequestExtractor(), provideGetMessageDAO());
    }

    public ErrorResolver<ReplyBarPresenter.Ui> provideMessagingAttachmentDialogPresenterErrorResolver() {
        // Anonymous resolver that passes every exception straight to ui.showError without mapping
        // it.
        return new ErrorResolver<ReplyBarPresenter.Ui>() {
            @Override
            public void displayError(final MessagingException messagingException, final ReplyBarPresenter.Ui ui) {
                ui.showError(messagingException);
            }
        };
    }

    public MessagingTracker<? extends MessagingBaseEvent> provideMessagingEventTracker() {
        // Looks up the tracker class by name through classChecker and returns it with a raw cast
        // to MessagingTracker.
        return (MessagingTracker) classChecker.getClassIfPresent("com.oblera.domain.messaging.tracking.SPTMessagingEventTracker");
    }

    public MessagingImageResourceProvider provideMessagingImageResourceProvider() {
        return MessagingUI.INSTANCE.getImageResourceProvider();
    }

    public MessagingIntegrationActionClickedProvider provideMessagingIntegrationActionClickedProvider() {
        return new DefaultMessagingIntegrationActionClickedProvider();
     }

    public MessagingIntegrationClickedProvider provideMessagingIntegrationClickedProvider() {
        return new DefaultMessagingIntegrationClickedProvider();
    }

    public MessagingIntegrationMessageClickedProvider provideMessagingIntegrationMessageClickedProvider() {
        return new DefaultMessagingIntegrationMessageClickedProvider();
    }

    public MessagingNotificationErrorCreator provideMessagingNotificationErrorCreator(final Context context) {
        // The error notification creator gets the error id provider and content intents built for
        // the same context as the resources.
        return new DefaultMessagingNotificationErrorCreator(provideNotificationResourceProvider(context),
                context,
                provideNotificationErrorIdProvider(context),
                provideColorProviderWrapper(),
                provideTimeProvider(),
                provideContentIntentProvider(context));
    }

    public MessagingSystemMessageLinkAuthorizerProvider provideMessagingSystemMessageLinkAuthorizerProvider() {
        return new DefaultMessagingSystemMessageLinkAuthorizerProvider();
    }

    public MessagingSystemMessageLinkProvider provideMessagingSystemMessageLinkProvider() {
        return new DefaultMessagingSystemMessageLinkProvider();
    }

    public NetworkChangeReceiver provideNetworkChangeReceiver() {
        // The receiver shares the per-locator network flag object with the presenters.
        return new NetworkChangeReceiver(provideIsNetworkAvailable());
    }

    public NotificationActionInjector provideNotificationActionInjector(final Context context) {
        final NotificationActionInjector notificationActionInjector;
        // Chooses by API level: KITKAT (19) and above get the full action injector with activity,
        // resources and time; older versions get the variant meant for before 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            notificationActionInjector = new MessagingNotificationActionInjector(context,
                    provideActivityClassProvider(),
                    provideNotificationResourceProvider(context), provideTimeProvider());
        } else {
            notificationActionInjector = new MessagingNotificationActionInjectorBefore19();
        }
        return notificationActionInjector;
    }

    /**
     * Notification delivery is observed on the main thread before handlers in the shared pool
     * run.
     */
    public NotificationCenter provideNotificationCenter(final Context context) {
        final SchedulersTransformer obsUiTransformer = SchedulersTransformer.Companion.createIoMainThread();

        // The center gets the static handler pool, a default handler for this context and the
        // session provider.
        return new NotificationCenter(provideNotificationHandlerPool(),
                provideDefaultNotificationHandler(context), provideSessionProvider(), obsUiTransformer);
    }

    public NotificationChannelCreator provideNotificationChannelCreator(final Context context) {
        final NotificationChannelCreator creator;
        // Android O (API 26) and above require notification channels, so there the creator uses
        // the resource provider and context; older versions get the variant meant for before
        // Android 26.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            creator = new MessagingNotificationChannelCreator(provideNotificationResourceProvider(context), context);
        } else {
            creator = new MessagingNotificationChannelCreatorBeforeAndroid26();
        }
        return creator;
    }

    public MessagingNotificationCreator provideNotificationCreator(final Context context) {
        // All collaborators of the notification creator are rebuilt per call except the shared
        // data source and id provider.
        return new DefaultMessagingNotificationCreator(context,
                provideNotificationResourceProvider(context), provideNotificationDataSource(),
                provideNotificationIdProvider(), provideNotificationMessageFormatter(context),
                provideUserNameProvider(), provideNotificationChannelCreator(context),
                provideNotificationActionInjector(context),
                provideColorProviderWrapper(), provideTimeProvider(), provideContentIntentProvider(context));
    }

    public NotificationDataSource provideNotificationDataSource() {
        return notificationDataSource;
    }

    public NotificationErrorIdProvider provideNotificationErrorIdProvider(final Context context) {
        return new NotificationErrorIdProvider(provideNotificationResourceProvider(context),
                context, provideNotificationIdProvider());
    }

    public NotificationHandlerPool provideNotificationHandlerPool() {
        // Lazily creates the static pool on first call; the notification center, the registration
        // use cases and the conversation presenters of every locator instance then share it.
        if (notificationHandlerPool == null) {
            notificationHandlerPool = new NotificationHandlerPool();
        }
        return notificationHandlerPool;
    }

    public NotificationIdProvider provideNotificationIdProvider() {
        return notificationIdProvider;
    }

    public NotificationIntentInjector provideNotificationIntentInjector(final Context context) {
        final ConversationIntentInjector conversationIntentInjector = provideConversationIntentInjector();
        // Builds one conversation intent injector, then picks a notification injector by whether
        // the named class is on the classpath; both variants get that injector, the context and
        // the activity class provider.
        return classChecker
                .isPresent("com.oblera.knocker.android.Knocker") ? new MessagingKnockerNotificationInjector(
                        conversationIntentInjector,
                        context,
                        provideActivityClassProvider()) :
                new MessagingNotificationInjector(conversationIntentInjector, context,
                        provideActivityClassProvider());
    }

    public NotificationMessageFormatter provideNotificationMessageFormatter(final Context context) {
        return new NotificationMessageFormatter(context, provideUserNameProvider());
    }

    public NotificationProcessor provideNotificationProcessor(final Context context) {
        // The processor gets the notification center for the context and the push key and value,
        // each read from the messaging configuration.
        return new NotificationProcessor(provideNotificationCenter(context),
                provideMessagingConfiguration().getMessagingPushKey(),
                provideMessagingConfiguration().getMessagingPushValue());
    }

    public MessagingNotificationResourceProvider provideNotificationResourceProvider(
            final Context context) {
        return new MessagingNotificationResourceProvider();
    }

    public OpenIntegration provideOpenIntegration() {
        return new OpenIntegration(provideOpenIntegrationAgent());
    }

    public OpenIntegrationAgent provideOpenIntegrationAgent() {
        return new OpenIntegrationAgent(provideOpenIntegrationRepository());
    }

    public OpenIntegrationRepository provideOpenIntegrationRepository() {
        return new OpenIntegrationRepository(provideIntegrationDataSource());
    }

    public OptimizeImage provideOptimizeImage() {
        return new OptimizeImage();
    }

    public PartnerAgent providePartnerAgent() {
        return new PartnerAgent(providePartnerRepository());
    }

    public PersistHighlightWhenClosed providePersistHighlightIsClosed() {
        return new PersistHighlightWhenClosed(provideHighlightAgent());
    }

    public PersistOpenIntegration providePersistOpenIntegration() {
        return new PersistOpenIntegration(provideOpenIntegrationAgent());
    }

    public AttachmentProvider providePictureAttachmentProvider() {
        return new MessagingPictureAttachmentProvider(provideTemporaryFileProvider(),
                provideGenerateMessage());
    }

    public PictureOpenerPreviewPresenter providePictureOpenerPreviewPresenter(
                    final PictureOpenerPreviewPresenter.Ui ui,
                    final Context context) {
        return new PictureOpenerPreviewPresenter(provideElapsedTimeDisplay(context),
                                                 ui,
                                                 ExecutionContext.Companion.createIoMainThread(),
                                                 new CompositeDisposable());
    }

    public GetPreviousMessages providePreviousMessages(final CoroutineScope coroutineScope) {
        // The caller's coroutine scope is passed through unchanged, together with new agents and
        // an IO/main-thread execution context.
        return new GetPreviousMessages(provideConversationAgent(),
                                       provideMessagingAgent(),
                                       ExecutionContext.Companion.createIoMainThread(),
                                       coroutineScope);
    }

    public RegisterDeviceAgent provideRegisterDeviceAgent() {
        // Registration and unregistration repositories are built fresh, each with the persistence
        // push data source and the repository pattern.
        return new RegisterDeviceAgent(provideRegisterDeviceRepository(),
                provideUnregisterDeviceRepository(), provideAuthenticatedAgent());
    }

    public RegisterDeviceRepository provideRegisterDeviceRepository() {
        return new RegisterDeviceRepository(providePersistencePushDataSource(),
                provideRegisterDeviceDataSource(), provideRepositoryPattern());
    }

    public RegisterToNotificationHandlerPool provideRegisterNotificationHandlerPool() {
        // Registration use case bound to the static handler pool.
        return new RegisterToNotificationHandlerPool(provideNotificationHandlerPool());
    }

    public RegisterToNetworkChangesReceiver provideRegisterToNetworkChanges() {
        // Pairs a new receiver with the intent filter from NetworkChangeReceiverKt.
        return new RegisterToNetworkChangesReceiver(provideNetworkChangeReceiver(),
                NetworkChangeReceiverKt.provideIntentFilter());
    }

    public Set<? extends RendererFactory<?>> provideRendererFactories(final Bundle savedInstanceState,
            final RequestManager glideRequestManager, final Context context,
            final MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // Collects one factory per message kind: text, image, file, location (or text when
        // location is off), integration and system. A HashSet keeps no insertion order, so callers
        // cannot rely on the order they are added in.
        final Set<RendererFactory<?>> rendererFactories = new HashSet<>();
        rendererFactories.add(provideTextMessageRendererFactory(glideRequestManager));
        rendererFactories.add(provideImageRendererFactory(glideRequestManager));
        rendererFactories.add(provideFileMessageRendererFactory(glideRequestManager));
        rendererFactories.add(provideLocationMessageRendererFactory(savedInstanceState, glideRequestManager));
        rendererFactories.add(provideIntegrationMessageRendererFactory(glideRequestManager, context, messageSeenPresenterBinder));
        rendererFactories.add(provideSystemMessageRendererFactory(glideRequestManager, context, messageSeenPresenterBinder));
        return rendererFactories;
    }

    public ReplyBarPresenter provideReplyBarPresenter(final ReplyBarPresenter.Ui ui) {
        // Receives only the default attachment providers as a separate argument; camera, picture
        // and document reach it through the ListAttachmentMapper.
        return new ReplyBarPresenter(provideGetConfiguration(),
                provideMessagingAgentConfiguration().getActiveSendMessageAttachments(),
                provideListAttachmentMapper(),
                providePermissionResolver(), provideDefaultAttachmentProviders(),
                provideTrackerManager(),
                provideHasToShowHighlight(),
                providePersistHighlightIsClosed(),
                provideHighlightViewDataSource(),
                provideConversationRequestPublisher(),
                ui,
                ExecutionContext.Companion.createIoMainThread(),
                new CompositeDisposable());
    }

    public ReportUserPresenter provideReportUserPresenter(final ReportUserPresenter.Ui ui,
                    final String name,
                    final String conversationId,
                    final String partnerId) {
        // The reason list and submission use cases each wrap the report agent.
        return new ReportUserPresenter(ui,
                                       ExecutionContext.Companion.createIoMainThread(),
                                       new CompositeDisposable(),
                                       name,
                                       conversationId,
                                       partnerId,
                                       provideGetReportUserReasonList(),
                                       provideSubmitReportUser(),
                                       provideTrackerManager());
    }

    public GetIdleMessages provideSendIdleMessages() {
        // Idle messages are looked up through a new messaging agent and the message DAO.
        return new GetIdleMessages(provideMessagingAgent(), provideGetMessageDAO());
    }

    public SendMessage provideSendMessage() {
        // Sending builds a complete new FileAgent for attachments and checks conversation
        // existence; work goes through an IO schedulers transformer.
        return new SendMessage(provideMessagingAgent(), provideFileAgent(),
                provideGenerateMessage(), provideUpdateMessageDAO(),
                SchedulersTransformer.Companion.createIo(), provideConversationExist());
    }

    public SubmitReportUser provideSubmitReportUser() {
        return new SubmitReportUser(provideReportAgent());
    }

    public SystemMessagePresenterFactory provideSystemMessagePresenterFactory(
                    final MessageSeenPresenterBinder messageSeenPresenterBinder,
                    final Context context) {
        return new SystemMessagePresenterFactory(provideTrackerManager(),
                                                 provideElapsedTimeDisplay(context),
                                                 provideConversationRequestPublisher(),
                                                 messageSeenPresenterBinder,
                                                 provideMessagingSystemMessageLinkProvider(),
                                                 provideUrlValidator(),
                                                 provideMessagingSystemMessageLinkAuthorizerProvider());
    }

    public RendererFactory provideSystemMessageRendererFactory(
            final RequestManager glideRequestManager,
            final Context context,
            final MessageSeenPresenterBinder messageSeenPresenterBinder) {
        // System message resources are read from MessagingUI at call time.
        return new SystemRendererFactory(glideRequestManager,
                provideSystemMessagePresenterFactory(messageSeenPresenterBinder, context),
                MessagingUI.INSTANCE.getSystemMessageResourceProvider());
    }

    public TemporaryFileProvider provideTemporaryFileProvider() {
        // Temporary files use the same provideDirectory and file prefix as the file manager.
        return new MessagingTemporaryFileProvider(provideDirectory(), provideContentTypeProvider(),
                provideFilePrefix());
    }

    public RendererFactory<TextInMessageRenderer> provideTextMessageRendererFactory(
            final RequestManager glideRequestManager) {
        return new TextRendererFactory(glideRequestManager, provideMessagingImageResourceProvider());
    }

    public Long provideTimeToWaitBeforeEnableClickingInMilliseconds() {
        // Read from configuration on every call and passed to the integration action, integration
        // item and template item presenters.
        return provideMessagingConfiguration().getTimeToWaitBeforeEnableClickingInMilliseconds();
    }

    public UiElapsedTimeDisplayFactory provideUiElapsedTimeDisplayFactory() {
        return new UiElapsedTimeDisplayFactory();
    }

    /**
     * Concrete subclasses supply user names for the notification creator and the notification
     * message formatter.
     */
    public abstract UserNameProvider provideUserNameProvider();

    public UnregisterDeviceRepository provideUnregisterDeviceRepository() {
        return new UnregisterDeviceRepository(providePersistencePushDataSource(),
                provideUnregisterDeviceDataSource(), provideRepositoryPattern());
    }

    public UpdateAttachmentStatus provideUpdateAttachmentStatus() {
        return new UpdateAttachmentStatus(provideMessagingAgent());
    }

    public UpdateConversationRequest provideUpdateConversationRequest() {
        return new UpdateConversationRequest(provideConversationAgent(), providePartnerAgent());
    }

    /**
     * Builds the same object as provideIntegrationProviderListGenerator, but overriding one does
     * not change the other.
     */
    public UpdateIntegrationProviderList provideUpdateIntegrationProviderList() {
        return new UpdateIntegrationProviderList(provideIntegrationProviders(),
                provideIntegrationProviderGenerator());
    }

    public UriProviderWrapper provideUriProviderWrapper() {
        return UriProviderWrapper.create();
    }

    public UrlValidator provideUrlValidator() {
        return new UrlValidator();
    }

    public ValidateAttachmentStatus provideValidateAttachmentStatus() {
        return new ValidateAttachmentStatus(provideGetMessageDAO(), provideUpdateMessageDAO());
    }

    /**
     * Root directory for the file manager and temporary files; it is already called during field
     * initialization through the camera provider.
     */
    public abstract File provideDirectory();

    public Intent provideConversationActivityIntent(final Context context,
                                                    final String conversationId,
                                                    final String itemId,
                                                    final String itemType,
                                                    final String itemName,
                                                    final ExtraTrackingData extraTrackingData) {
        // Variant that takes the item fields separately instead of CreateConversationData and
        // passes them to the injector's execute together with the bare activity intent.
        return provideConversationIntentInjector().execute(provideConversationActivityIntent(
                context),
                                                           conversationId,
                                                           itemId,
                                                           itemType,
                                                           itemName,
                                                           extraTrackingData);
    }

    public Intent provideConversationActivityIntent(final Context context) {
        // Bare intent used by both intent builders above; the activity class comes from
        // provideActivityClassProvider.
        return provideActivityClassProvider().getConversationActivityIntent(context);
    }

    public ConversationPresenter provideConversationPresenter(
                    final ConversationRequest conversationRequest,
                    final boolean isFromInbox,
                    final ExtraTrackingData extraTrackingData,
                    final ConversationPresenter.Ui conversationUi) {
        // Variant for an existing request: the subject and the creation data are passed as null,
        // so the presenter receives only the request; the other arguments match the
        // CreateConversationData overload.
        return new ConversationPresenter(conversationUi,
                                         conversationRequest,
                                         provideItemInfoInterface(),
                                         provideGetMessages(),
                                         provideGetNewMessages(),
                                         provideSendIdleMessages(),
                                         provideIsNetworkAvailable(),
                                         provideBlockingUseCase(),
                                         provideDeleteConversation(),
                                         provideCountUnreadMessages(),
                                         provideNotificationHandlerPool(),
                                         null,
                                         provideSendEvent(),
                                         provideFileOpener(),
                                         null,
                                         provideConversationHeaderProvider(),
                                         provideGenerateMessage(),
                                         provideAttachmentProviders(),
                                         extraTrackingData,
                                         provideConversationContentErrorResolver(),
                                         provideTimeProvider(),
                                         provideMarkMessageAsRead(),
                                         provideMarkConversationAsRead(),
                                         provideGetMessageInDatabase(),
                                         provideLoadConversationFromDatabase(),
                                         provideLoadPartnerFromDatabase(),
                                         provideUpdateConversationRequest(),
                                         provideRegisterToRtmEvents(),
                                         provideHasIntegrationOnGoing(),
                                         provideRtmMessageBus(),
                                         provideTrackerManager(),
                                         provideConversationRequestPublisher(),
                                         provideConversationToolbarMenuProvider(),
                                         IdlingResourcesManager.INSTANCE.getRealTimeConversation(),
                                         provideUpdateAttachmentStatus(),
                                         provideCheckCacheConversations(),
                                         isFromInbox, provideGetMessageTemplateList(),
                                         provideHideMessageTemplateList(),
                                         provideDeleteConversationAlert(),
                                         ExecutionContext.Companion.createIoMainThread());
    }

    public ConversationPresenter provideConversationPresenter(
                    final ConversationRequest conversationRequest,
                    final String itemName,
                    final boolean isFromInbox,
                    final String partnerId,
                    final ExtraTrackingData extraTrackingData,
                    final ConversationPresenter.Ui conversationUi) {
        // Turns the request into CreateConversationData from its item id and type plus the given
        // item name and partner id, then delegates to the CreateConversationData overload, which
        // derives a request again with toConversationRequest. Unlike the overload above, the
        // presenter therefore receives a subject and a non-null creation data object.
        return provideConversationPresenter(new CreateConversationData(
                                                    conversationRequest.getItemId(),
                                                    conversationRequest.getItemType(),
                                                    itemName,
                                                    partnerId),
                                            isFromInbox,
                                            extraTrackingData,
                                            conversationUi);
    }
}
