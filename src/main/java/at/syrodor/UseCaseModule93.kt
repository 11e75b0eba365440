/*
 * Builds a MyAdUseCaseK from a Koin scope. invoke takes seven dependencies from the scope in
 * argument order and passes them straight to the constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdUseCaseK
import at.syrodor.stores.SessionStore
import at.syrodor.stores.ConfigStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.FactoryParameters
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 given to Lambda matches Function2, so this single object can stand wherever a
 * (Scope, FactoryParameters) function is expected.
 */
internal object UseCaseModule93 : Lambda<MyAdUseCaseK>(2), Function2<Scope, FactoryParameters, MyAdUseCaseK> {

    /**
     * Arguments are evaluated left to right, so if a type cannot be resolved the call throws
     * before any instance is built.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): MyAdUseCaseK {
        // The last untyped get() infers its type from the constructor's seventh parameter.
        return MyAdUseCaseK(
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
