/*
 * Builds a MyAdUseCaseV from a Koin scope. invoke resolves seven dependencies left to right and
 * passes them directly to the constructor, holding no state between calls.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdUseCaseV
import at.syrodor.stores.SessionStore
import at.syrodor.stores.ConfigStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.FactoryParameters
import kotlin.jvm.internal.Lambda

/**
 * Lambda is given arity 2 to match the two parameters of Function2.
 */
internal object UseCaseModule96 : Lambda<MyAdUseCaseV>(2), Function2<Scope, FactoryParameters, MyAdUseCaseV> {

    /**
     * Every call yields a fresh instance. A missing definition makes the lookup throw, and the
     * constructor is never reached.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): MyAdUseCaseV {
        // The seventh, untyped get() infers its type from the matching constructor parameter.
        return MyAdUseCaseV(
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
