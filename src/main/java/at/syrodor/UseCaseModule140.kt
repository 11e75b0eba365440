/*
 * Builds a new UserAlertUseCaseA by resolving its seven collaborators from the given Koin scope
 * and passing them to its constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.useralert.UserAlertUseCaseA
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule140 : FactoryFunction<UserAlertUseCaseA> {
    /**
     * Each call yields a new UserAlertUseCaseA; the get calls must keep the constructor's order,
     * and parameters is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAlertUseCaseA = UserAlertUseCaseA(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
