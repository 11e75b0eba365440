/*
 * Builds a new AccountUseCaseB by resolving its seven collaborators from the given Koin scope and
 * passing them to its constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import accounts.AccountUseCaseB
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule14 : FactoryFunction<AccountUseCaseB> {
    /**
     * Arguments are positional and must follow the constructor's order; parameters goes unused,
     * and an unbound type throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountUseCaseB = AccountUseCaseB(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
