/*
 * Builds PasswordUseCase from six scope lookups. Unlike most factories here, it passes no
 * SuccessFormattable list.
 */
package at.syrodor

import at.syrodor.network_usecases.account_security.PasswordUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object PasswordUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): PasswordUseCase {
        // The six arguments keep the order the other factories use for their first six, ending
        // with ConfigStore. A missing definition makes scope.get throw.
        return PasswordUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>()
        )
    }
}
