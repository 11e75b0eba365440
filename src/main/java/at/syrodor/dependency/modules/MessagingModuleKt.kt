package at.syrodor.dependency.modules

import at.syrodor.messaging.tracking.WhMessagingTracker
import unnamed.Navigator
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.whmessaging.WhMessagingLocator
import at.syrodor.whmessaging.provider.IntegrationPresenterImpl
import at.syrodor.whmessaging.provider.MessagingProvider
import at.syrodor.whmessaging.provider.MessagingStateProvider
import at.syrodor.whmessaging.provider.MessagingTokenProvider
import at.syrodor.whmessaging.provider.SystemMessageFormatterImpl
import at.syrodor.whmessaging.provider.WhMAdsProvider
import at.syrodor.whmessaging.provider.WhSessionProvider
import at.syrodor.whmessaging.provider.WhUserNameProvider
import at.syrodor.whmessaging.requestinterceptor.AuthRequestInterceptor
import com.fenlelia.messaging.core.common.data.utils.MessagingUtils
import com.fenlelia.messaging.core.conversation.ui.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageFormatter
import com.fenlelia.messaging.core.inbox.ui.InboxNavigator
import com.fenlelia.messaging.core.inbox.ui.InboxPresenter
import com.fenlelia.messaging.core.integration.ui.IntegrationPresenter
import com.oblera.domain.messaging.MessagingAgentConfiguration
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.MessagingUiConfiguration
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import messagingui.ConversationPresenterImpl
import messagingui.InboxNavigatorImpl
import messagingui.InboxPresenterImpl
import messagingutils.MessagingUtilsImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import unnamed.CredentialStore
import unnamed.ScreenNavigator

/**
 * Koin module for the messaging feature. Every binding but the messaging provider is a single, so each type is built once on
 * first lookup and shared. Constructor arguments come from get(), which resolves each by the
 * parameter's declared type, so each needed type must have a binding here or in another loaded
 * module.
 */
val messagingModule = module {

    single<MessagingTokenProvider> { MessagingTokenProvider(get()) }
    single<WhUserNameProvider> { WhUserNameProvider(get()) }
    single<WhMAdsProvider> { WhMAdsProvider(get()) }
    single<WhSessionProvider> { WhSessionProvider(get(), get()) }
    // The navigator is the app's screen flow navigator, which ConfigurationHolder binds per screen
    // flow: the caller hands its screen flow on, as the navigator's other users do.
    factory<MessagingProvider> { (screenFlow: ScreenNavigator) -> MessagingProvider(get<Navigator> { parametersOf(screenFlow) }) }
    // The app's messaging sends pictures and documents and reports users; typing and presence need the real-time channel.
    single<MessagingAgentConfiguration> { MessagingAgentConfiguration(activeSendMessageAttachments = true, activeReportUser = true) }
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
    single<MessagingStateProvider> { MessagingStateProvider(get()) }
    single<MessagingImageResourceProvider> { DefaultMessagingImageResourceProvider() }
    single<MessagingUtils> { MessagingUtilsImpl() }
    single<InboxPresenter> { InboxPresenterImpl(get()) }
    single<InboxNavigator> { InboxNavigatorImpl() }
    single<ConversationPresenter> {
        ConversationPresenterImpl(
            get(),
            get()
        )
    }
    single<SystemMessageFormatter> { SystemMessageFormatterImpl() }
    single<IntegrationPresenter> { IntegrationPresenterImpl() }
    // Built from two resolved dependencies. The token and session providers above are among the
    // candidates.
    single<AuthRequestInterceptor> {
        AuthRequestInterceptor(
            get(),
            get()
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
