/*
 * Assembles an AdDetailUseCase from seven objects drawn from the Scope through calls to a, and
 * returns a new instance each time it is invoked.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AdDetailUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AdDetailUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda26 : Lambda<AdDetailUseCase>(
    2
), (Scope, a_2) -> AdDetailUseCase {
    /**
     * The Lambda arity of 2 matches this two-parameter signature.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AdDetailUseCase {
        // Unlike the other use case factories here, this one also casts the ConfigStore lookup.
        // Five of the seven results are therefore type-checked with as, and a mismatch throws
        // ClassCastException at this point.
        return AdDetailUseCase(
          factory.a(null, NetworkClient::class, null),
          factory.a(null, Gson::class, null) as Gson,
          factory.a(null, ConfigProvider::class, null) as ConfigProvider,
          factory.a(null, CookieUseCase::class, null) as CookieUseCase,
          factory.a(
                null,
                SessionStore::class,
                null
            ) as SessionStore,
          factory.a(null, ConfigStore::class, null) as ConfigStore,
          factory.a(null, MutableList::class, null)
        )
    }
}
