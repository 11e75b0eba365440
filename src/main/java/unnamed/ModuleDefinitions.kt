/*
 * Acts as one shared factory function whose behavior is chosen by factoryIndex, the integer fixed
 * at construction. Most branches treat p1 as a Koin Scope and p2 as its ParametersHolder. They
 * resolve dependencies from the scope by type or qualifier and return a newly built object such as
 * a Gson instance, an OkHttp interceptor, a Retrofit service, the Room chat database or one of its
 * DAOs. Index 0 instead compares its two arguments, and index 3 treats them as a provider and an
 * attempt number and returns a retry delay in milliseconds. Branches connect only through the
 * scope: the HTTP client in branch 16 resolves the interceptor types built in branches 5 and 9 to
 * 15, and the DAO branches resolve the ChatDatabase type that branch 27 builds. Casts are
 * unchecked at compile time, so arguments of the wrong type fail with ClassCastException.
 */
package unnamed

import androidx.room.Room
import androidx.work.WorkManager
import at.syrodor.chat.base.backend.rest.ChatRestApi
import at.syrodor.chat.base.backend.rest.CounterApi
import at.syrodor.chat.base.backend.websocket.core.ChatWebSocket
import at.syrodor.chat.base.database.ChatDatabase
import at.syrodor.chat.base.database.migration.ChatStoreMigration9To10
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.addetail.dto.AdDetailWidgetDeserializer
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingConfigDeserializer
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.aza.immo.AdvertImmoAzaDeserializer
import at.syrodor.models.aza.immo.AdvertImmoAzaSerializer
import at.syrodor.models.deserializerscommon.BadDoubleDeserializer
import at.syrodor.models.deserializerscommon.IntDeserializer
import at.syrodor.models.deserializerscommon.ListWrappers
import at.syrodor.models.exclude.ExcludeAnnotationExcludeStrategy
import at.syrodor.models.filter.deserializer.NavigatorDeserializer
import at.syrodor.models.jobs.application.ContactDataFormConfigDto
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDtoDeserializer
import at.syrodor.models.search.AdvertisingParametersDeserializer
import at.syrodor.models.search.DmpParametersDeserializer
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.sellerprofile.OpeningHours
import at.syrodor.models.sellerprofile.OpeningHoursDeserializer
import at.syrodor.models.sellerprofile.OrganisationalServices
import at.syrodor.models.sellerprofile.OrganisationalServicesDeserializer
import at.syrodor.models.tracking.pulse.JsonPulseEvents
import at.syrodor.models.tracking.pulse.JsonPulseEventsDeserializer
import at.syrodor.models.tracking.pulse.model.PulseEvent
import at.syrodor.models.tracking.pulse.model.PulseEventDeserializer
import at.syrodor.models.tracking.segment.SegmentData
import at.syrodor.models.tracking.segment.SegmentDataDeserializer
import at.syrodor.interceptors.AuthInterceptor
import at.syrodor.interceptors.RefreshAccessTokenInterceptor
import at.syrodor.interceptors.RefreshTokenErrorInterceptor
import at.syrodor.network_usecases.cookie.IadCookieImpl

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Implementing Function2 lets an instance be passed wherever a two-argument lambda is expected;
 * the result is Any?, so callers must cast it to whatever the chosen branch returns.
 */
