/*
 * Koin module registering IadCookieImpl as one shared instance built by its constructor.
 */
package unnamed

import at.syrodor.network_usecases.cookie.IadCookieImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val cookieModule =
    module {
        singleOf(::IadCookieImpl)
    }
