package at.syrodor.network

import androidx.datastore.core.DataStore
import at.syrodor.R
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import at.syrodor.network.networkmanager.DefaultNetworkManager
import at.syrodor.network.networkmanager.NetworkManager
import at.syrodor.network_new.services.AdDetailService
import at.syrodor.interceptors.AuthInterceptor
import at.syrodor.interceptors.ErrorInterceptor
import at.syrodor.interceptors.RefreshAccessTokenInterceptor
import at.syrodor.network_new.services.AdInsertionService
import at.syrodor.data.repositories.common.auth.AuthRepositoryImpl
import at.syrodor.network_new.services.AuthService
import at.syrodor.network_new.services.MyTransactionsService
import at.syrodor.network_new.services.DeleteReasonsService
import at.syrodor.network_new.services.FavoriteService
import at.syrodor.network_new.services.FeedService
import at.syrodor.network_new.services.PersonalizationService
import at.syrodor.network_new.services.PlacementService
import at.syrodor.network_new.services.ReportService
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_new.services.SearchService
import at.syrodor.network_new.services.SellerProfileService
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.network_new.services.TrackingService
import at.syrodor.network_new.services.TrustService
import at.syrodor.network_new.services.UserService
import httpclient.HttpClientFactory
import httpclient.HttpRequestExecutor
import httpclient.OkHttpRequestExecutor
import interceptor.NoOpSlowInternetSimulator
import interceptor.SlowInternetSimulator
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import networkclient.DefaultNetworkClientProvider
import networkclient.NetworkClientProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AuthRepository
import unnamed.ModelWrapper
import unnamed.RequestInterceptor

val networkModule =
    module {
        // The three interceptors are fetched by qualifier, since all of them are registered under
        // the same Interceptor type.
        single {
            HttpClientFactory(
                slowInternetSimulator = get(),
                retryInterceptor = get(qualifier = named(InterceptorType.RETRY)),
                userAgentInterceptor = get(qualifier = named(InterceptorType.USER_AGENT)),
                profilerInterceptor = get(qualifier = named(InterceptorType.PROFILER)),
            )
        }

        // The settings store and key are resolved, but the simulator handed out is always the no-op one
        single<SlowInternetSimulator> {
            // The store lookup still runs, so the simulator cannot be created unless a DataStore
            // qualified "settings" is registered.
            get<DataStore<*>>(qualifier = named("settings"))
            // The key lookup still runs and needs the string resource, though its value is never
            // used.
            androidContext().getString(R.string.simulate_slow_internet_key)
            NoOpSlowInternetSimulator()
        }

        single<Interceptor>(qualifier = named(InterceptorType.RETRY)) {
            // Retries a timed-out request once while the device saves power.
            RequestInterceptor(androidContext(), 2)
        }
        single<Interceptor>(qualifier = named(InterceptorType.USER_AGENT)) {
            RequestInterceptor()
        }
        single<Interceptor>(qualifier = named(InterceptorType.PROFILER)) {
            OkHttpProfilerInterceptor()
        }
        single<NetworkClientProvider> {
            DefaultNetworkClientProvider()
        }

        // The client provider is resolved without a qualifier, so it binds to the unqualified
        // NetworkClientProvider single.
        single<NetworkManager> {
            DefaultNetworkManager(
                clientProvider = get(qualifier = null) // note: this also does not specify a qualifier
            )
        }

        // The client comes from the factory, so every consumer shares the one instance that
        // already has the interceptors attached.
        single<OkHttpClient> {
            val httpClientFactory: HttpClientFactory = get(qualifier = null) // note: this does not specify a qualifier
            // Each request goes with the signed-in user's access token; a 401 refreshes the token
            // once and sends the request again (the first commit's client has both interceptors).
            httpClientFactory.okHttpClient.newBuilder()
                .addInterceptor(AuthInterceptor(get()))
                .addInterceptor(RefreshAccessTokenInterceptor(get()))
                .build()
        }

        // The network use cases send their requests through this wrapper of the shared client.
        single { ModelWrapper(get()) }

        // The Retrofit services (JobApplicationService, ...) take their full URLs per call (@Url) and
        // read and write kotlinx JSON: unknown fields are skipped, defaults written, nulls left out,
        // and a null or unknown enum value falls back to the field's default; the polymorphic DTOs'
        // subclasses are those of dtoSerializersModule.
        single<Retrofit> {
            val json = Json {
                ignoreUnknownKeys = true
                encodeDefaults = true
                explicitNulls = false
                coerceInputValues = true
                serializersModule = dtoSerializersModule
            }
            Retrofit.Builder()
                // The setting api.base.url (a system property) points the base elsewhere.
                .baseUrl(System.getProperty("api.base.url") ?: "https://api.marketplace.example/")
                .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
                .client(get<OkHttpClient>())
                .build()
        }

        // The app's Retrofit services over it (the chat's, the job application's, the filters' and the
        // sold reasons' are registered beside their screens).
        single { get<Retrofit>().create(AdDetailService::class.java) }
        // The ad insertion's calls fail an unsuccessful answer with its body (ErrorInterceptor, of the
        // first commit's client), whose validation errors and conflicts the page shows.
        single {
            val client = get<OkHttpClient>().newBuilder().addInterceptor(ErrorInterceptor()).build()
            get<Retrofit>().newBuilder().client(client).build().create(AdInsertionService::class.java)
        }
        // The token calls read and write the app's Gson models (ApplicationData, TokenResponseData).
        single { get<Retrofit>().newBuilder().apply { converterFactories().clear() }.addConverterFactory(GsonConverterFactory.create(get())).build().create(AuthService::class.java) }
        single { get<Retrofit>().create(DeleteReasonsService::class.java) }
        single { get<Retrofit>().create(FavoriteService::class.java) }
        single { get<Retrofit>().create(FeedService::class.java) }
        single { get<Retrofit>().create(PersonalizationService::class.java) }
        single { get<Retrofit>().create(PlacementService::class.java) }
        single { get<Retrofit>().create(ReportService::class.java) }
        single { get<Retrofit>().create(SearchHistoryService::class.java) }
        single { get<Retrofit>().create(SearchService::class.java) }
        single { get<Retrofit>().create(SellerProfileService::class.java) }
        single { get<Retrofit>().create(TenantProfileService::class.java) }
        single { get<Retrofit>().create(TrustService::class.java) }
        single { get<Retrofit>().create(UserService::class.java) }
        single { get<Retrofit>().create(MyTransactionsService::class.java) }
        // The tracking urls are fired through a client of their own, with only the retry interceptor and
        // the 30 s call limit (no login or error handling), as the first commit's network module builds it.
        single<TrackingService> {
            val trackingClient = OkHttpClient.Builder()
                .addNetworkInterceptor(get<Interceptor>(qualifier = named(InterceptorType.RETRY)))
                .callTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
            get<Retrofit>().newBuilder().client(trackingClient).build().create(TrackingService::class.java)
        }

        // The application token and the SSO refresh token, which the access token interceptor renews.
        single<AuthRepository> { AuthRepositoryImpl(get(), get(), get(), get()) }

        single<HttpRequestExecutor> {
            OkHttpRequestExecutor(okHttpClient = get(qualifier = null)) // note: this does not specify a qualifier
        }
    }
