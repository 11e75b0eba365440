/*
 * Runs the car insertion of MotorAzaActivity in Robolectric, with a fresh StandInBackend per test
 * that is closed by use. Each test sets the two URL properties and reports a validated internet
 * connection. It then starts MainActivity and waits until the Koin AdDetailConfigData holds a
 * "CarAttribute" url. Only after that does it open the form for a new AdvertMotorCar whose self
 * link is also its saveLink. Steps are driven by clicks on views and on the texts the choosers
 * show, with await running the main looper between them. The tests check the saved ad, the advert
 * after a make change, the roadworthiness date and the progress dialogs.
 */
package at.syrodor.aza.motorAza

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import at.syrodor.App
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.aza.AzaConfirmationScreen
import at.syrodor.aza.AzaUpsellingsScreen
import at.syrodor.aza.bapAza.AzaContactScreen
import at.syrodor.model.common.ContextLink
import at.syrodor.models.aza.AdvertMotorCar
import at.syrodor.models.aza.AzaData
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.location.Location
import at.syrodor.progress.ProgressDialog
import at.syrodor.stores.impl.UserCredentialStoreImpl
import backend.StandInBackend
import backend.Store
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.CredentialStore

/**
 * The motor ad insertion of a car, as AzaModifierLegacy starts it with the loaded advert (a new car of the Cars
 * product, saved at its self link), against the backend stand-in: the first step's make, model and lists from the
 * car attributes, the second step's description and contact, the save and the upsellings, after which the car is
 * online in the stand-in's ads under its make and model.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class MotorAzaActivityTest {

    /**
     * Koin is stopped and both URL properties are removed after each test, so nothing of one
     * test's setup carries into the next.
     */
    @After
    fun stopApp() {
        stopKoin()
        System.clearProperty("service.registry.url")
        System.clearProperty("api.base.url")
    }

    /** Runs the main looper while the app's requests go on, until [found] gives a value (10 s at most). */
    private fun <T> await(found: () -> T?): T {
        // The value is checked right after each idle, so one that is already there returns at
        // once. After 100 rounds without it the test fails with AssertionError("not shown").
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown")
    }

    /**
     * Depth-first list of the view and all descendants, hidden ones included; tap filters it for
     * shown TextViews.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A tap on the shown text [label] (a choice of the attribute screen), through the view that takes it. */
    private fun MotorAzaActivity.tap(label: String) = await {
        // Only a shown TextView with exactly this text counts. Its parent chain, itself included,
        // is then walked to the first clickable view, which gets the click; first throws if none
        // is clickable.
        views(window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == label }
    }.let { view -> generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick() }

    private fun MotorAzaActivity.choose(id: Int, label: String) {
        // The chooser's view is clicked first, and tap then waits for the label, so choices that
        // appear only after this click are found.
        findViewById<View>(id).performClick()
        tap(label)
    }

    @Test
    fun theStepsPostTheCarWhichGoesOnline() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        // Through Robolectric's shadows the active network gets the INTERNET and VALIDATED
        // capabilities, so a connectivity check in the app sees a validated connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val user = backend.store.users.first()
        // Tokens are stored before any screen starts. The Koin CredentialStore is cast to
        // UserCredentialStoreImpl, and storeAccessAndRefreshToken gets the store's signIn token
        // and a jwt built with 3600. runBlocking waits until this is done.
        runBlocking { (GlobalContext.get().get<CredentialStore>() as UserCredentialStoreImpl).storeAccessAndRefreshToken(backend.store.signIn(user), Store.jwt(user, 3600)) }
        val azaData = AzaData(AzaData.Type.MOTOR_CAR).apply {
            advert = AdvertMotorCar().apply {
                adTypeId = 20
                productId = 3100
                contextLinkList = ContextLinkList(arrayListOf(ContextLink(id = "selfLink", uri = backend.root + "aza/motor/ads")))
            }
            // Inside apply, advert is assigned first, so getSelfLink reads the "selfLink" just
            // given and the ad is saved to backend.root + "aza/motor/ads".
            saveLink = advert.getSelfLink()
        }
        // the app's start loads the application data, whose links the steps read
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The form is built only once this url exists; the wait runs the looper so MainActivity's
        // start can finish its loading.
        await { (GlobalContext.get().get<AdDetailConfig>() as AdDetailConfigData).urls?.get("CarAttribute") }
        val form = Robolectric.buildActivity(MotorAzaActivity::class.java, MotorAzaActivity.createIntent(app, azaData, null, true)).setup().get()

        // The choices come from the controller's motorAttributes, so nothing is tapped before they
        // are there.
        await { (form.getCurrentScreen() as? CarMotorAzaStep1Screen)?.controller?.motorAttributes }
        form.choose(R.id.aza_motor_make, "Volkswagen")
        // Make before model; the second test checks that a later make change clears the model.
        form.choose(R.id.aza_motor_model, "Golf")
        form.findViewById<View>(R.id.aza_motor_registration_date).performClick()
        // The date chooser opens a DialogFragment, and the last one added is confirmed as it
        // opens. The first registration therefore gets the picker's preset value, which is left
        // out of the attribute check at the end.
        form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById<View>(R.id.dialog_button_confirm).performClick()
        listOf(R.id.aza_motor_form_attribute_type to "Hatchback", R.id.aza_motor_form_attribute_fuel to "Diesel",
            R.id.aza_motor_form_attribute_transmission to "Manual", R.id.aza_motor_form_attribute_wheel_drive to "Front-wheel drive",
            R.id.aza_motor_form_attribute_color to "Blue", R.id.aza_motor_form_attribute_condition to "Used").forEach { (id, label) -> form.choose(id, label) }
        // Text fields are filled by setText; "9800" comes back as price 9800.0 and "85" as
        // powerKw.
        listOf(R.id.aza_motor_mileage_et to "72000", R.id.aza_car_engine_effect to "85", R.id.aza_motor_form_attribute_seats_edittext to "5",
            R.id.aza_motor_form_attribute_doors_edittext to "5", R.id.aza_motor_price_et to "9800").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.aza_motor_next).performClick()

        await { form.getCurrentScreen() as? MotorAzaStep2Screen }
        form.findViewById<EditText>(R.id.description).setText("Well kept, new tyres.")
        // An empty contact opens AzaContactScreen, which is awaited before its fields are filled.
        form.findViewById<View>(R.id.contactEmpty).performClick()
        val contact = await { form.getCurrentScreen() as? AzaContactScreen }
        // Advances the main looper's clock by one second, running tasks posted with delays up to
        // that, before the postal code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.findViewById<EditText>(R.id.aza_plz_edit).setText("5020")
        // After "5020" is typed, the wait holds until the spinner's selected item is a Location
        // whose id is not -1. The saved ad's city is then expected to be Salzburg.
        await { (form.findViewById<Spinner>(R.id.aza_location_spinner).selectedItem as? Location)?.takeIf { it.id != -1 } }
        form.findViewById<EditText>(R.id.aza_phone_edit).setText("06641234567")
        // onMenuItemClick is called directly with the toolbar's menu_checkBoxedHome item instead
        // of a click on a view; step 2 is awaited next.
        contact.onMenuItemClick(form.findViewById<Toolbar>(R.id.aza_toolbar).menu.findItem(R.id.menu_checkBoxedHome))
        await { form.getCurrentScreen() as? MotorAzaStep2Screen }
        form.findViewById<View>(R.id.next).performClick()

        // The upsellings screen counts as ready only once its advert's upsellingProductList is
        // there.
        await { (form.getCurrentScreen() as? AzaUpsellingsScreen)?.currentAdvert()?.upsellingProductList }
        form.findViewById<View>(R.id.aza_upselling_screen_button_next).performClick()
        await { form.getCurrentScreen() as? AzaConfirmationScreen }
        // last() takes the final entry of the store's ads as the car just saved.
        val car = backend.store.ads.last()
        // One list compare. The title joins make and model, categoryId is productId 3100 as text,
        // and price is the Double 9800.0 from "9800".
        assertEquals(listOf("Volkswagen Golf", "active", "3100", "Salzburg", 9800.0), listOf(car.title, car.status, car.categoryId, car.place.city, car.price))
        // firstRegistration is removed because its value comes from the picker's preset. The rest
        // must equal these five entries exactly, so any further stored attribute fails the check.
        assertEquals(mapOf("make" to "Volkswagen", "model" to "Golf", "mileage" to "72000", "fuel" to "Diesel", "powerKw" to "85"), car.attributes - "firstRegistration")
    }

    /** A make changed after a model was taken leaves no model of the make before on the advert that is saved. */
    @Test
    fun aChangedMakeDropsTheModelOfTheMakeBefore() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val azaData = AzaData(AzaData.Type.MOTOR_CAR).apply {
            advert = AdvertMotorCar().apply {
                adTypeId = 20
                productId = 3100
                contextLinkList = ContextLinkList(arrayListOf(ContextLink(id = "selfLink", uri = backend.root + "aza/motor/ads")))
            }
            saveLink = advert.getSelfLink()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { (GlobalContext.get().get<AdDetailConfig>() as AdDetailConfigData).urls?.get("CarAttribute") }
        val form = Robolectric.buildActivity(MotorAzaActivity::class.java, MotorAzaActivity.createIntent(app, azaData, null, true)).setup().get()
        // takeIf returns the controller itself once motorAttributes are loaded, so the test can
        // call it directly.
        val controller = await { (form.getCurrentScreen() as? CarMotorAzaStep1Screen)?.controller?.takeIf { it.motorAttributes != null } }

        form.choose(R.id.aza_motor_make, "Volkswagen")
        form.choose(R.id.aza_motor_model, "Golf")
        // onBeforeSubmit is called directly, with no click on next, so the controller writes the
        // choices onto the advert.
        controller.onBeforeSubmit()
        // The advert is kept as one reference, and the check after the make change reads this same
        // object.
        val advert = controller.azaData.advert as AdvertMotorCar
        assertEquals(true, advert.model != null)
        form.choose(R.id.aza_motor_make, "Audi")
        // After Audi replaces Volkswagen, a second onBeforeSubmit must leave the advert without a
        // model.
        controller.onBeforeSubmit()
        assertEquals(null, advert.model)
    }

    /** A tap on the car's roadworthiness (paragraph 57a) checkbox ticks it; its valid-until picker then stores the chosen month. */
    @Test
    fun theParagraph57aCheckboxTicksAndTakesItsValidUntilDate() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val azaData = AzaData(AzaData.Type.MOTOR_CAR).apply {
            advert = AdvertMotorCar().apply {
                adTypeId = 20
                productId = 3100
                contextLinkList = ContextLinkList(arrayListOf(ContextLink(id = "selfLink", uri = backend.root + "aza/motor/ads")))
            }
            saveLink = advert.getSelfLink()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { (GlobalContext.get().get<AdDetailConfig>() as AdDetailConfigData).urls?.get("CarAttribute") }
        val form = Robolectric.buildActivity(MotorAzaActivity::class.java, MotorAzaActivity.createIntent(app, azaData, null, true)).setup().get()
        await { (form.getCurrentScreen() as? CarMotorAzaStep1Screen)?.controller?.motorAttributes }

        val paragraph57a = form.findViewById<at.syrodor.aza.motorAza.widget.MotorAzaAttribute>(R.id.aza_motor_paragraph57a)
        // One click must be enough to tick the box.
        paragraph57a.performClick()
        assertEquals(true, paragraph57a.isChecked)
        val validUntil = form.findViewById<at.syrodor.aza.motorAza.widget.MotorAzaAttribute>(R.id.paragraph_57a_valid_until)
        validUntil.performClick()
        // The picker's DialogFragment is confirmed unchanged, so the stored value is the month and
        // year it opens on.
        form.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById<View>(R.id.dialog_button_confirm).performClick()
        // Calendar.MONTH counts from 0, hence the +1, and %02d pads to two digits. For example,
        // month index 2 gives "03", followed by a dot and the current year plus 2.
        val now = java.util.Calendar.getInstance()
        // the picker opens on the current month and the last of its years
        assertEquals("%02d.%d".format(now[java.util.Calendar.MONTH] + 1, now[java.util.Calendar.YEAR] + 2), validUntil.choiceText.toString())
    }

    /** The save's progress gives way to the upload's at once (AzaController.uploadPictures): a progress dialog shows through the upload. */
    @Test
    fun theUploadShowsItsProgressRightAfterTheSaveHidesItsOwn() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val azaData = AzaData(AzaData.Type.MOTOR_CAR).apply {
            advert = AdvertMotorCar().apply {
                adTypeId = 20
                productId = 3100
                contextLinkList = ContextLinkList(arrayListOf(ContextLink(id = "selfLink", uri = backend.root + "aza/motor/ads")))
            }
            saveLink = advert.getSelfLink()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await { (GlobalContext.get().get<AdDetailConfig>() as AdDetailConfigData).urls?.get("CarAttribute") }
        val form = Robolectric.buildActivity(MotorAzaActivity::class.java, MotorAzaActivity.createIntent(app, azaData, null, true)).setup().get()
        val controller = await { (form.getCurrentScreen() as? CarMotorAzaStep1Screen)?.controller?.takeIf { it.motorAttributes != null } }

        // Show, hide and show again in direct succession. After idle, exactly one ProgressDialog
        // may remain and its "message" argument must be the second call's. So the first dialog
        // must be gone and the second must not be lost.
        controller.viewStateHandler.showLoading(null)
        controller.viewStateHandler.hideLoading()
        controller.viewStateHandler.showLoading("Uploading pictures")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Uploading pictures"), form.supportFragmentManager.fragments.filterIsInstance<ProgressDialog>().map { it.arguments?.getString("message") })
    }
}
