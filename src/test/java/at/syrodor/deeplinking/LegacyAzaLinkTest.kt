package at.syrodor.deeplinking

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import at.syrodor.App
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.aza.AzaUpsellingsScreen
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.bapAza.BapAzaFormScreen
import at.syrodor.models.aza.AzaData
import at.syrodor.models.location.Location
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
 * the loaded advert. Its forward action (the toolbar's Next) refuses an empty title before anything is saved; on the
 * filled form with its contact it posts the ad with the contact's postcode and goes on to the upsellings.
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

    /** Taps the shown view of [id], or the one that reads [text], as a finger does: the first view from it up that takes clicks. */
    private fun tap(activity: Activity, id: Int = View.NO_ID, text: String? = null) {
        fun find(view: View): View? = view.takeIf { it.isShown && (text == null && it.id == id || text != null && (it as? TextView)?.text?.toString() == text) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val view = await { find(activity.window.decorView) }
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun theFormsForwardActionRefusesAnEmptyTitleAndPostsTheFilledAdWithItsContactsPostcode() = StandInBackend().use { backend ->
        val form = openForm(backend)
        val azaData = form.intent.getSerializableExtra("EXTRA_GET_BAP_AZA_DATA") as AzaData
        assertEquals(67, azaData.advert.adTypeId)
        assertEquals(5110, azaData.advert.productId)
        assertEquals("Marketplace", GlobalContext.get().get<AzaStoreImpl>().categoryTree?.categoryNode?.label)
        val screen = form.getCurrentScreen() as BapAzaFormScreen
        val ads = backend.store.ads.size

        // the forward action on a missing title: the title shows its error, the form stays and nothing is kept
        screen.priceEdit.setText("120")
        tap(form, R.id.filter_list_show_results_action)
        assertEquals(form.getString(R.string.aza_error_title_missing), screen.titleEdit.hint.toString())
        // the refused rows show in the error colour: the title's error and the missing category
        assertEquals(form.getColor(R.color.red), screen.titleEdit.currentHintTextColor)
        assertEquals(form.getColor(R.color.red), form.findViewById<TextView>(R.id.bap_aza_form_category_text).currentHintTextColor)
        assertSame(screen, form.getCurrentScreen())
        assertEquals(ads, backend.store.ads.size)

        // filled: the title, the description, the title's suggested category with its condition, and the contact
        screen.titleEdit.setText("Blue velvet sofa")
        form.findViewById<EditText>(R.id.description).setText("Three seats, barely used")
        tap(form, R.id.bap_aza_form_category)
        tap(form, R.id.aza_fcs_suggested_category_1)
        tap(form, text = "Condition")
        tap(form, text = "Used")
        tap(form, R.id.contactEmpty)
        val contact = await { form.getCurrentScreen() as? AzaContactScreen }
        contact.plzEdit.setText("5020")
        await { (contact.locationSpinner2.selectedItem as? Location)?.takeIf { it.id != -1 } }
        contact.toolbar.menu.performIdentifierAction(R.id.menu_checkBoxedHome, 0)
        await { form.getCurrentScreen() as? BapAzaFormScreen }

        tap(form, R.id.filter_list_show_results_action)
        await { form.getCurrentScreen() as? AzaUpsellingsScreen }
        val ad = backend.store.ads.drop(ads).single()
        assertEquals("Blue velvet sofa", ad.title)
        assertEquals("5110", ad.categoryId)
        assertEquals("5020", ad.place.postcode)
        assertEquals("Salzburg (Stadt)", ad.place.city)
    }
}
