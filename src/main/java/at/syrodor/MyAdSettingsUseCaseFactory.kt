/*
 * Wires MyAdSettingsUseCase from a Koin scope with the standard seven dependencies: client, Gson,
 * config provider, cookie use case, two stores and the SuccessFormattable list.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdSettingsUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object MyAdSettingsUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): MyAdSettingsUseCase {
        // Every invoke creates a fresh settings use case. Any unresolved type aborts construction
        // with the exception that scope.get raises.
        return MyAdSettingsUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<List<SuccessFormattable?>>()
        )
    }
}
