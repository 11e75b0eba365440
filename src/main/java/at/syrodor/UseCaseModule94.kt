/*
 * Builds a MyAdUseCaseL from a Koin scope. invoke pulls seven dependencies from the scope in
 * argument order and hands them to the constructor, keeping no state between calls.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdUseCaseL
import at.syrodor.stores.SessionStore
import at.syrodor.stores.ConfigStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.FactoryParameters
import kotlin.jvm.internal.Lambda

/**
 * Lambda's arity of 2 matches the two parameters of Function2.
 */
internal object UseCaseModule94 : Lambda<MyAdUseCaseL>(2), Function2<Scope, FactoryParameters, MyAdUseCaseL> {

    /**
     * Each call returns a new instance. A failed lookup throws before the constructor runs, and
     * the arguments after it are never resolved.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): MyAdUseCaseL {
        // The final get() resolves whatever type the seventh constructor parameter declares.
        return MyAdUseCaseL(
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
