/*
 * Creates an AzaSubmitUseCase each time it is called. It pulls seven dependencies from the Scope
 * through calls to a and passes them positionally to the constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AzaSubmitUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AzaSubmitUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda30 : Lambda<AzaSubmitUseCase>(
    2
), (Scope, a_2) -> AzaSubmitUseCase {
    /**
     * The Scope parameter is the single source for every argument below, and the Lambda arity of 2
     * matches this two-parameter signature.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AzaSubmitUseCase {
        // Casts guard the Gson, ConfigProvider, CookieUseCase and SessionStore arguments, raising
        // ClassCastException on a mismatched type.
        return AzaSubmitUseCase(
          factory.a(null, NetworkClient::class, null),
          factory.a(null, Gson::class, null) as Gson,
          factory.a(null, ConfigProvider::class, null) as ConfigProvider,
          factory.a(null, CookieUseCase::class, null) as CookieUseCase,
          factory.a(
                null,
                SessionStore::class,
                null
            ) as SessionStore,
          factory.a(null, ConfigStore::class, null),
          factory.a(null, MutableList::class, null)
        )
    }
}
