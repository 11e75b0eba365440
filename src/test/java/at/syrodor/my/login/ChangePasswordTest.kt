package at.syrodor.my.login

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.core.network.user.ExpiredCheckData
import app.core.network.user.ExpiredCheckUseCase
import at.syrodor.App
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.deeplinking.stackmodifier.ChangePasswordModifier
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData

/**
 * A password change link as its loader and modifier open it, against the backend stand-in: the validity check
 * of the link's code (the stand-in's data file holds one for the first user) lets ChangePasswordModifier open
 * the login flow's change password form over the main activity; two different passwords show the form's own
 * error and send nothing, the same one twice is sent and the stand-in keeps it, after which the link's code no
 * longer checks valid and the modifier opens the error screen instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangePasswordTest {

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

    @Test
    fun theLinksFormRefusesTwoDifferentPasswordsAndSendsTheSameOneTwice() = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get()
        koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
        val validityLink = (koin.get<AdDetailConfig>() as AdDetailConfigData).urls!!["PasswordChangeValidityCheck"]
        val link = ChangePasswordEntry("5f3a9c1e7b2d4086", "1001")
        fun modifier() = ChangePasswordModifier(koin.get<ExpiredCheckUseCase>().check(ExpiredCheckData(validityLink, link)), false)

        // the main activity gets the modifier as DeepEntryActivity hands it on, and starts what it asks for
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE,
                Bundle().apply { putParcelable(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, modifier()) })).setup().get()
        val started = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == LegacyLoginActivity::class.java.name } }
        val form = Robolectric.buildActivity(LegacyLoginActivity::class.java, started).setup().get()
        val password = form.findViewById<EditText>(R.id.edittextScreenChangePasswordNewPassword)
        val repeat = form.findViewById<EditText>(R.id.edittextScreenChangePasswordRepeatPassword)

        password.setText("summer-garden-7")
        repeat.setText("summer-garden-8")
        form.findViewById<TextView>(R.id.btnScreenChangePassword).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The passwords do not match.", form.findViewById<FormsInputView>(R.id.inputViewScreenChangePasswordNewPassword).errorMessage)
        assertTrue(backend.store.kept("passwords").isEmpty())

        repeat.setText("summer-garden-7")
        form.findViewById<TextView>(R.id.btnScreenChangePassword).performClick()
        val kept = await { backend.store.kept("passwords").singleOrNull() }
        assertEquals(mapOf("userId" to "1001", "password" to "summer-garden-7"), kept)
        assertTrue(await { form.isFinishing.takeIf { it } })

        val used = modifier().getStartActivitiesIntents(app).single()
        assertEquals(LoginScreenType.ERROR_CHANGE_PASSWORD, used.getSerializableExtra("loginScreenType"))
    }
}
