package at.syrodor.whmessaging

import android.content.Context
import android.os.Environment
import at.syrodor.model.common.ContextLink
import at.syrodor.models.messaging.Ad
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.whmessaging.provider.WhMAdsProvider
import at.syrodor.whmessaging.provider.WhSessionProvider
import at.syrodor.whmessaging.provider.WhUserNameProvider
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.MessagingAgentConfiguration
import com.oblera.domain.messaging.base.session.EmptySessionMessaging
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData

/**
 * The app's messaging object locator: the messaging domain's locator with what the app hands it,
 * the application context, the signed-in user's session and token, the ads that conversations are
 * about, the user's name, the folder of the attachments and the hosts of the messaging and geocoding
 * APIs. The base constructor already calls some of these members (the attachment folder), before
 * this class's own fields are set, so the application context is kept where they can read it then.
 */
class WhMessagingLocator(
    context: Context,
    configuration: MessagingAgentConfiguration,
    private val sessionSource: WhSessionProvider,
    private val adsProvider: WhMAdsProvider,
    private val userNameProvider: WhUserNameProvider,
    private val credentialStore: UserCredentialStoreImpl,
) : MessagingUIObjectLocator(context.applicationContext.also { applicationContext = it }, configuration), KoinComponent {

    /** The application data, read when a request is built, after it was loaded. */
    private val appConfig: AdDetailConfig by inject()

    override fun provideApplicationContext(): Context = applicationContext

    /** Attachments are kept in the app's own downloads folder, or its files folder without one. */
    override fun provideDirectory(): File =
        applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: applicationContext.filesDir

    override fun provideUserNameProvider(): UserNameProvider = userNameProvider

    /** The messaging API's host, from the application's links. */
    override fun provideHostUrl(): String =
        checkNotNull((appConfig as AdDetailConfigData).urls?.get(ContextLink.MESSASGING_API_URL)) {
            "no ${ContextLink.MESSASGING_API_URL} link"
        }

    override fun provideLocationHostUrl(): String = "https://maps.googleapis.com/"

    /** A signed-out user has the empty session; a signed-in one has the user's id and access token. */
    override fun provideSessionProvider(): SessionProvider = object : SessionProvider {
        override fun getSession(): Observable<SessionMessaging> = getSingleSession().toObservable()

        override fun getSingleSession(): Single<SessionMessaging> = rxSingle {
            val session = sessionSource.getSession()
            if (session.id.isEmpty()) EmptySessionMessaging
            else UserSessionMessaging(session.id, credentialStore.readStoredAccessToken())
        }
    }

    /** The session as it is now, for the requests that are built once with a fixed session. */
    override fun getImmutableSessionProvider(): ImmutableSessionProvider =
        provideSessionProvider().getSingleSession().blockingGet().let { ImmutableSessionProvider(it.id, it.token) }

    override fun createAdsProvider(): AdProvider<Ad> =
        AdProvider { adIds -> rxSingle { adsProvider.provideAds(adIds) }.toObservable() }

    private class UserSessionMessaging(override val id: String, override val token: String?) : SessionMessaging

    private companion object {
        lateinit var applicationContext: Context
    }
}
