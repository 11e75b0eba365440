/*
 * Constructs the user-alert use case with the same seven collaborators the API factories resolve,
 * so it is built like a network API class rather than from other use cases.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.useralert.UserAlertUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object UserAlertUseCaseFactory : (Scope, ParametersHolder) -> UserAlertUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserAlertUseCase {
        // All seven dependencies are resolved from the scope in constructor order on each call,
        // and the untyped final get() gets its type from the seventh UserAlertUseCase parameter.
        return UserAlertUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get()
        )
    }
}
