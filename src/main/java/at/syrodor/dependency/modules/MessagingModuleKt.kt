package at.syrodor.dependency.modules

import at.syrodor.navigation.Navigator
import at.syrodor.whmessaging.WhMessagingLocator
import at.syrodor.whmessaging.provider.IntegrationPresenterImpl
import at.syrodor.whmessaging.provider.MessagingImageResourceProviderImpl
import at.syrodor.whmessaging.provider.MessagingProvider
import at.syrodor.whmessaging.provider.MessagingStateProvider
import at.syrodor.whmessaging.provider.MessagingTokenProvider
import at.syrodor.whmessaging.provider.SystemMessageFormatterImpl
import at.syrodor.whmessaging.provider.WhMAdsProvider
import at.syrodor.whmessaging.provider.WhSessionProvider
import at.syrodor.whmessaging.provider.WhUserNameProvider
import at.syrodor.whmessaging.requestinterceptor.AuthRequestInterceptor
import com.fenlelia.messaging.core.common.data.tracking.EventTracker
import com.fenlelia.messaging.core.common.data.utils.MessagingUtils
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import com.fenlelia.messaging.core.conversation.ui.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageFormatter
import com.fenlelia.messaging.core.inbox.ui.InboxNavigator
import com.fenlelia.messaging.core.inbox.ui.InboxPresenter
import com.fenlelia.messaging.core.integration.ui.IntegrationPresenter
import messagingresources.MessagingImageResourceProvider
import messagingtracking.TrackingEventTracker
import messagingui.ConversationPresenterImpl
import messagingui.InboxNavigatorImpl
import messagingui.InboxPresenterImpl
import messagingutils.MessagingUtilsImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tracking.TrackingEvent

/**
 * Koin module for the messaging feature. Every binding is a single, so each type is built once on
 * first lookup and shared. Constructor arguments come from get(), which resolves each by the
 * parameter's declared type, so each needed type must have a binding here or in another loaded
 * module.
 */
val messagingModule = module {

    single<MessagingTokenProvider> { MessagingTokenProvider(get()) }
    single<WhUserNameProvider> { WhUserNameProvider(get()) }
    single<WhMAdsProvider> { WhMAdsProvider(get()) }
    single<WhSessionProvider> { WhSessionProvider(get(), get()) }
    // The type argument is written out so get() resolves the Navigator binding.
    single<MessagingProvider> { MessagingProvider(get<Navigator>()) }
    single<MessagingUIObjectLocator> {
        // androidContext() works only if the Koin start-up supplied an Android context. Otherwise
        // resolving this locator throws.
        WhMessagingLocator(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single<MessagingStateProvider> { MessagingStateProvider(get()) }
    single<MessagingImageResourceProvider> { MessagingImageResourceProviderImpl() }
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
    single<MessagingUiConfiguration> {
        MessagingUiConfiguration(
            get(),
            setOf(get()),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Bound under the generic type EventTracker<TrackingEvent>. Koin keys bindings by class, so
    // the type argument does not tell this apart from another EventTracker binding.
    single<EventTracker<TrackingEvent>> {
        TrackingEventTracker(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
