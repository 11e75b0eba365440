/*
 * Returns a fresh ApplicationDataUseCase each time invoke runs, built from six values each fetched
 * by class through scope.a with null as the other two arguments; it takes an EnvironmentStore and
 * no List.
 */
package at.syrodor

import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.EnvironmentStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

/** Koin factory that builds [ApplicationDataUseCase] from the scope's dependencies. */
object UseCaseModuleFactory6 : Lambda<ApplicationDataUseCase>(2), FactoryFunction<Scope, ParametersHolder, ApplicationDataUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplicationDataUseCase {
        // Arguments are positional, so the six calls must stay in the constructor's parameter
        // order, with EnvironmentStore last.
        return ApplicationDataUseCase(scope.a(null, NetworkClient::class, null), scope.a(null, Gson::class, null), scope.a(null, ConfigProvider::class, null), scope.a(null, CookieUseCase::class, null), scope.a(null, SessionStore::class, null), scope.a(null, EnvironmentStore::class, null))
    }
}
