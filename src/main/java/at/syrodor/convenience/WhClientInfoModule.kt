package at.syrodor.convenience

import di.ContextProvider
import config.ConfigProvider
import config.ConfigProviderImpl
import org.koin.dsl.module

/**
 * Koin module that registers one shared ConfigProvider built from the context ContextProvider
 * resolves in this scope.
 */
val whClientInfoModule =
    module {
        single<ConfigProvider> {
            ConfigProviderImpl(context = ContextProvider.getContext(this))
        }
    }
