/*
 * Builds a FireBasePushUpdateUseCase from a Koin scope. invoke gathers ten constructor arguments
 * in order, nine of them through scope.get and one through resolveFromScope, then returns the new
 * instance without keeping any state.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.push.FireBasePushUpdateUseCase
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.stores.EnvironmentStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.ConfigStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.FactoryParameters
import scopes.resolveFromScope
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 passed to Lambda matches Function2's (Scope, FactoryParameters) parameters.
 */
internal object UseCaseModule97 : Lambda<FireBasePushUpdateUseCase>(2), Function2<Scope, FactoryParameters, FireBasePushUpdateUseCase> {

    /**
     * Arguments resolve left to right, so a failing lookup stops construction and leaves the later
     * arguments unresolved.
     */
    override fun invoke(scope: Scope, parametersHolder: FactoryParameters): FireBasePushUpdateUseCase {
        // The fourth argument comes from resolveFromScope rather than a typed get. The untyped
        // final get() infers its type from the constructor's tenth parameter.
        return FireBasePushUpdateUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            resolveFromScope(scope),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<FireBasePushNotificationsImpl>(),
            scope.get<EnvironmentStore>(),
            scope.get()
        )
    }
}
