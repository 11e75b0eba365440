/*
 * Supplies a FeedRefreshUseCase to Koin, taking every constructor argument from the given scope in
 * the constructor's positional order.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.feed.FeedRefreshUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object FeedRefreshUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, FeedRefreshUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): FeedRefreshUseCase {
        // The List lookup uses its erased class, so String in the type argument does not narrow
        // which definition Koin returns.
        return FeedRefreshUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
