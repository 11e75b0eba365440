/*
 * Creates a FeedSortUseCase from seven dependencies resolved in the supplied Koin scope, each
 * invocation constructing a fresh use case.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.feed.FeedSortUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object FeedSortUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, FeedSortUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): FeedSortUseCase {
        // Scope.get resolves each type at this call, so the scope must already hold definitions
        // for all seven.
        return FeedSortUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
