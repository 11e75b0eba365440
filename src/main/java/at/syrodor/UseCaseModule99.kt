/*
 * Builds a ServiceC from a Koin scope. Seven dependencies are looked up left to right and passed
 * unchanged to the constructor, with no state kept between calls.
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
import services.ServiceC

/**
 * An arity of 2 for Lambda matches Function2's two parameters.
 */
internal object UseCaseModule99 : Lambda<ServiceC>(2), Function2<Scope, FactoryParameters, ServiceC> {

    /**
     * Every call creates a fresh ServiceC. If any lookup fails, it throws before the constructor
     * runs.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): ServiceC {
        // The final, untyped get() resolves the type of the seventh constructor parameter.
        return ServiceC(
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
