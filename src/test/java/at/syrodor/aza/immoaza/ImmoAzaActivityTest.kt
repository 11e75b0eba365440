/*
 * Drives the real estate insertion form in Robolectric against a StandInBackend. The test points
 * two system properties at the backend and reports a validated internet connection. It then stores
 * tokens for the store's first user in the Koin CredentialStore. Next it builds ImmoAzaActivity
 * from an advert and from a MarkupWrapper read at the backend's markup link. A click with empty
 * fields must add no ad, and a click after filling them must add exactly one.
 */
package at.syrodor.aza.immoaza

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import at.syrodor.App
import at.syrodor.model.common.ContextLink
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import at.syrodor.models.common.ContextLinkList
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
import backend.immoAzaLinks
import com.google.gson.Gson
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * The legacy real estate ad insertion as AzaModifierLegacy starts it: ImmoAzaIntents opens ImmoAzaActivity with
 * the advert and the markup that the stand-in answers for the flats' category; the form's own rule refuses the
 * empty required fields and sends nothing, and the filled form's flat is saved, which the stand-in stores.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ImmoAzaActivityTest {

    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
    }

    /**
     * Runs up to 100 rounds. Each round runs the main looper's queued tasks and returns the first
     * non-null value of found, or else sleeps 100 ms. A value that is already there returns in the
     * first round without any sleep.
     */
    private fun <T> await(found: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown")
    }

    /**
     * Depth-first list of the view and every descendant, parent before children, hidden views
     * included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theMarkupFormRefusesEmptyRequiredFieldsAndSavesTheFlat() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val user = backend.store.users.first()
        // 400L * 24 * 3600 is 400 days in seconds (34,560,000). The token is also added to the
        // store's "refreshTokens" entries under the user's id.
        val refreshToken = Store.jwt(user, 400L * 24 * 3600).also { backend.store.kept("refreshTokens") += mutableMapOf<String, Any?>("token" to it, "userId" to user.id) }
        runBlocking { (GlobalContext.get().get<unnamed.CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), refreshToken) }

        // "2100" matches the productId set below and the categoryId expected of the flat. single
        // fails unless exactly one link has id "markup"; its uri is read and parsed with Gson.
        val links = backend.immoAzaLinks("2100")
        val markup = Gson().fromJson(URL(links.single { it["id"] == "markup" }["uri"]).readText(), MarkupWrapper::class.java)
        val azaData = AzaData(AzaData.Type.REAL_ESTATE).apply {
            advert = AdvertImmoAza().apply {
                adTypeId = 2
                productId = 2100
                contextLinkList = ContextLinkList(ArrayList(links.map { ContextLink(it["id"]!!, "", it["uri"]) }))
            }
        }
        val activity = Robolectric.buildActivity(ImmoAzaActivity::class.java, ImmoAzaIntents.createIntent(app, azaData, markup)).setup().get()
        // Taken once, before any click; the EditTexts filled later come from this snapshot.
        val shown = views(activity.window.decorView)
        val submit = shown.filterIsInstance<Button>().single { it.text == "Publish ad" }
        // Count before the clicks. It must not change on the refused click, and drop(ads) below
        // skips these older ads.
        val ads = backend.store.ads.size

        submit.performClick()
        // Only one idle follows the click, so the refusal and its message must show without
        // waiting on the network.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Please fill in \"Living area\"." })
        assertEquals(ads, backend.store.ads.size)

        val fields = shown.filterIsInstance<EditText>()
        // zip pairs the texts with the EditTexts in tree order and stops at the shorter list. The
        // assertion below expects the first text as the title and "58" as livingArea, so the
        // fields' order decides where each text lands.
        listOf("Sunny flat near the park", "890", "Two rooms, quiet courtyard.", "4020", "Linz", "58", "2").zip(fields).forEach { (text, field) -> field.setText(text) }
        submit.performClick()
        // singleOrNull stays null both before the new ad exists and if more than one arrived, so
        // the wait ends only on exactly one.
        val flat = await { backend.store.ads.drop(ads).singleOrNull() }
        assertEquals(listOf("Sunny flat near the park", "2100", "realestate", "58"), listOf(flat.title, flat.categoryId, flat.vertical, flat.attributes["livingArea"]))
        val saved = await { views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Thank you!") } }
        assertEquals("Thank you! Your ad \"Sunny flat near the park\" is online.", saved.text.toString())
    }
}
