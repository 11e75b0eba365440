/*
 * Koin module providing one shared IadCookieImpl, built with the dependency registered under the
 * "default" qualifier.
 */
package at.syrodor.network_usecases.cookie

import org.koin.core.qualifier.named
import org.koin.dsl.module

val iadCookieModule = module {
    single<IadCookieImpl> {
        IadCookieImpl(dataStore = get(named("default")))
    }
}
