/*
 * Builds one dependency per call from a DependencyScope that resolves other dependencies by type
 * and an optional qualifier. The constructor's kind picks the dependency, and the parameters
 * argument is never read. Results form a chain through the scope. Services come from a resolved
 * Retrofit, a Retrofit is built from a resolved converter factory and client, and a client is
 * built from resolved interceptors. So each link must be resolvable before anything above it is
 * requested, and every cast assumes the scope returns the expected type.
 */
package unnamed

import unnamed.ApplicationTokenInterceptor
import at.syrodor.interceptors.ErrorInterceptor
import at.syrodor.interceptors.RefreshAccessTokenInterceptor
import at.syrodor.network.InterceptorType
import at.syrodor.network_new.services.AdDetailService
import at.syrodor.network_new.services.AdInsertionService
import at.syrodor.network_new.services.AuthService
import at.syrodor.network_new.services.ChatService
import at.syrodor.network_new.services.DeleteReasonsService
import at.syrodor.network_new.services.FavoriteService
import at.syrodor.network_new.services.JobApplicationService
import at.syrodor.network_new.services.PersonalizationService
import at.syrodor.network_new.services.PlacementService
import at.syrodor.network_new.services.ReportService
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_new.services.SearchService
import at.syrodor.network_new.services.SellerProfileService
import at.syrodor.network_new.services.SoldReasonsService
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.network_new.services.TrackingService
import at.syrodor.network_new.services.TrustService
import at.syrodor.network_new.services.UserService
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Creates the network dependency selected by [kind].
 */
class ServiceProvider2(val kind: Int) : Function2<DependencyScope, DefinitionParameters, Any> {
  public override operator fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
    return when(kind) {
      // Four interceptors are looked up by enum qualifier and one by the LoggingInterceptor class
      // key. All are passed in this exact constructor order, between the handler config and the
      // tracking config.
      0 -> SystemMessageHandler(
        scope.get<HandlerConfig>(null, null, HandlerConfig::class) as HandlerConfig,
        scope.get<Interceptor>(null, enumQualifier(InterceptorType.RETRY), Interceptor::class) as Interceptor,
        scope.get<Interceptor>(null, enumQualifier(InterceptorType.USER_AGENT), Interceptor::class) as Interceptor,
        scope.get<Interceptor>(null, enumQualifier(InterceptorType.PROFILER), Interceptor::class) as Interceptor,
        scope.get<Interceptor>(null, null, LoggingInterceptor::class) as Interceptor,
        scope.get<Interceptor>(null, enumQualifier(InterceptorType.LOCALHOST_REWRITE), Interceptor::class) as Interceptor,
        scope.get<TrackingConfig>(null, null, TrackingConfig::class) as TrackingConfig
      )
      1 -> LoggingInterceptor(0)
      2 -> {
        scope.get<PreferenceStore3>(null, NamedQualifier("settings"), PreferenceStore3::class) as PreferenceStore3
        applicationContext(scope).getString(2131953712)
        HandlerConfig()
      }
      3 -> AuthInterceptor(applicationContext(scope), 2)
      4 -> AuthInterceptor()
      5 -> ProfilerInterceptor()
      // Every service kind follows this pattern: resolve the default, unqualified Retrofit and let
      // Retrofit generate an implementation of the interface.
      6 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(PersonalizationService::class.java)
      7 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(PlacementService::class.java)
      // Builds a Retrofit that sends calls through the OkHttp client registered under
      // TRACKING_OKHTTP_CLIENT and uses the JSON converter factory for bodies. Kind 16 is the same
      // except that it uses the NEW_OKHTTP_CLIENT client.
      8 -> Retrofit.Builder().baseUrl("https://api.marketplace.example/").addConverterFactory(scope.get<Converter.Factory>(null, NetworkQualifiers.JSON_CONVERTER_FACTORY, Converter.Factory::class) as Converter.Factory).client(scope.get<OkHttpClient>(null, NetworkQualifiers.TRACKING_OKHTTP_CLIENT, OkHttpClient::class) as OkHttpClient).build()
      9 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(ReportService::class.java)
      10 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(SearchHistoryService::class.java)
      11 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(SearchService::class.java)
      12 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(SellerProfileService::class.java)
      13 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(SoldReasonsService::class.java)
      14 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(TenantProfileService::class.java)
      // Unlike the other services, this one asks for the Retrofit registered under the
      // TRACKING_OKHTTP_CLIENT qualifier, so it uses whatever client that Retrofit carries, not
      // the default one.
      15 -> (scope.get<Retrofit>(null, NetworkQualifiers.TRACKING_OKHTTP_CLIENT, Retrofit::class) as Retrofit).create(TrackingService::class.java)
      16 -> Retrofit.Builder().baseUrl("https://api.marketplace.example/").addConverterFactory(scope.get<Converter.Factory>(null, NetworkQualifiers.JSON_CONVERTER_FACTORY, Converter.Factory::class) as Converter.Factory).client(scope.get<OkHttpClient>(null, NetworkQualifiers.NEW_OKHTTP_CLIENT, OkHttpClient::class) as OkHttpClient).build()
      17 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(TrustService::class.java)
      18 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(UserService::class.java)
      19 -> declareModule(ModuleDeclarations(16))
      // Turns the Json instance registered under NetworkQualifiers.JSON into a Retrofit converter
      // factory, labelling request bodies as JSON with a UTF-8 charset.
      20 -> (scope.get<Json>(null, NetworkQualifiers.JSON, Json::class) as Json).asConverterFactory("application/json; charset=UTF-8".toMediaType())
      // The retry interceptor is a network interceptor, so it runs for each network attempt,
      // including redirects. The others are application interceptors and run in list order on the
      // request and in reverse on the response. Reordering them changes which one sees the request
      // first and the response last.
      21 -> OkHttpClient.Builder().apply {
              networkInterceptors().add(scope.get<Interceptor>(null, null, RetryInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, AuthInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, ApplicationTokenInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, NetworkInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, CacheInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, RefreshTokenErrorInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, RefreshAccessTokenInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, ErrorInterceptor::class) as Interceptor)
              interceptors().add(scope.get<Interceptor>(null, null, ResponseInterceptor::class) as Interceptor)
              // OkHttp's call timeout spans the whole call, including connecting, redirects and
              // any retries made inside interceptors, so 30000 ms caps the total time rather than
              // each attempt.
              callTimeout(30000, TimeUnit.MILLISECONDS)
            }.build()
      // A smaller client with only the retry network interceptor and the same 30-second call
      // timeout. It has none of the auth, token, error or response interceptors of kind 21.
      22 -> OkHttpClient.Builder().apply {
              networkInterceptors().add(scope.get<Interceptor>(null, null, RetryInterceptor::class) as Interceptor)
              callTimeout(30000, TimeUnit.MILLISECONDS)
            }.build()
      23 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(AdDetailService::class.java)
      24 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(AdInsertionService::class.java)
      25 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(JobApplicationService::class.java)
      26 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(AuthService::class.java)
      27 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(ChatService::class.java)
      // Any kind not matched here, above 28 or negative, falls through to the FavoriteService
      // branch.
      28 -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(DeleteReasonsService::class.java)
      else -> (scope.get<Retrofit>(null, null, Retrofit::class) as Retrofit).create(FavoriteService::class.java)
    }
  }
}
