/*
 * Builds a ServiceA from a Koin scope. invoke resolves seven dependencies in argument order and
 * hands them to the constructor, keeping no state between calls.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.SessionStore
import at.syrodor.stores.ConfigStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.FactoryParameters
import kotlin.jvm.internal.Lambda
import services.ServiceA

/**
 * Lambda's arity of 2 matches the two parameters of Function2.
 */
internal object UseCaseModule98 : Lambda<ServiceA>(2), Function2<Scope, FactoryParameters, ServiceA> {

    /**
     * A new ServiceA is built on each call. A failed lookup throws before construction.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): ServiceA {
        // The last get() infers its type from the seventh constructor parameter.
        return ServiceA(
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
