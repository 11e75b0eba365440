/*
 * Builds and hands out the objects the messaging feature needs: REST interfaces, database handlers
 * and DAOs, data sources, repositories, agents and use cases, each assembled from other provide
 * methods of the same class. Most provide methods build a fresh object graph on every call. A few
 * values are shared instead: the database owner, the unread-counter and configuration caches, and
 * the two subscription pools are static, so every instance uses the same ones, while the RTM bus,
 * the RTM event registration and the configurations exist once per instance. Subclasses supply the
 * context, host URLs, session providers, the ads provider and other abstract pieces. closeSession
 * empties the shared caches and pools and drops the RTM locator, so the next request for it builds
 * a new one.
 */
package com.oblera.domain.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.oblera.domain.messaging.action.ConfigureRealTime;
import com.oblera.domain.messaging.action.ConversationExtractor;
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId;
import com.oblera.domain.messaging.action.GetTimestampFromUUID;
import com.oblera.domain.messaging.action.SchedulersTransformer;
import com.oblera.domain.messaging.action.SingleExecutor;
import com.oblera.domain.messaging.action.SplitParameters;
import com.oblera.domain.messaging.action.TypingObservableExecutor;
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList;
import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup;
import com.oblera.domain.messaging.actions.GenerateMessage;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.attachment.CredentialsRepository;
import com.oblera.domain.messaging.attachment.MessagingContentTypeProvider;
import com.oblera.domain.messaging.attachment.credentials.ApiClientCredentialsDataSource;
import com.oblera.domain.messaging.attachment.credentials.CredentialsApiRest;
import com.oblera.domain.messaging.attachment.download.DownloadFileApiRest;
import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.api.RestBuilder;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.base.session.SessionProvider;
import com.oblera.domain.messaging.base.time.SystemTimeProvider;
import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.database.MessagingDatabaseOwner;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler;
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.dao.conversation.DeleteAllConversationsDAO;
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO;
import com.oblera.domain.messaging.database.dao.conversation.InsertConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.UpdateRtmConversationDAO;
import com.oblera.domain.messaging.database.dao.message.DeleteAllMessagesDAO;
import com.oblera.domain.messaging.database.dao.message.DeleteMessageDAO;
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO;
import com.oblera.domain.messaging.database.dao.message.GetMessagesListDAO;
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO;
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.DeleteAllPartnersDAO;
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.InsertPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO;
import com.oblera.domain.messaging.database.dao.user.GetUserDAO;
import com.oblera.domain.messaging.database.dao.user.UpdateUserDAO;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.model.ConfigurationMapper;
import com.oblera.domain.messaging.model.CreateConversationRequestMapper;
import com.oblera.domain.messaging.model.IntegrationAuthMapper;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.repositories.mapper.AttachmentApiMapper;
import com.oblera.domain.messaging.repositories.mapper.ConversationAlertApiMapper;
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper;
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper;
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper;
import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateTypeApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeApiMapper;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.mapper.MessagesListApiMapper;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.repository.ConversationAlertRepository;
import com.oblera.domain.messaging.repositories.repository.ConversationRepository;
import com.oblera.domain.messaging.repositories.repository.CounterRepository;
import com.oblera.domain.messaging.repositories.repository.HighlightRepository;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;
import com.oblera.domain.messaging.repositories.repository.MessageTemplateRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.repository.PartnerRepository;
import com.oblera.domain.messaging.repositories.repository.ReportRepository;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.FetchAds;
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider;
import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder;
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient;
import com.oblera.domain.messaging.repositories.source.blocking.BlockingApiRest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiClient;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiRest;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;
import com.oblera.domain.messaging.repositories.source.configuration.MemCacheConfigurationDataSource;
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertApiClient;
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertApiRest;
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertDataSource;
import com.oblera.domain.messaging.repositories.source.headers.McVersionHeader;
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;
import com.oblera.domain.messaging.repositories.source.highlight.HighlightDataSource;
import com.oblera.domain.messaging.repositories.source.highlight.SharedPreferencesHighlightDataSource;
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiClient;
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiRest;
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;
import com.oblera.domain.messaging.repositories.source.inbox.InboxParametersMapper;
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiClient;
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiRest;
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthDataSource;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;
import com.oblera.domain.messaging.repositories.source.location.LocationApiClient;
import com.oblera.domain.messaging.repositories.source.location.LocationApiRest;
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource;
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource;
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest;
import com.oblera.domain.messaging.repositories.source.message.MessagesApiClient;
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateApiClient;
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateApiRest;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceApiDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceApiRest;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.SharedPreferencesDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceApiDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceApiRest;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.report.ApiClientReportDataSource;
import com.oblera.domain.messaging.repositories.source.report.ReportApiRest;
import com.oblera.domain.messaging.repositories.source.report.SharedPreferencesReportDataSource;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiClient;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiRest;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterMemCache;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.usecases.BlockingUseCase;
import com.oblera.domain.messaging.usecases.CloseSession;
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl;
import com.oblera.domain.messaging.usecases.GetItem;
import com.oblera.domain.messaging.usecases.GetItemInfo;
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents;
import com.oblera.domain.messaging.usecases.SendRtmEvent;
import com.oblera.domain.messaging.utils.ClassChecker;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.ItemIdExtractor;
import com.oblera.domain.messaging.utils.ItemIdFromConversationRequest;
import com.oblera.domain.messaging.utils.ItemInformationExtractor;
import com.oblera.domain.messaging.utils.ItemTypeIdExtractor;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingPermissionResolver;
import com.oblera.domain.messaging.utils.MessagingUriProvider;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;
import com.oblera.domain.messaging.utils.SubscriptionPool;
import com.oblera.domain.messaging.utils.UriProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Abstract because host URLs, session providers, the ads provider, the application context and a
 * few UI-related objects come from a subclass. Its own closeSession only resets cached state and
 * leaves the database owner alone.
 */
public abstract class MessagingObjectLocator implements CloseSession {

