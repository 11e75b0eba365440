/*
 * Sets up the messaging library at startup. It adjusts the locator's config, installs an HTTP
 * client with a Pulse interceptor, and builds the notification center, conversation repository and
 * adapter. It then fills in static library fields and collects the initial sync flow in the
 * application scope. Several steps write shared static fields, so their order matters.
 */
package at.syrodor.whmessaging

import android.app.Application
import ad.DimensionUtils
import androidx.appcompat.widget.t1_2
import a5.AppCoroutineScope
import aq.KnockerClient
import aq.KnockerConfig
import aq.PulseInterceptor
import at.syrodor.R
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.stores.ConfigStore
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.c_2
import com.fenlelia.messaging.core.notification.ui.NotificationCenter
import g.f_2
import iq.PulseEnvironmentProvider
import j6.ConversationRepository
import kotlinx.coroutines.launch
import p9.ConversationAdapter

/**
 * Initializes messaging.
 */
fun initWhMessaging(
    application: Application,
    pulseEnvironment: PulseEnvironmentProvider,
    userCredentialStore: ConfigStore,
    initialDataSyncService: InitialServiceSyncer,
    messagingUiConfiguration: com.fenlelia.messaging.core.common.ui.b_2,
    whMUIObjectLocator: MessagingUIObjectLocator,
    applicationScope: AppCoroutineScope
) {
    val config = whMUIObjectLocator.p0()
    config.d = "Authorization"
    config.h = false

    // The client URL comes from a string resource, not from code.
    val knockerUrl = DimensionUtils.getString(application, R.string.whandroid_knocker_url)
    val knockerConfig = KnockerConfig(knockerUrl)
    // Every request sent through this client passes the interceptor, which is built from the Pulse
    // environment.
    knockerConfig.interceptors.add(PulseInterceptor(pulseEnvironment))
    c_2.b = KnockerClient(application, knockerConfig)

    val component = whMUIObjectLocator.j1(application)
    val notificationHandlerRegistry = com.fenlelia.messaging.core.notification.ui.b_2(
        component,
        whMUIObjectLocator.p
    )

    val getUserIdUseCase = whMUIObjectLocator.P()
    val coroutineContext = whMUIObjectLocator.c0()
    val notificationCenter = NotificationCenter(
        whMUIObjectLocator.o,
        notificationHandlerRegistry,
        getUserIdUseCase,
        coroutineContext
    )

    // The client id and secret are read from fields b and c of p0().
    val conversationRepository = ConversationRepository(
        notificationCenter = notificationCenter,
        clientId = whMUIObjectLocator.p0().b,
        clientSecret = whMUIObjectLocator.p0().c
    )

    val conversationAdapter = ConversationAdapter(conversationRepository)

    // This relies on c_2.b already holding the client created above, because the adapter is
    // attached to that client.
    c_2.g()
    c_2.b.conversationAdapter = conversationAdapter

    com.fenlelia.messaging.core.common.ui.a_2.a = messagingUiConfiguration

    val trackerManager = messagingUiConfiguration.a.A0()
    // addAll appends the configuration's b entries to the tracker manager returned by A0().
    trackerManager.a.addAll(messagingUiConfiguration.b)

    // Reads static library state; the values are unused.
    f_2.b
    t1_2.a

    // Collection runs in the application scope, so this function returns without waiting for the
    // sync. Each emission is handled by an InitialSyncCollector.
    applicationScope.launch {
        initialDataSyncService.getSyncFlow()
            .collect(
                InitialSyncCollector(
                    whMUIObjectLocator = whMUIObjectLocator,
                    userCredentialStore = userCredentialStore,
                    application = application
                )
            )
    }
}