class ModuleDefinitions(val factoryIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes the index to 3, so the instance computes retry delays; the config value is not kept.
     */
    constructor(config: RetryConfig) : this(3)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index outside 0 to 28, including negatives, falls through to the else branch and
        // returns the message DAO.
        return when (factoryIndex) {
            0 -> {
                // Kotlin == is null-safe and delegates to equals on p1, so two nulls compare
                // equal; the result is a Boolean.
                p1 == p2
            }

            1 -> {
                val viva = p1 as Scope
                val sdf = p2 as ParametersHolder
                // A fresh builder is created on every call, so each invocation yields a new Gson
                // instance with this full adapter set.
                val viva2 = GsonBuilder()
                // Double::class.java and Int::class.java are the primitive double and int classes,
                // and Gson matches registered types exactly, so these two adapters do not cover
                // boxed Double or Integer fields.
                viva2.registerTypeAdapter(Double::class.java, BadDoubleDeserializer())
                viva2.registerTypeAdapter(Int::class.java, IntDeserializer())
                // AdvertImmoAza is registered here with a serializer and further down with a
                // deserializer, so custom code handles both writing and reading.
                viva2.registerTypeAdapter(AdvertImmoAza::class.java, AdvertImmoAzaSerializer())
                viva2.registerTypeAdapter(AdvertisingConfig::class.java, AdvertisingConfigDeserializer())
                viva2.registerTypeAdapter(ContactDataFormConfigDto::class.java, JobApplicationContactDataFormDtoDeserializer())
                // Each wrapper supplies its own target type, so every deserializer is registered
                // exactly for the type it declares.
                for (it in ListWrappers.adapters) {
                    viva2.registerTypeAdapter(it.deserializer.registeredType, it.deserializer)
                }
                viva2.registerTypeAdapter(OrganisationalServices::class.java , OrganisationalServicesDeserializer())
                viva2.registerTypeAdapter(OpeningHours::class.java , OpeningHoursDeserializer())
                viva2.registerTypeAdapter(DmpParameters::class.java, DmpParametersDeserializer())
                viva2.registerTypeAdapter(AdvertisingParameters::class.java, AdvertisingParametersDeserializer())
                viva2.registerTypeAdapter(AdDetailWidget::class.java, AdDetailWidgetDeserializer())
                viva2.registerTypeAdapter(BaseNavigator::class.java, NavigatorDeserializer())
                viva2.registerTypeAdapter(AdvertImmoAza::class.java, AdvertImmoAzaDeserializer())
                viva2.registerTypeAdapter(PulseEvent::class.java, PulseEventDeserializer())
                viva2.registerTypeAdapter(JsonPulseEvents::class.java, JsonPulseEventsDeserializer())
                viva2.registerTypeAdapter(SegmentData::class.java, SegmentDataDeserializer())
                // Applies only when writing JSON; reading does not consult this exclusion
                // strategy.
                viva2.addSerializationExclusionStrategy(ExcludeAnnotationExcludeStrategy())
                // The Z in the pattern writes and expects an RFC 822 offset such as +0100, with no
                // colon; Gson uses this pattern for java.util.Date values.
                viva2.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                viva2.create()
            }

            2 -> {
                // Only casts its arguments and returns Unit, so the sole observable effect is a
                // ClassCastException on wrong argument types.
                val capi = p1 as CallApi
                val api = p2 as ApiParams
                Unit
            }

            3 -> {
                val fdp = p1 as FSprovider
                // p2 is the attempt number; the delay is 1000 * 2^(attempt - 1) ms, capped at
                // 60000 ms, plus random jitter.
                var cp = p2 as Int
                val fg = 1000
                val cy = 2
                val t = Math.pow(cy.toDouble(), (cp - 1).toDouble()) * fg
                val maxRetryTime = 60000L
                // Example: attempt 1 gives 1000, attempt 4 gives 8000, and attempt 7 gives 64000,
                // which is capped to 60000; attempt 0 gives 500 because the exponent is -1.
                // Converting to Long before min saturates huge values instead of overflowing.
                val exponentialBackoffTime = min(t.toLong(), maxRetryTime)
                val randomness = 1000L
                // Random.nextLong(1000) returns 0 to 999, so attempt 7 yields a delay between
                // 60000 and 60999 ms.
                exponentialBackoffTime + Random.nextLong(randomness)
            }

            4 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                // named("default") selects one DataSource among several qualified ones; other
                // branches request those named settings and chat.
                val coroutine = viva.get<DataSource>(named("default"))
                val cookie = IadCookieImpl(coroutine)
                cookie
            }

            5 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val appConfigJ = viva.get<AppConfig>()
                val credentialStoreJ = viva.get<CredentialStore>()
                val storyblokConfig = viva.get<StoryblokConfig>()
                val clock = viva.get<ClockProvider>()
                // All four dependencies come from the scope, so building this fails at resolution
                // time if any of those types has no definition there.
                val refreshTokenErrorInterceptor = RefreshTokenErrorInterceptor(appConfigJ, credentialStoreJ, clock, storyblokConfig)
                refreshTokenErrorInterceptor
            }

            6 -> {
                val scope = p1 as Scope
                val param = p2 as ParametersHolder
                // Branches 6, 7 and 9 ignore the scope and the parameters and build their objects
                // with fixed arguments.
                val profilerInterceptor = ProfilerInterceptor()
                profilerInterceptor
            }

            7 -> {
                val scope = p1 as Scope
                val param = p2 as ParametersHolder
                val networkInterceptor = NetworkInterceptor(0)
                networkInterceptor
            }

            8 -> {
                val scope = p1 as Scope
                val param = p2 as ParametersHolder
                val coroutine = scope.get<DataSource>(named("settings"))
                val context = scope.androidContext()
                SettingsStore(0)
            }

            9 -> {
                val viva = p1 as Scope
                val sdf = p2 as ParametersHolder
                val device = DeviceIdHeaderInterceptor(0)
                device
            }

            10 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                // Koin's androidContext throws if the Koin application was started without an
                // Android context.
                val context = viva.androidContext()
                val housingPriceInterceptor = HousingPriceInterceptor(context, 0)
                housingPriceInterceptor
            }

            11 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val loggerInterceptor = HttpLoggingInterceptor()
                // BODY logs request and response lines, headers and full bodies, so every payload
                // that passes through the client is written to the log.
                loggerInterceptor.level = HttpLoggingInterceptor.Level.BODY
                loggerInterceptor
            }

            12 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                // Resolved by type; branch 4 builds this type from the default DataSource.
                val iadCookieImpl = viva.get<IadCookieImpl>()
                val errorHandler = viva.get<ErrorHandler>()
                val credentialStoreJ = viva.get<CredentialStore>()
                val adDetailConfig = viva.get<AdDetailConfig>()
                val authInterceptor = AuthInterceptor(iadCookieImpl, errorHandler, credentialStoreJ, adDetailConfig)
                authInterceptor
            }

            13 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val credentialStoreJ = viva.get<CredentialStore>()
                val refreshAccessTokenInterceptor = RefreshAccessTokenInterceptor(credentialStoreJ)
                refreshAccessTokenInterceptor
            }

            14 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val adDetailConfig = viva.get<AdDetailConfig>()
                val applicationTokenInterceptor = ApplicationTokenInterceptor(adDetailConfig)
                applicationTokenInterceptor
            }

            15 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val appConfig = viva.get<AppConfig>()
                val clock = viva.get<ClockProvider>()
                val storyblokContentInterceptor = StoryblokContentInterceptor(appConfig, clock)
                storyblokContentInterceptor
            }

            16 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                // newBuilder starts from the unqualified client already in the scope, so the new
                // client shares that client's connection pool and dispatcher and only adds the
                // interceptors and timeouts below.
                val builderJ = viva.get<OkHttpClient>().newBuilder()

                val logging = viva.get<HttpLoggingInterceptor>()
                // As a network interceptor, logging sees each request as actually sent, after all
                // the application interceptors below have changed it, and runs once per network
                // attempt, including redirects.
                builderJ.addNetworkInterceptor(logging)

                val housingPriceInterceptor = viva.get<HousingPriceInterceptor>()
                // Application interceptors run in the order they are added on the way out and in
                // reverse on the way back: housing price first and Storyblok content last for each
                // request. Reordering these calls changes what each interceptor sees of the
                // others' changes.
                builderJ.addInterceptor(housingPriceInterceptor)

                val authInterceptor = viva.get<AuthInterceptor>()
                builderJ.addInterceptor(authInterceptor)

                val applicationTokenInterceptor = viva.get<ApplicationTokenInterceptor>()
                builderJ.addInterceptor(applicationTokenInterceptor)

                val deviceIDHeaderInterceptor = viva.get<DeviceIdHeaderInterceptor>()
                builderJ.addInterceptor(deviceIDHeaderInterceptor)

                val refreshTokenErrorInterceptor = viva.get<RefreshTokenErrorInterceptor>()
                builderJ.addInterceptor(refreshTokenErrorInterceptor)

                val refreshAccessTokenInterceptor = viva.get<RefreshAccessTokenInterceptor>()
                builderJ.addInterceptor(refreshAccessTokenInterceptor)

                val storyblokContentInterceptor = viva.get<StoryblokContentInterceptor>()
                builderJ.addInterceptor(storyblokContentInterceptor)

                // All three socket timeouts are 30 seconds and replace whatever values the base
                // client had.
                builderJ.connectTimeout(30L, TimeUnit.SECONDS)
                builderJ.readTimeout(30L, TimeUnit.SECONDS)
                builderJ.writeTimeout(30L, TimeUnit.SECONDS)

                builderJ.build()
            }

            17 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val timeout = 10.toDuration(DurationUnit.SECONDS)
                val timeout2 = 10.toDuration(DurationUnit.SECONDS)
                val timeout3 = 10.toDuration(DurationUnit.SECONDS)
                val timeout4 = 20.toDuration(DurationUnit.SECONDS)
                // Three 10-second durations and one 20-second duration are passed to TimeoutConfig
                // by position.
                val timeoutConfig = TimeoutConfig(timeout, timeout2, timeout3, timeout4)
                timeoutConfig
            }

            18 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val timeout = 10.toDuration(DurationUnit.SECONDS)
                // NetworkQualifiers.httpClient selects a qualified OkHttpClient, not the
                // unqualified one that branch 16 starts from.
                val httpClient = viva.get<OkHttpClient>(NetworkQualifiers.httpClient)
                val chatStore = viva.get<ChatStoreProvider>()
                val adParticipantIds = viva.get<AdParticipantIds>()
                ChatWebSocket(timeout, httpClient, chatStore, adParticipantIds)
            }

            19 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                // The lambda sets four flags on the FlagsHolder before InstanceFactory.create
                // returns the instance: unknown keys ignored, lenient input, no pretty printing,
                // coerced input values.
                val clickCounter = InstanceFactory.create { flags: FlagsHolder ->
                    flags.ignoreUnknownKeys = true
                    flags.isLenient = true
                    flags.prettyPrint = false
                    flags.coerceInputValues = true
                }
                clickCounter
            }

            20 -> {
                val scope = p1 as Scope
                val param = p2 as ParametersHolder
                // The handler depends on the concrete subtype of the PolymorphicBase value passed
                // at injection time, so callers must supply that parameter or resolution fails.
                val source = param.get<PolymorphicBase>()
                // Checks run top to bottom and the first matching type wins. For
                // ChatSuspendAction, the integer after the repository runs from 0 for BlockUser to
                // 4 for ReportSpammer; for example, a MarkInboxAsRead parameter yields
                // ChatSuspendAction(repository, 2).
                val result = if (source is BlockUser) {
                    val repository = scope.get<ConversationRepository>()
                    ChatSuspendAction(repository, 0)
                } else if (source is DeleteMessage) {
                    val tracker = scope.get<TrackedTarget>()
                    val repository = scope.get<ConversationRepository>()
                    ChatActionHandler(tracker, repository)
                } else if (source is DeleteConversationsEvent) {
                    val repository = scope.get<ConversationRepository>()
                    ChatSuspendAction(repository, 1)
                } else if (source is MarkInboxAsRead) {
                    val repository = scope.get<ConversationRepository>()
                    ChatSuspendAction(repository, 2)
                } else if (source is MarkMessageAsRead) {
                    val repository = scope.get<ConversationRepository>()
                    ChatSuspendAction(repository, 3)
                } else if (source is ReportSpammer) {
                    val repository = scope.get<ConversationRepository>()
                    ChatSuspendAction(repository, 4)
                } else if (source is SendAttachment) {
                    val repository = scope.get<ConversationRepository>()
                    val mediaStorage = scope.get<MediaStorage>()
                    // The three-argument ChatActionHandler forms take two dependencies plus an
                    // index: 0 here, 3 for UpdateIntegration and 2 for PresenceUpdate.
                    // DeleteMessage uses a two-argument form with no index.
                    ChatActionHandler(repository, mediaStorage, 0)
                } else if (source is UpdateIntegration) {
                    val api = scope.get<PushIntegrationApi>()
                    val participantIds = scope.get<ParticipantIds>()
                    ChatActionHandler(api, participantIds, 3)
                } else if (source is PresenceUpdate) {
                    val optOutPreferences = scope.get<OptOutPreferences>()
                    val participantIds  = scope.get<ExtensibleMarker>()
                    ChatActionHandler(optOutPreferences, participantIds, 2)
                } else {
                    // Any other subtype of PolymorphicBase ends here with
                    // NoWhenBranchMatchedException, so every new subtype needs its own branch
                    // above.
                    throw NoWhenBranchMatchedException()
                }
                result
            }

            21 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val retrofit = viva.get<Retrofit>()
                // Retrofit.create returns a proxy that turns ChatRestApi method calls into HTTP
                // requests using the base URL and client of the resolved Retrofit.
                retrofit.create(ChatRestApi::class.java)
            }

            22 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val retrofit = viva.get<Retrofit>()
                // Works like branch 21 for CounterApi; both branches build their proxy from the
                // Retrofit resolved from the scope.
                retrofit.create(CounterApi::class.java)
            }

            23 -> {
                val scope = p1 as Scope
                val param = p2 as ParametersHolder
                val context = scope.androidContext()
                // Returns the ContentResolver of the Android context that Koin holds.
                context.contentResolver
            }

            24 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val context = viva.androidContext()
                // WorkManager.getInstance returns the process-wide WorkManager instance for this
                // context.
                WorkManager.getInstance(context)
            }

            25 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val db = viva.get<ChatDatabase>()
                // Branches 25, 26 and 28 and the else branch all resolve ChatDatabase from the
                // scope and differ only in which DAO getter they call.
                db.getReportedSpammersDao()
            }

            26 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val db = viva.get<ChatDatabase>()
                db.getMessageAttachmentDao()
            }

            27 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val context = viva.androidContext()
                // chat is the database file name; changing it makes Room open a separate, empty
                // database.
                val databaseBuilder = Room.databaseBuilder(context, ChatDatabase::class.java, "chat")


                val coroutine = viva.get<DataSource>(named("chat"))
                val context2 = viva.androidContext()
                // The 9-to-10 migration is built with the DataSource named chat and the Android
                // context, both resolved from the scope.
                val migration = ChatStoreMigration9To10(coroutine, context2)
                databaseBuilder.addMigrations(migration)

                val migration2 = VersionMigration(10, 11, 12)
                // Room chains the registered migrations in version order to get from an installed
                // schema to the current one.
                databaseBuilder.addMigrations(migration2)

                // For version changes that no registered migration covers, Room rebuilds the
                // database and loses its data instead of failing on open.
                databaseBuilder.fallbackToDestructiveMigration(false)

                val db = databaseBuilder.build()
                db
            }

            28 -> {
                val viva = p1 as Scope
                val param = p2 as ParametersHolder
                val db = viva.get<ChatDatabase>()
                db.getConversationDao()
            }

            else -> {
                // Reached for index 29 or any other value not listed above.
                val scope = p1 as Scope
                val param = p2 as ParametersHolder
                val db = scope.get<ChatDatabase>()
                db.getMessageDao()
            }
        }

    }

}
