/*
 * Constructs a NotificationUseCase from eight objects obtained by calling a on the Scope, and
 * returns a new instance per invocation. It follows the same pattern as the other use case
 * factories but adds a SettingsStore, placed between ConfigStore and the MutableList.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.NotificationUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.SettingsStore
import au.a_2
import com.google.gson.Gson
import config.ConfigProvider
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope

/** Koin factory that builds a [NotificationUseCase] from the dependencies in the scope. */
internal object UseCaseModuleLambda29 : Lambda<NotificationUseCase>(
    2
), (Scope, a_2) -> NotificationUseCase {
    /**
     * The Lambda arity of 2 matches the Scope and a_2 parameters.
     */
    override fun invoke(factory: Scope, parametersHolder: a_2): NotificationUseCase {
        // The SettingsStore result is cast with as, so a mismatched object throws
        // ClassCastException here. As the seventh argument, its position must match the
        // constructor.
        return NotificationUseCase(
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
          factory.a(null, SettingsStore::class, null) as SettingsStore,
          factory.a(null, MutableList::class, null)
        )
    }
}
