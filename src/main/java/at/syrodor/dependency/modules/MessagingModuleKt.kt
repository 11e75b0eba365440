package at.syrodor.dependency.modules

import at.syrodor.messaging.tracking.WhMessagingTracker
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.whmessaging.WhMessagingLocator
import at.syrodor.whmessaging.provider.WhMAdsProvider
import at.syrodor.whmessaging.provider.WhSessionProvider
import at.syrodor.whmessaging.provider.WhUserNameProvider
import com.oblera.domain.messaging.MessagingAgentConfiguration
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.MessagingUiConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.CredentialStore

/**
 * Koin module for the messaging feature. Every binding is a single, so each type is built once on
 * first lookup and shared. Constructor arguments come from get(), which resolves each by the
 * parameter's declared type, so each needed type must have a binding here or in another loaded
 * module.
 */
val messagingModule = module {

    single<WhUserNameProvider> { WhUserNameProvider(get()) }
    single<WhMAdsProvider> { WhMAdsProvider(get()) }
    single<WhSessionProvider> { WhSessionProvider(get(), get()) }
    single<MessagingAgentConfiguration> { MessagingAgentConfiguration() }
    single<MessagingUIObjectLocator> {
        // androidContext() works only if the Koin start-up supplied an Android context. Otherwise
        // resolving this locator throws.
        WhMessagingLocator(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get<CredentialStore>() as UserCredentialStoreImpl
        )
    }
    single<MessagingTracker<*>> { WhMessagingTracker() }
    // Built at start, so the messaging UI holds its configuration (and the tracker manager the
    // app's trackers) before any messaging screen asks for them.
    single<MessagingUiConfiguration>(createdAtStart = true) {
        MessagingUiConfiguration(
            get(),
            setOf(get<MessagingTracker<*>>())
        ).also { MessagingUI.init(it) }
    }
}
