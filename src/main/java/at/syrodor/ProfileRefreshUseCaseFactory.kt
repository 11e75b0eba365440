/*
 * Builds a ProfileRefreshUseCase from eight scope.a results, one per class literal, without
 * reading the parameters holder. Seven results are stored in locals first and then passed to the
 * constructor in a different order from the one in which they were fetched.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.user.ProfileRefreshUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.UserDataStore
import com.google.gson.Gson
import config.ConfigProvider
import factory.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object ProfileRefreshUseCaseFactory : FactoryFunction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileRefreshUseCase {
        // Dependencies are resolved in this order before being passed on
        val networkClient: NetworkClient = scope.a(null, NetworkClient::class, null)
        val gson: Gson = scope.a(null, Gson::class, null)
        val configProvider: ConfigProvider = scope.a(null, ConfigProvider::class, null)
        val cookieUseCase: CookieUseCase = scope.a(null, CookieUseCase::class, null)
        val sessionStore: SessionStore = scope.a(null, SessionStore::class, null)
        val configStore: ConfigStore = scope.a(null, ConfigStore::class, null)
        // List::class is the raw class, so the local is typed List<*> and its element type is
        // never checked here.
        val list: List<*> = scope.a(null, List::class, null)
        // The constructor takes configProvider before networkClient, with gson and list last.
        // UserDataStore is the only value fetched inline, so its scope call runs after all seven
        // locals. Inlining the locals would make the scope calls follow this parameter order
        // instead.
        return ProfileRefreshUseCase(
            configProvider,
            networkClient,
            cookieUseCase,
            sessionStore,
            configStore,
            scope.a(null, UserDataStore::class, null),
            gson,
            list
        )
    }
}
