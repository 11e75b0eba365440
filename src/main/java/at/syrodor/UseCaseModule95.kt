/*
 * Builds a MyAdUseCaseO from a Koin scope. Seven dependencies are looked up in argument order and
 * passed unchanged to the constructor, and no state is kept between calls.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdUseCaseO
import at.syrodor.stores.SessionStore
import at.syrodor.stores.ConfigStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.FactoryParameters
import kotlin.jvm.internal.Lambda

/**
 * An arity of 2 for Lambda fits the (Scope, FactoryParameters) signature of Function2.
 */
internal object UseCaseModule95 : Lambda<MyAdUseCaseO>(2), Function2<Scope, FactoryParameters, MyAdUseCaseO> {

    /**
     * A new instance is made on each call. If any lookup fails, it throws before construction.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): MyAdUseCaseO {
        // The untyped last get() takes its type from the constructor's seventh parameter.
        return MyAdUseCaseO(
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