    /**
     * Fully qualified class names are kept as plain strings, so this class compiles without a
     * compile-time dependency on those classes.
     */
    public static final String KNOCKER_CLASSPATH = "com.oblera.knocker.android.Knocker";
    public static final String TRACKING_CLASSPATH = "com.oblera.domain.messaging.tracking.SPTMessagingEventTracker";

    private static final String DEFAULT_CAMERA_SUFFIX = ".jpg";
    /**
     * One time provider shared by every instance and passed only to the push device data source.
     * provideTimeProvider builds a new SystemTimeProvider on each call instead.
     */
    private static final TimeProvider TIME_PROVIDER = new SystemTimeProvider();
    /**
     * Static, so every locator instance hands out the same pool from provideSubscriptionPool, and
     * closeSession on any instance clears it for all of them.
     */
    private static final SubscriptionPool<Boolean> SUBSCRIPTION_POOL = SubscriptionPool.Companion.create();
    /**
     * Configuration counterpart of SUBSCRIPTION_POOL. It is returned by
     * provideConfigurationSubscriptionPool and is likewise cleared in closeSession.
     */
    private static final SubscriptionPool<Configuration> CONFIGURATION_SUBSCRIPTION_POOL =
            SubscriptionPool.Companion.create();

    /**
     * Created lazily by provideUnreadCounterMemCache and shared by all instances. closeSession
     * clears its contents but keeps the object, so later calls reuse the same cache.
     */
    private static UnreadCounterMemCache unreadCounterMemCache;
    /**
     * Follows the same lazy, shared pattern as the unread counter cache, through
     * provideMemCacheConfigurationDataSource. It stays null until that method is first called,
     * which is why closeSession checks it before clearing.
     */
    private static ConfigurationDataSource memCacheConfigurationDataSource;
    /**
     * Static, so one database owner serves every locator in the process. Every database handler,
     * and through the handlers every DAO, reads it through provideMessagingDatabaseOwner. It must
     * therefore be set before any of those provide methods run, and both constructors set it
     * before building registerToRtmEvents.
     */
    private static MessagingDatabaseOwner databaseOwner;

    private final MessagingAgentConfiguration messagingAgentConfiguration;
    /**
     * Must stay declared before rtmMessageBus. Field initializers run in declaration order, and
     * rtmMessageBus takes a method reference on this object, which would throw if the field were
     * still null at that point.
     */
    private final MessagingConfiguration messagingConfiguration = new MessagingConfiguration();
    private final RegisterToRtmEvents registerToRtmEvents;
    /**
     * The subject the RTM message bus is built on. Like the bus, it exists once per locator
     * instance.
     */
    private final PublishSubject<RtmMessage> rtmBus = PublishSubject.create();
    /**
     * Built during field initialization, before either constructor body runs, so
     * provideRtmMessageBus already returns it when the constructors pass it to
     * RegisterToRtmEvents. The debug flag is passed as a method reference rather than a value, so
     * the bus reads the current debug mode of messagingConfiguration each time it asks, not the
     * value at construction.
     */
    private final RtmMessageBus rtmMessageBus = new RtmMessageBus(
            messagingConfiguration::isDebugMode,
            rtmBus,
            new HashMap<>(),
            IdlingResourcesManager.INSTANCE.getBus(),
            IdlingResourcesManager.INSTANCE.getRealTimeConversation());

    /**
     * Holds a reference to ensureRtmObjectLocator. rtmObjectLocator() goes through it, so the RTM
     * locator is only created on first use.
     */
    private final Callable<RtmObjectLocator> lazyRtmObjectLocator = this::ensureRtmObjectLocator;
    /**
     * Null until first requested, and set back to null by closeSession. Read it through
     * rtmObjectLocator() rather than directly, because the field alone may be null.
     */
    private RtmObjectLocator rtmObjectLocator;

    /**
     * Built from the package name in either constructor. For example, a package "com.example.app"
     * gives "com.example.app.imagesprovider".
     */
    private final String defaultAuthority;

    public final ClassChecker classChecker = new ClassChecker();

    /**
     * Uses the static database owner if one already exists and creates it otherwise. Only the
     * first locator built through this constructor in a process creates the owner; later ones
     * reuse it.
     */
    public MessagingObjectLocator(Context context, MessagingAgentConfiguration messagingAgentConfiguration) {
        final String applicationId = context.getPackageName();
        // context.getPackageName() runs before this check, so a null context fails on the line
        // above first.
        ObjectsUtilsKt.requireNonNull(
                messagingAgentConfiguration,
                "MessagingAgentConfiguration is null, we need a non-null configuration");
        this.messagingAgentConfiguration = messagingAgentConfiguration;

        defaultAuthority = applicationId + ".imagesprovider";

        // This branch runs only while the static field is still null; once either constructor has
        // set it, every later instance skips it. Only the application context is handed to the
        // static owner, not the caller's context.
        if (databaseOwner == null) {
            databaseOwner = new MessagingDatabaseOwner(context.getApplicationContext());
            // Asks the new owner to create its database right away, using the IO transformer from
            // SchedulersTransformer.
            databaseOwner.createDbNow(SchedulersTransformer.Companion.createIo());
        }

        // Built after the database owner is in place, because the DAOs passed here get their
        // database handlers through provideMessagingDatabaseOwner. These provide methods are
        // called from the constructor, so a subclass override of any of them runs before the
        // subclass's own fields are initialized.
        registerToRtmEvents = new RegisterToRtmEvents(
                messagingAgentConfiguration.getActiveUserTypingIndicator(),
                messagingAgentConfiguration.getActiveUserPresenceIndicator(),
                provideRtmMessageBus(),
                Schedulers.io(),
                provideUpdateRtmConversationDAO(),
                provideTrackerManager(),
                provideUpdateMessageDAO(),
                provideUpdatePartnerDAO(),
                provideDeleteConversationDAO(),
                TypingObservableExecutor.Companion.createIO(),
                new CompositeDisposable());
    }

