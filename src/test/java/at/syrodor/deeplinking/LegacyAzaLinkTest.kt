package at.syrodor.deeplinking

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import at.syrodor.App
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.bapAza.BapAzaFormScreen
import at.syrodor.models.aza.AzaData
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CredentialStore

/**
 * The legacy ad insertion link of a marketplace product as the system delivers it, with a signed-in user, against
 * the backend stand-in: DeepEntryActivity loads it with AzaLoaderLegacy (the marketplace's product groups, the
 * advert's init and the category tree with its attributes), and AzaModifierLegacy opens BapAzaActivity's form with
 * the loaded advert; the form's own rules refuse an empty title before anything is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class LegacyAzaLinkTest {

    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
    }

    /** Runs the main looper while the app's requests go on, until [found] gives a value (10 s at most). */
    private fun <T> await(found: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown")
    }

    /** The form that the link of the sofas (a marketplace product, ad type 67) opens for the stand-in's first user. */
    private fun openForm(backend: StandInBackend): BapAzaActivity {
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val user = backend.store.users.first()
        val refreshToken = Store.jwt(user, 3600)
        backend.store.kept("refreshTokens") += mutableMapOf("token" to refreshToken, "userId" to user.id)
        runBlocking { (GlobalContext.get().get<CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), refreshToken) }

        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/dl/v1/adinput?productId=5110&adTypeId=67&isLegacyAzaDeeplink=true"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, DeepEntryActivity::class.java)
        val entry = Robolectric.buildActivity(DeepEntryActivity::class.java, view).setup().get()
        val next = await { shadowOf(entry).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val started = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == BapAzaActivity::class.java.name } }
        return Robolectric.buildActivity(BapAzaActivity::class.java, started).setup().get()
    }

    @Test
    fun theLinkOpensTheMarketplaceFormWithItsAdvertAndCategoryTreeAndTheFormRefusesAnEmptyTitle() = StandInBackend().use { backend ->
        val form = openForm(backend)
        val azaData = form.intent.getSerializableExtra("EXTRA_GET_BAP_AZA_DATA") as AzaData
        assertEquals(67, azaData.advert.adTypeId)
        assertEquals(5110, azaData.advert.productId)
        assertEquals("Marketplace", GlobalContext.get().get<AzaStoreImpl>().categoryTree?.categoryNode?.label)
        val screen = form.getCurrentScreen() as BapAzaFormScreen
        val ads = backend.store.ads.size

        // leaving the form saves it when the form's own rules pass: a missing title doesn't
        screen.priceEdit.setText("120")
        assertFalse(screen.consumeBack(true))
        assertEquals(form.getString(R.string.aza_error_title_missing), screen.titleEdit.errorMessage)
        assertEquals(ads, backend.store.ads.size)
    }
}
