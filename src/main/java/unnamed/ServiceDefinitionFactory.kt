/*
 * Creates one service or repository object per call, with the kind fixed by definitionId when the
 * factory is constructed. Each branch fetches its constructor arguments from the scope through
 * scope.f with the wanted class, casts them, and calls the constructor. The parameters argument is
 * never read. Ids 0 to 13 each map to one class, and every other id, negative ones included,
 * yields CacheService. Branches 4, 10 and 12 need no lookups.
 */
package unnamed

class ServiceDefinitionFactory(@JvmField val definitionId: Int) : Function2<h9b, am9, Any> {
    override fun invoke(scope: h9b, parameters: am9): Any {
        // The when ends in else, so an unknown id never throws here; it quietly produces a
        // CacheService instead.
        return when (definitionId) {
            0 -> {
                // If scope.f returns an object of another type, the as cast throws
                // ClassCastException rather than yielding null.
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                val apiConfig = scope.f(null, null, ApiConfig::class) as ApiConfig
                SessionRepositoryImpl(apiClient, apiConfig)
            }
            1 -> {
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                StatusService(apiClient)
            }
            2 -> {
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                val authRepository = scope.f(null, null, AuthRepository::class) as AuthRepository
                val headerProvider = scope.f(null, null, HeaderProvider::class) as HeaderProvider
                val sessionRepository = scope.f(null, null, SessionRepository::class) as SessionRepository
                val trackingRepository = scope.f(null, null, TrackingRepository::class) as TrackingRepository
                // ProfileService takes five dependencies in this order, each looked up by its
                // interface type rather than by the Impl classes that other branches construct.
                ProfileService(apiClient, authRepository, headerProvider, sessionRepository, trackingRepository)
            }
            3 -> {
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                SearchRepositoryImpl(apiClient)
            }
            // Built with no arguments, like DeviceRepositoryImpl and HistoryRepositoryImpl in
            // branches 10 and 12.
            4 -> TrackingRepositoryImpl()
            5 -> {
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                SettingsRepositoryImpl(apiClient)
            }
            6 -> {
                val featureFlagProvider = scope.f(null, null, FeatureFlagProvider::class) as FeatureFlagProvider
                FeatureFlagService(featureFlagProvider)
            }
            7 -> {
                // SessionManager needs thirteen dependencies, fetched one at a time in constructor
                // order, so any lookup that fails stops creation before the constructor runs.
                val accountRepository = scope.f(null, null, AccountRepository::class) as AccountRepository
                val authRepository = scope.f(null, null, AuthRepository::class) as AuthRepository
                val deviceRepository = scope.f(null, null, DeviceRepository::class) as DeviceRepository
                val favoritesRepository = scope.f(null, null, FavoritesRepository::class) as FavoritesRepository
                val historyRepository = scope.f(null, null, HistoryRepository::class) as HistoryRepository
                val inboxRepository = scope.f(null, null, InboxRepository::class) as InboxRepository
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                val apiConfig = scope.f(null, null, ApiConfig::class) as ApiConfig
                val sessionRepository = scope.f(null, null, SessionRepository::class) as SessionRepository
                val profileRepository = scope.f(null, null, ProfileRepository::class) as ProfileRepository
                val searchRepository = scope.f(null, null, SearchRepository::class) as SearchRepository
                val trackingRepository = scope.f(null, null, TrackingRepository::class) as TrackingRepository
                val settingsRepository = scope.f(null, null, SettingsRepository::class) as SettingsRepository
                SessionManager(
                    accountRepository,
                    authRepository,
                    deviceRepository,
                    favoritesRepository,
                    historyRepository,
                    inboxRepository,
                    apiClient,
                    apiConfig,
                    sessionRepository,
                    profileRepository,
                    searchRepository,
                    trackingRepository,
                    settingsRepository
                )
            }
            8 -> {
                val authRepository = scope.f(null, null, AuthRepository::class) as AuthRepository
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                AccountRepositoryImpl(authRepository, apiClient)
            }
            9 -> {
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                AuthRepositoryImpl(apiClient)
            }
            10 -> DeviceRepositoryImpl()
            11 -> {
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                FavoritesRepositoryImpl(apiClient)
            }
            12 -> HistoryRepositoryImpl()
            13 -> {
                // InboxRepositoryImpl needs five lookups, all of them among those branch 7
                // performs.
                val accountRepository = scope.f(null, null, AccountRepository::class) as AccountRepository
                val deviceRepository = scope.f(null, null, DeviceRepository::class) as DeviceRepository
                val apiClient = scope.f(null, null, ApiClient::class) as ApiClient
                val sessionRepository = scope.f(null, null, SessionRepository::class) as SessionRepository
                val trackingRepository = scope.f(null, null, TrackingRepository::class) as TrackingRepository
                InboxRepositoryImpl(accountRepository, deviceRepository, apiClient, sessionRepository, trackingRepository)
            }
            else -> CacheService()
        }
    }
}