    /**
     * Takes the database owner from the caller and always stores it in the static field, replacing
     * any owner set by earlier instances. No database creation is requested here.
     */
    public MessagingObjectLocator(Context context, MessagingAgentConfiguration messagingAgentConfiguration,
            MessagingDatabaseOwner databaseOwner) {
        // Assigned first, so the DAO providers used below for registerToRtmEvents already see this
        // owner.
        MessagingObjectLocator.databaseOwner = databaseOwner;
        final String applicationId = context.getPackageName();
        ObjectsUtilsKt.requireNonNull(
                messagingAgentConfiguration,
                "MessagingAgentConfiguration is null, we need a non-null configuration");
        this.messagingAgentConfiguration = messagingAgentConfiguration;

        defaultAuthority = applicationId + ".imagesprovider";

        // Same wiring as in the other constructor; keep the two in step when changing either.
        registerToRtmEvents = new RegisterToRtmEvents(
                messagingAgentConfiguration.getActiveUserTypingIndicator(),
                messagingAgentConfiguration.getActiveUserPresenceIndicator(),
                provideRtmMessageBus(),
                Schedulers.io(),
                provideUpdateRtmConversationDAO(),
                provideTrackerManager(),
                provideUpdateMessageDAO(),
                provideUpdatePartnerDAO(),
                provideDeleteConversationDAO(),
                TypingObservableExecutor.Companion.createIO(),
                new CompositeDisposable());
    }

    /**
     * The first call builds a McRtmObjectLocator around this locator and keeps it. Later calls
     * return that same object until closeSession clears the field.
     */
    private RtmObjectLocator ensureRtmObjectLocator() {
        if (rtmObjectLocator == null) {
            rtmObjectLocator = new McRtmObjectLocator(this);
        }
        return rtmObjectLocator;
    }

    /**
     * Each call builds a new REST builder, interceptor and version header, then asks the builder
     * for the BlockingApiRest interface.
     */
    private BlockingApiRest provideBlockApiRest() {
        return provideMessagingRestBuilder().build(BlockingApiRest.class);
    }

    /**
     * Returns the blocking API client, wrapping the REST interface from provideBlockApiRest.
     */
    private BlockApiClient provideBlockRestBuilder() {
        return new BlockApiClient(provideBlockApiRest());
    }

    private ConfigureRealTime provideConfigureRealTime() {
        return new ConfigureRealTime();
    }

    private UnreadCounterApiRest provideCounterApiRest() {
        return provideMessagingRestBuilder().build(UnreadCounterApiRest.class);
    }

    /**
     * Combines the shared static unread-counter cache with a new API client and repository
     * pattern. Every counter repository, whichever instance created it, therefore holds the same
     * cache object.
     */
    private CounterRepository provideCounterRepository() {
        return new CounterRepository(
                provideUnreadCounterMemCache(),
                provideUnreadCounterApiClient(),
                provideRepositoryPattern());
    }

    private DisplayIntegrationAuthMapper provideDisplayIntegrationAuthMapper() {
        return new DisplayIntegrationAuthMapper();
    }

    private InboxParametersMapper provideInboxParametersMapper() {
        return new InboxParametersMapper();
    }

    /**
     * Joins a new integration auth repository and mapper with an authenticated agent built from
     * the subclass's session provider.
     */
    private IntegrationAuthAgent provideIntegrationAuthAgent() {
        return new IntegrationAuthAgent(provideIntegrationAuthRepository(),
                provideIntegrationAuthMapper(),
                provideAuthenticatedAgent());
    }

    private IntegrationAuthDTOMapper provideIntegrationAuthDTOMapper() {
        return new IntegrationAuthDTOMapper();
    }

    /**
     * The API client is given the DTO mapper alongside the REST interface; both are new for each
     * call.
     */
    private IntegrationAuthDataSource provideIntegrationAuthDataClient() {
        return new IntegrationAuthApiClient(provideIntegrationAuthApiRest(),
                provideIntegrationAuthDTOMapper());
    }

    private IntegrationAuthMapper provideIntegrationAuthMapper() {
        return new IntegrationAuthMapper();
    }

    private IntegrationAuthRepository provideIntegrationAuthRepository() {
        return new IntegrationAuthRepository(provideIntegrationAuthDataClient());
    }

    /**
     * Location requests use their own host URL and a builder whose OkHttpClient is a plain new
     * client with no MessagingRequestInterceptor. The session and version headers configured on
     * the messaging interceptor are therefore not part of this path.
     */
    private RestBuilder provideLocationRestBuilder() {
        RestBuilder builder = new RestBuilder(provideLocationHostUrl()) {
            @Override
            public OkHttpClient provideOkHttpClient() {
                // A new OkHttpClient with default settings for every builder.
                return new OkHttpClient();
            }
        };

        // Debug mode turns on full logging for this builder too, by the same rule as
        // provideMessagingRestBuilder(interceptor).
        if (provideMessagingConfiguration().isDebugMode()) {
            builder.fullLog();
        }

        return builder;
    }

    private MessageTemplateApiClient provideMessageTemplateApiClient() {
        return new MessageTemplateApiClient(
                provideMessageTemplateApiRest(),
                provideMessageTemplateTypeApiMapper());
    }

    /**
     * Built from its own message REST interface, two mappers, an update-message DAO, an ads
     * fetcher and the message type mapper; every one of these dependencies is a new object.
     */
    private MessagesApiClient provideMessagesApiClient() {
        return new MessagesApiClient(
                provideMessagingApiRest(),
                provideConversationMessagesApiMapper(),
                provideMessageApiMapper(),
                provideUpdateMessageDAO(),
                provideFetchAds(),
                provideMessageTypeMapper());
    }

    /**
     * The shortcut used by every messaging REST interface. It pairs the host URL with an
     * interceptor built from the mutable session provider.
     */
    private RestBuilder provideMessagingRestBuilder() {
        return provideMessagingRestBuilder(provideRequestInterceptor());
    }

