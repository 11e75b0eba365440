/*
 * Creates an AdDetailUseCase by pulling each of its seven dependencies from the Koin scope passed
 * in; a missing definition for any of them makes Scope.get throw.
 */
package at.syrodor

import ads.AdDetailUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object AdDetailUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, AdDetailUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): AdDetailUseCase {
        // Arguments are positional and must follow the constructor's parameter order.
        return AdDetailUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
