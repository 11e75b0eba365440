/*
 * Builds a RequestNewUserLoginDataUseCase from eight scope.a results, one per class literal, while
 * ignoring the parameters holder. Only three values are held in locals before the constructor
 * call.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.UserDataStore
import com.google.gson.Gson
import config.ConfigProvider
import factory.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object RequestNewUserLoginDataUseCaseFactory : FactoryFunction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestNewUserLoginDataUseCase {
        // Dependencies are resolved in this order before being passed on
        val networkClient: NetworkClient = scope.a(null, NetworkClient::class, null)
        val gson: Gson = scope.a(null, Gson::class, null)
        val configProvider: ConfigProvider = scope.a(null, ConfigProvider::class, null)
        // The three locals are fetched first. The remaining scope calls then run left to right
        // while the arguments are evaluated: CookieUseCase, SessionStore, ConfigStore,
        // UserDataStore, List. Positions follow the constructor, which wants configProvider first
        // and gson seventh.
        return RequestNewUserLoginDataUseCase(
            configProvider,
            networkClient,
            scope.a(null, CookieUseCase::class, null),
            scope.a(null, SessionStore::class, null),
            scope.a(null, ConfigStore::class, null),
            scope.a(null, UserDataStore::class, null),
            gson,
            scope.a(null, List::class, null)
        )
    }
}