    private ApiClientReportDataSource provideReportApiClientDataSource() {
        // Locale.getDefault().toString() is read when the data source is built, for example
        // "en_US" for English in the United States. A locale change therefore reaches only data
        // sources created afterwards.
        return new ApiClientReportDataSource(provideReportApiRest(), Locale.getDefault().toString());
    }

    private ReportApiRest provideReportApiRest() {
        return provideMessagingRestBuilder().build(ReportApiRest.class);
    }

    private SharedPreferencesReportDataSource provideReportSharedPreferencesDataSource() {
        // Locally stored reports use the same default SharedPreferences file as highlights and
        // push device data, together with a fresh time provider and the current locale string.
        return new SharedPreferencesReportDataSource(provideSharedPreferences(), provideTimeProvider(), Locale.getDefault().toString());
    }

    private SplitParameters provideSplitParameters() {
        return new SplitParameters();
    }

    private UnreadCounterApiClient provideUnreadCounterApiClient() {
        return new UnreadCounterApiClient(provideCounterApiRest());
    }

    /**
     * The first call stores a new cache in the static field; every later call, from any instance,
     * returns that same object.
     */
    private UnreadCounterMemCache provideUnreadCounterMemCache() {
        if (unreadCounterMemCache == null) {
            unreadCounterMemCache = new UnreadCounterMemCache();
        }
        return unreadCounterMemCache;
    }

    /**
     * Clears shared state rather than per-instance objects. Both pools and both caches are static,
     * so a call on one locator affects every other locator. The database owner, the RTM bus and
     * registerToRtmEvents are left as they are.
     */
    @Override
    public void closeSession() {
        // Both pools are cleared whether or not anything was subscribed.
        SUBSCRIPTION_POOL.clear();
        CONFIGURATION_SUBSCRIPTION_POOL.clear();

        // The caches are created lazily, so they may still be null if nothing has asked for them
        // yet. The check avoids a NullPointerException in that case.
        if (MessagingExtensionsKt.isNotNull(unreadCounterMemCache)) {
            unreadCounterMemCache.clear();
        }

        if (MessagingExtensionsKt.isNotNull(memCacheConfigurationDataSource)) {
            memCacheConfigurationDataSource.clear();
        }

        // Dropping the field makes the next rtmObjectLocator() or provideSendEvent() call build a
        // new McRtmObjectLocator.
        if (MessagingExtensionsKt.isNotNull(rtmObjectLocator)) {
            rtmObjectLocator = null;
        }
    }

    /**
     * Called each time FetchAds or GetItem is built, so a subclass that wants a single ads
     * provider has to cache it itself.
     */
    public abstract AdProvider createAdsProvider();

    /**
     * Works like provideMessagingRestBuilder(), except that the interceptor takes its session from
     * getImmutableSessionProvider instead of provideSessionProvider. The headers come from the
     * same configuration values.
     */
    @Deprecated
    public RestBuilder getImmutableMessagingRestBuilder() {
        return provideMessagingRestBuilder(new MessagingRequestInterceptor(
                getImmutableSessionProvider(),
                provideMessagingConfiguration().getAuthHeaderName(),
                provideMessagingConfiguration().getAuthHeaderValuePrefix(),
                provideMessagingConfiguration().getContentTypeHeaderName(),
                provideMessagingConfiguration().getContentTypeHeaderValue(),
                provideVersionHeader()));
    }

    /**
     * The remote configuration source, built on the messaging REST builder.
     * provideMemCacheConfigurationDataSource is its in-memory counterpart.
     */
    public ConfigurationDataSource provideApiConfigurationDataSource() {
        return new ConfigurationApiClient(provideMessagingRestBuilder().build(ConfigurationApiRest.class),
                provideConfigurationMapper());
    }

