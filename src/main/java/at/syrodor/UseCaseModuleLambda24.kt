/*
 * Produces an AccountNotificationUseCase whenever it is invoked with a Scope and an a_2 value. All
 * seven constructor arguments are gathered from calls to a on that Scope.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountNotificationUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds an [AccountNotificationUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda24 : Lambda<AccountNotificationUseCase>(
    2
), (Scope, a_2) -> AccountNotificationUseCase {
    /**
     * Receives the Scope under the name factory, and that same Scope supplies every dependency
     * below.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): AccountNotificationUseCase {
        // Four of the seven results are cast with as, so a wrongly typed Gson, ConfigProvider,
        // CookieUseCase or SessionStore throws ClassCastException here. The last lookup uses the
        // raw MutableList class, which carries no element type.
        return AccountNotificationUseCase(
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
