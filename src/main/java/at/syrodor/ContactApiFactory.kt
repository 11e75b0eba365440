/*
 * Wires a ContactApi from the Koin scope, resolving its network client, Gson, config provider,
 * cookie use case, session store, config store and one more constructor-typed dependency on every
 * call.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import services.ContactApi

internal object ContactApiFactory : (Scope, ParametersHolder) -> ContactApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContactApi {
        // Any missing definition in the scope makes Koin throw here; the seventh argument's type
        // comes from the ContactApi constructor rather than from this call site.
        return ContactApi(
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