    /**
     * Reads versionName for this package from PackageManager on every call. provideVersionHeader
     * calls it, so each interceptor that gets built triggers one lookup.
     */
    public String provideAppVersion() {
        String version;

        try {
            version = provideApplicationContext().getPackageManager()
                    .getPackageInfo(provideApplicationContext().getPackageName(), 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            // Only the missing-package case is handled here. The error is logged under the
            // messaging tag, and the header gets the literal "undefined".
            Timber.tag("MESSAGING_TAG")
                    .e(exception, "provideAppVersion () NameNotFoundException");
            version = "undefined";
        }

        return version;
    }

    /**
     * Used for SharedPreferences, the permission resolver and the app version lookup.
     */
    public abstract Context provideApplicationContext();

    /**
     * Each handler wraps the shared static database owner, but the handler objects themselves are
     * new on every call.
     */
    public AtomicDatabaseHandler provideAtomicDatabaseHandler() {
        return new AtomicDatabaseHandler(provideMessagingDatabaseOwner());
    }

    public AttachmentApiMapper provideAttachmentApiMapper() {
        return new AttachmentApiMapper();
    }

    /**
     * Built from the subclass's session provider, which is asked again each time this method runs.
     */
    public AuthenticatedAgent provideAuthenticatedAgent() {
        return new AuthenticatedAgent(provideSessionProvider());
    }

    public String provideAuthority() {
        return defaultAuthority;
    }

    /**
     * Agent, repository and use case are each built fresh, down to their DAOs. The repository
     * combines a new DatabaseDataSource with the block API client.
     */
    public BlockAgent provideBlockAgent() {
        return new BlockAgent(provideBlockRepository(), provideAuthenticatedAgent());
    }

    public BlockRepository provideBlockRepository() {
        return new BlockRepository(provideDatabaseDataSource(), provideBlockRestBuilder());
    }

    public BlockingUseCase provideBlockingUseCase() {
        return new BlockingUseCase(provideBlockAgent());
    }

    public abstract MessagingElapsedTimeDisplay provideElapsedTimeDisplay(
            Context context);

    /**
     * The configuration mapper gets a new SystemTimeProvider, not the static TIME_PROVIDER.
     */
    public ConfigurationMapper provideConfigurationMapper() {
        return new ConfigurationMapper(provideIntegrationMapper(), provideTimeProvider());
    }

    /**
     * Returns the static pool, so callers on different instances share subscriptions.
     */
    public SubscriptionPool<Configuration> provideConfigurationSubscriptionPool() {
        return CONFIGURATION_SUBSCRIPTION_POOL;
    }

    /**
     * Unlike the other handlers, this one comes from the createIo factory on the companion, with
     * the same database owner.
     */
    public ConsumerDatabaseHandler provideConsumerDatabaseHandler() {
        return ConsumerDatabaseHandler.Companion.createIo(provideMessagingDatabaseOwner());
    }

    public ContentTypeProvider provideContentTypeProvider() {
        return new MessagingContentTypeProvider();
    }

    /**
     * The repository combines the database source, the alert API client and a repository pattern.
     * The agent adds an authenticated agent built from the session provider.
     */
    public ConversationAlertAgent provideConversationAlertAgent() {
        return new ConversationAlertAgent(provideConversationAlertRepository(),
                provideAuthenticatedAgent());
    }

    public ConversationAlertDataSource provideConversationAlertApiClient() {
        return new ConversationAlertApiClient(provideConversationAlertApiRest());
    }

    public ConversationAlertApiMapper provideConversationAlertApiMapper() {
        return new ConversationAlertApiMapper();
    }

    public ConversationAlertApiRest provideConversationAlertApiRest() {
        return provideMessagingRestBuilder().build(ConversationAlertApiRest.class);
    }

    public ConversationAlertRepository provideConversationAlertRepository() {
        return new ConversationAlertRepository(provideDatabaseDataSource(),
                provideConversationAlertApiClient(),
                provideRepositoryPattern());
    }

    /**
     * Collects seven DAOs for conversations, partners and users into the extractor.
     * GenerateMessage and UpdateConversationDAO both use it.
     */
    public ConversationExtractor provideConversationAndPartnerGenerator() {
        return new ConversationExtractor(
                provideGetConversationDAO(),
                provideInsertPartnerDAO(),
                provideInsertConversationDAO(),
                provideGetPartnerDAO(),
                provideUpdatePartnerDAO(),
                provideUpdateUserDAO(),
                provideGetUserDAO());
    }

    public ConversationMessagesApiMapper provideConversationMessagesApiMapper() {
        return new ConversationMessagesApiMapper(
                provideMessageListApiMapper(),
                provideSplitParameters());
    }

    /**
     * The database source appears twice, once as the only entry of the source list and once on its
     * own. Each call to provideDatabaseDataSource builds a separate instance with its own DAOs.
     */
    public ConversationRepository provideConversationRepository() {
        return new ConversationRepository(Collections.singletonList(provideDatabaseDataSource()), provideDatabaseDataSource(), provideRepositoryPattern());
    }

    public ConversationRequestExtractor provideConversationRequestExtractor() {
        return new ConversationRequestExtractor();
    }

    public CounterAgent provideCounterAgent() {
        return new CounterAgent(provideCounterRepository(),
                provideMessagingAgentConfiguration(), provideAuthenticatedAgent());
    }

    public CreateConversationApiMapper provideCreateConversationApiMapper() {
        return new CreateConversationApiMapper(provideMessageListApiMapper());
    }

    public CreateConversationRequestMapper provideCreateConversationRequestMapper() {
        return new CreateConversationRequestMapper(provideMessageTypeMapper());
    }

    /**
     * Credentials come from an API data source over the messaging REST builder, so the
     * session-based interceptor applies to these calls too.
     */
    public CredentialsRepository provideCredentialsRepository() {
        return new CredentialsRepository(
                new ApiClientCredentialsDataSource(provideMessagingRestBuilder().build(CredentialsApiRest.class)));
    }

    /**
     * Every call builds sixteen new dependencies, including an IO execution context.
     * provideGetMessageDAO is called twice, producing two separate GetMessageDAO instances.
     * Arguments are positional, so their order must match the DatabaseDataSource constructor.
     */
    public DatabaseDataSource provideDatabaseDataSource() {
        return new DatabaseDataSource(
                provideGetConversationDAO(),
                provideGetMessagesListDAO(),
                provideGetMessageDAO(),
                provideGetConversationsListDAO(),
                provideUpdateConversationDAO(),
                provideInsertMessageDAO(),
                provideUpdateMessageDAO(),
                provideDeleteAllMessagesDAO(),
                provideUpdatePartnerDAO(),
                provideDeleteMessageDAO(),
                ExecutionContext.Companion.createIo(),
                provideDeleteAllConversationsDAO(),
                provideDeleteAllPartnersDAO(),
                provideDeleteConversationDAO(),
                provideUpdateMessageTimelineAndGroup(),
                provideGetMessageDAO());
    }

    /**
     * The bulk delete DAOs use the single database handler. DeleteConversationDAO below uses the
     * atomic handler together with the request extractor.
     */
    public DeleteAllConversationsDAO provideDeleteAllConversationsDAO() {
        return new DeleteAllConversationsDAO(provideSingleDatabaseHandler());
    }

    public DeleteAllMessagesDAO provideDeleteAllMessagesDAO() {
        return new DeleteAllMessagesDAO(provideSingleDatabaseHandler());
    }

    public DeleteAllPartnersDAO provideDeleteAllPartnersDAO() {
        return new DeleteAllPartnersDAO(provideSingleDatabaseHandler());
    }

    public DeleteConversationDAO provideDeleteConversationDAO() {
        return new DeleteConversationDAO(provideAtomicDatabaseHandler(),
                provideConversationRequestExtractor());
    }

    public DeleteMessageDAO provideDeleteMessageDAO() {
        return new DeleteMessageDAO(provideSingleDatabaseHandler());
    }

    public DownloadFileApiRest provideDownloadFileApiRest() {
        return provideMessagingRestBuilder().build(DownloadFileApiRest.class);
    }

    /**
     * Asks the subclass for an ads provider on each call and pairs it with the item extractor that
     * the agent configuration selects.
     */
    public FetchAds provideFetchAds() {
        return new FetchAds(createAdsProvider(), provideItemInformationExtractor());
    }

    public FlowableDatabaseHandler provideFlowableDatabaseHandler() {
        return new FlowableDatabaseHandler(provideMessagingDatabaseOwner());
    }

    /**
     * Default that a subclass can override, along with the "MC_" file prefix below.
     */
    public String provideFileCameraExtension() {
        return DEFAULT_CAMERA_SUFFIX;
    }

    public String provideFilePrefix() {
        return "MC_";
    }

    /**
     * Returns null here. LocationApiClient receives whatever this method returns, so a subclass
     * supplies a key by overriding it.
     */
    public String provideGeocodeApiKey() {
        return null;
    }

    /**
     * Message generation needs a content type provider, an insert DAO, the conversation and
     * partner extractor, and an ID generator built on GetMessageDAO.
     */
    public GenerateMessage provideGenerateMessage() {
        return new GenerateMessage(
                provideContentTypeProvider(),
                provideInsertMessageDAO(),
                provideConversationAndPartnerGenerator(),
                provideGenerateNewMessageTimestampId());
    }

    public GenerateNewMessageTimestampId provideGenerateNewMessageTimestampId() {
        return new GenerateNewMessageTimestampId(provideGetMessageDAO());
    }

    public GetConversationDAO provideGetConversationDAO() {
        return new GetConversationDAO(
                provideSingleDatabaseHandler(),
                provideConversationRequestExtractor());
    }

    /**
     * The list DAO receives all three handler kinds: flowable, single and atomic.
     */
    public GetConversationListDAO provideGetConversationsListDAO() {
        return new GetConversationListDAO(provideFlowableDatabaseHandler(),
                provideSingleDatabaseHandler(),
                provideAtomicDatabaseHandler());
    }

    /**
     * The integration flow URL use case is built on the integration auth agent and a display
     * mapper, both new per call.
     */
    public GetIntegrationFlowUrl provideGetIntegrationFlow() {
        return new GetIntegrationFlowUrl(provideIntegrationAuthAgent(),
                provideDisplayIntegrationAuthMapper());
    }

    public GetMessageDAO provideGetMessageDAO() {
        return new GetMessageDAO(
                provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    public GetMessagesListDAO provideGetMessagesListDAO() {
        return new GetMessagesListDAO(
                provideFlowableDatabaseHandler(),
                provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler(),
                provideConversationRequestExtractor());
    }

    public GetPartnerDAO provideGetPartnerDAO() {
        return new GetPartnerDAO(
                provideSingleDatabaseHandler(),
                provideFlowableDatabaseHandler(),
                provideAtomicDatabaseHandler(),
                provideConversationRequestExtractor());
    }

    /**
     * Parsing is delegated to UUID.fromString, which throws IllegalArgumentException when the
     * string is not in the standard UUID form.
     */
    public GetTimestampFromUUID provideGetTimestampFromUUID() {
        return new GetTimestampFromUUID(UUID::fromString);
    }

    public GetUserDAO provideGetUserDAO() {
        return new GetUserDAO(
                provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    /**
     * Base URL for all messaging REST interfaces, read every time a messaging REST builder is
     * created.
     */
    public abstract String provideHostUrl();

    public HighlightAgent provideHighlightAgent() {
        return new HighlightAgent(provideHighlightRespository());
    }

    /**
     * Highlights are stored through the default SharedPreferences of the application context.
     */
    public HighlightRepository provideHighlightRespository() {
        return new HighlightRepository(provideSharedPreferencesHighlightDataSource());
    }

    /**
     * The inbox API client takes the user, partner and conversation list DAOs, the inbox REST
     * interface, three mappers and the ads fetcher.
     */
    public InboxApiClient provideInboxApiClient() {
        return new InboxApiClient(
                provideGetUserDAO(),
                provideGetPartnerDAO(),
                provideInboxApiRest(),
                provideGetConversationsListDAO(),
                provideInboxParametersMapper(),
                provideCreateConversationRequestMapper(),
                provideCreateConversationApiMapper(),
                provideFetchAds());
    }

    public InboxApiRest provideInboxApiRest() {
        return provideMessagingRestBuilder().build(InboxApiRest.class);
    }

    /**
     * The source list holds the database source first and the inbox API client second, and a
     * separate database source is passed again on its own. Arrays.asList returns a fixed-size
     * list, so entries cannot be added to it later.
     */
    public InboxRepository provideInboxRepository() {
        return new InboxRepository(Arrays.asList(new InboxDataSource[]{provideDatabaseDataSource(), provideInboxApiClient()}),
                provideDatabaseDataSource(), provideRepositoryPattern());
    }

    /**
     * The only DAO in this class that is given the observable database handler.
     */
    public InsertConversationDAO provideInsertConversationDAO() {
        return new InsertConversationDAO(provideObservableDatabaseHandler(),
                provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    public InsertMessageDAO provideInsertMessageDAO() {
        return new InsertMessageDAO(provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    public InsertPartnerDAO provideInsertPartnerDAO() {
        return new InsertPartnerDAO(provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    public IntegrationAuthApiRest provideIntegrationAuthApiRest() {
        return provideMessagingRestBuilder().build(IntegrationAuthApiRest.class);
    }

    public IntegrationContextApiMapper provideIntegrationContextApiMapper() {
        return new IntegrationContextApiMapper();
    }

    public IntegrationMapper provideIntegrationMapper() {
        return new IntegrationMapper();
    }

    public abstract UpdateIntegrationProviderList provideIntegrationProviderListGenerator();

    /**
     * Picks the extractor from the agent configuration: an ItemTypeIdExtractor when
     * getActiveItemTypeIdAdInfo is true, otherwise an ItemIdExtractor.
     * provideItemInformationExtractor makes the same choice, so both agree for a given
     * configuration.
     */
    public ItemIdFromConversationRequest provideItemIdFromConversationRequest() {
        return (provideMessagingAgentConfiguration().getActiveItemTypeIdAdInfo() ?
                new ItemTypeIdExtractor() :
                new ItemIdExtractor());
    }

    /**
     * Item lookup combines the subclass's ads provider, an update-conversation DAO and the item ID
     * extractor chosen above.
     */
    public GetItemInfo provideItemInfoInterface() {
        return new GetItem(createAdsProvider(), provideUpdateConversationDAO(),
                provideItemIdFromConversationRequest());
    }

    /**
     * Uses the same flag as provideItemIdFromConversationRequest. The object is new on each call,
     * so the two methods never return the same instance.
     */
    public ItemInformationExtractor provideItemInformationExtractor() {
        return provideMessagingAgentConfiguration().getActiveItemTypeIdAdInfo() ?
                new ItemTypeIdExtractor() :
                new ItemIdExtractor();
    }

    public LocationAddressMapper provideLocationAddressMapper() {
        return new LocationAddressMapper();
    }

    public LocationAgent provideLocationAgent() {
        return new LocationAgent(provideLocationRepository(), provideLocationAddressMapper());
    }

    /**
     * The location client takes the geocode key, which is null unless overridden, together with
     * the location REST interface and the address DTO mapper.
     */
    public LocationDataSource provideLocationApiClient() {
        return new LocationApiClient(provideGeocodeApiKey(), provideLocationApiRest(),
                provideLocationApiResultItem());
    }

    public abstract String provideLocationHostUrl();

    /**
     * Uses provideLocationRestBuilder rather than the messaging builder, so its host and HTTP
     * client differ from those of the messaging APIs.
     */
    public LocationApiRest provideLocationApiRest() {
        return provideLocationRestBuilder().build(LocationApiRest.class);
    }

    public LocationAddressDTOMapper provideLocationApiResultItem() {
        return new LocationAddressDTOMapper();
    }

    public LocationRepository provideLocationRepository() {
        return new LocationRepository(provideLocationApiClient());
    }

    /**
     * Called each time an interceptor or authenticated agent is built, so the subclass decides
     * whether it returns one shared provider or a new one.
     */
    public abstract SessionProvider provideSessionProvider();

    public abstract ImmutableSessionProvider getImmutableSessionProvider();

    /**
     * Lazily creates the static in-memory configuration source, which all instances share and
     * closeSession empties.
     */
    public ConfigurationDataSource provideMemCacheConfigurationDataSource() {
        if (memCacheConfigurationDataSource == null) {
            memCacheConfigurationDataSource = new MemCacheConfigurationDataSource();
        }
        return memCacheConfigurationDataSource;
    }

    /**
     * Both the single-message mapper and the list mapper use the type mapper, the attachment
     * mapper and the UUID timestamp parser. The list mapper also receives a GetMessageDAO.
     */
    public MessageApiMapper provideMessageApiMapper() {
        return new MessageApiMapper(provideMessageTypeApiMapper(),
                provideAttachmentApiMapper(),
                provideGetTimestampFromUUID());
    }

    public MessagesListApiMapper provideMessageListApiMapper() {
        return new MessagesListApiMapper(
                provideGetMessageDAO(),
                provideGetTimestampFromUUID(),
                provideMessageTypeApiMapper(),
                provideAttachmentApiMapper());
    }

    public MessageTemplateApiRest provideMessageTemplateApiRest() {
        return provideMessagingRestBuilder().build(MessageTemplateApiRest.class);
    }

    public MessageTemplateRepository provideMessageTemplateRepository() {
        return new MessageTemplateRepository(
                provideDatabaseDataSource(),
                provideMessageTemplateApiClient(),
                provideRepositoryPattern());
    }

    public MessageTemplateTypeApiMapper provideMessageTemplateTypeApiMapper() {
        return new MessageTemplateTypeApiMapper();
    }

    public MessageTypeApiMapper provideMessageTypeApiMapper() {
        return new MessageTypeApiMapper(provideContentTypeProvider());
    }

    public MessageTypeMapper provideMessageTypeMapper() {
        return new MessageTypeMapper();
    }

    /**
     * The SingleExecutor runs on the IO transformer. Its error callback ignores the error and
     * returns Unit, so failures that reach that callback are not passed on from here.
     */
    public MessagesRepository provideMessagesRepository() {
        return new MessagesRepository(provideDatabaseDataSource(),
                provideMessagesApiClient(),
                provideRepositoryPattern(),
                new SingleExecutor(SchedulersTransformer.Companion.createIo(), error -> Unit.INSTANCE, new CompositeDisposable()));
    }

    public MessagingAgentConfiguration provideMessagingAgentConfiguration() {
        return messagingAgentConfiguration;
    }

    public MessageApiRest provideMessagingApiRest() {
        return provideMessagingRestBuilder().build(MessageApiRest.class);
    }

    /**
     * One configuration per locator, created at field initialization. rtmMessageBus and every
     * interceptor read from it.
     */
    public MessagingConfiguration provideMessagingConfiguration() {
        return messagingConfiguration;
    }

    /**
     * Returns the static owner set by a constructor, shared across all instances.
     */
    public MessagingDatabaseOwner provideMessagingDatabaseOwner() {
        return databaseOwner;
    }

    public abstract MessagingMemCacheSelectedConversation provideMemCacheSelectedConversation();

    public ObservableDatabaseHandler provideObservableDatabaseHandler() {
        return new ObservableDatabaseHandler(provideMessagingDatabaseOwner());
    }

    /**
     * Returns null here; a subclass provides a key by overriding it.
     */
    public String providePlacesApiKey() {
        return null;
    }

    public PartnerRepository providePartnerRepository() {
        return new PartnerRepository(provideGetPartnerDAO());
    }

    /**
     * A new permission resolver built from the application context on each call.
     */
    public PermissionResolver providePermissionResolver() {
        return new MessagingPermissionResolver(provideApplicationContext());
    }

    /**
     * Uses the static TIME_PROVIDER. The report source, by contrast, gets a new provider from
     * provideTimeProvider.
     */
    public SharedPreferencesDeviceDataSource providePersistencePushDataSource() {
        return new SharedPreferencesDeviceDataSource(provideSharedPreferences(), TIME_PROVIDER);
    }

    /**
     * Device registration and unregistration both go through the messaging REST builder, so they
     * carry the same session-based interceptor as the other messaging calls.
     */
    public RegisterDeviceDataSource provideRegisterDeviceDataSource() {

        final RestBuilder mRestBuilder = provideMessagingRestBuilder();

        return new RegisterDeviceApiDataSource(mRestBuilder.build(RegisterDeviceApiRest.class));
    }

    /**
     * Returns the instance built in the constructor; closeSession does not replace it.
     */
    public RegisterToRtmEvents provideRegisterToRtmEvents() {
        return registerToRtmEvents;
    }

    public ReportAgent provideReportAgent() {
        return new ReportAgent(provideReportRepository(),provideAuthenticatedAgent());
    }

    /**
     * The report repository pairs the SharedPreferences source with the API source and a fresh
     * repository pattern.
     */
    public ReportRepository provideReportRepository() {
        return new ReportRepository( provideReportSharedPreferencesDataSource(), provideReportApiClientDataSource(), provideRepositoryPattern());
    }

    public MessagingRepositoryPattern provideRepositoryPattern() {
        return MessagingRepositoryPattern.create();
    }

    /**
     * Pairs the mutable session provider with header names and values read from
     * messagingConfiguration at this moment, plus a new version header. A later change to those
     * configuration values reaches only interceptors built after it.
     */
    public MessagingRequestInterceptor provideRequestInterceptor() {
        return new MessagingRequestInterceptor(provideSessionProvider(),
                provideMessagingConfiguration().getAuthHeaderName(),
                provideMessagingConfiguration().getAuthHeaderValuePrefix(),
                provideMessagingConfiguration().getContentTypeHeaderName(),
                provideMessagingConfiguration().getContentTypeHeaderValue(),
                provideVersionHeader());
    }

    /**
     * One bus per instance, shared by registerToRtmEvents and every other caller.
     */
    public RtmMessageBus provideRtmMessageBus() {
        return rtmMessageBus;
    }

    /**
     * Goes through rtmObjectLocator(), so it creates the RTM locator if none exists, including
     * after closeSession has cleared it.
     */
    public SendRtmEvent provideSendEvent() {
        return new SendRtmEvent(rtmObjectLocator().getRtmAgent());
    }

    /**
     * The default preferences file of the application context. The highlight, report and push
     * device sources are all built on it.
     */
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(provideApplicationContext());
    }

    public HighlightDataSource provideSharedPreferencesHighlightDataSource() {
        return new SharedPreferencesHighlightDataSource(provideSharedPreferences());
    }

    public SingleDatabaseHandler provideSingleDatabaseHandler() {
        return new SingleDatabaseHandler(provideMessagingDatabaseOwner());
    }

    public SubscriptionPool<Boolean> provideSubscriptionPool() {
        return SUBSCRIPTION_POOL;
    }

    /**
     * A new provider per call; the static TIME_PROVIDER is used only by
     * providePersistencePushDataSource.
     */
    public TimeProvider provideTimeProvider() {
        return new SystemTimeProvider();
    }

    public TrackerManager provideTrackerManager() {
        return TrackerManager.Companion.getInstance();
    }

    public UnregisterDeviceDataSource provideUnregisterDeviceDataSource() {

        final RestBuilder mRestBuilder = provideMessagingRestBuilder();

        return new UnregisterDeviceApiDataSource(
                mRestBuilder.build(UnregisterDeviceApiRest.class));
    }

    /**
     * The update-conversation DAO uses the single and consumer handlers plus the conversation and
     * partner extractor, which itself needs seven more DAOs.
     */
    public UpdateConversationDAO provideUpdateConversationDAO() {
        return new UpdateConversationDAO(
                provideSingleDatabaseHandler(),
                provideConsumerDatabaseHandler(),
                provideConversationRequestExtractor(), provideConversationAndPartnerGenerator());
    }

    public UpdateMessageDAO provideUpdateMessageDAO() {
        return new UpdateMessageDAO(provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    public UpdateMessageTimelineAndGroup provideUpdateMessageTimelineAndGroup() {
        return new UpdateMessageTimelineAndGroup();
    }

    public UpdatePartnerDAO provideUpdatePartnerDAO() {
        return new UpdatePartnerDAO(provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    /**
     * RTM conversation updates use a new ConfigureRealTime and the item extractor that the agent
     * configuration selects.
     */
    public UpdateRtmConversationDAO provideUpdateRtmConversationDAO() {
        return new UpdateRtmConversationDAO(
                provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler(),
                provideConfigureRealTime(),
                provideItemInformationExtractor());
    }

    public UpdateUserDAO provideUpdateUserDAO() {
        return new UpdateUserDAO(provideAtomicDatabaseHandler(),
                provideSingleDatabaseHandler());
    }

    public UriProvider provideUriProvider() {
        return new MessagingUriProvider();
    }

    /**
     * Each header gets a fresh app version lookup, so provideAppVersion runs once for every
     * interceptor built.
     */
    public VersionHeader provideVersionHeader() {
        return new McVersionHeader(provideAppVersion());
    }

    /**
     * Entry point for the RTM locator. It is created on the first call and created again after
     * closeSession.
     */
    public RtmObjectLocator rtmObjectLocator() {
        return lazyRtmObjectLocator.call();
    }

    /**
     * Each call returns a new MessagingRestBuilder on the subclass's host URL with the given
     * interceptor. Full logging depends on debug mode at the moment the builder is made, so
     * switching debug on later does not affect builders already created.
     */
    public RestBuilder provideMessagingRestBuilder(MessagingRequestInterceptor interceptor) {
        RestBuilder builder = new MessagingRestBuilder(provideHostUrl(), interceptor);
        if (provideMessagingConfiguration().isDebugMode()) {
            builder.fullLog();
        }
        return builder;
    }
}
