/*
 * Builds a new UserAlertUseCaseQ by resolving its seven collaborators from the given Koin scope
 * and passing them to its constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.useralert.UserAlertUseCaseQ
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule143 : FactoryFunction<UserAlertUseCaseQ> {
    /**
     * Each call yields a new UserAlertUseCaseQ; the get calls must keep the constructor's order,
     * and parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAlertUseCaseQ = UserAlertUseCaseQ(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
