/*
 * Builds a new UserAlertUseCaseB by resolving its seven collaborators from the given Koin scope
 * and passing them to its constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.useralert.UserAlertUseCaseB
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule139 : FactoryFunction<UserAlertUseCaseB> {
    /**
     * Order of the get calls must match the constructor; parameters is not read, and a type absent
     * from the scope throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAlertUseCaseB = UserAlertUseCaseB(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
