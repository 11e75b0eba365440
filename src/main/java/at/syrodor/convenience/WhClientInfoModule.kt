package at.syrodor.convenience

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.ClientInfoProvider
import unnamed.UserAgentProvider

/**
 * Koin module that registers one shared ClientInfoProvider built from the application context.
 */
val whClientInfoModule =
    module {
        single<ClientInfoProvider> {
            UserAgentProvider(androidContext())
        }
    }
