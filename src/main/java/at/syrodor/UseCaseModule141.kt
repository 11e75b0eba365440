/*
 * Builds a new UserAlertUseCaseM by resolving its seven collaborators from the given Koin scope
 * and passing them to its constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.useralert.UserAlertUseCaseM
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import java.util.List
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object UseCaseModule141 : FactoryFunction<UserAlertUseCaseM> {
    /**
     * Order of the get calls must match the constructor; parameters is not read, and a missing
     * binding throws from its get call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAlertUseCaseM = UserAlertUseCaseM(
        scope.get<NetworkClient>(),
        scope.get<Gson>(),
        scope.get<ConfigProvider>(),
        scope.get<CookieUseCase>(),
        scope.get<SessionStore>(),
        scope.get<ConfigStore>(),
        scope.get<List<@JvmSuppressWildcards NetworkInterceptor>>(),
    )
}
