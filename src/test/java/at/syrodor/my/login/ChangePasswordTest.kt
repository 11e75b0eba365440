package at.syrodor.my.login

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import at.syrodor.App
import at.syrodor.MainActivity
import at.syrodor.R
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.deeplinking.DeepEntryActivity
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A password change link as the system delivers it, against the backend stand-in: DeepEntryActivity loads it
 * with ChangePasswordLoader (the validity check of the link's code, which the stand-in's data file holds for the
 * first user), and the main activity opens ChangePasswordModifier's change password form; two different
 * passwords show the form's own error and send nothing, the same one twice is sent and the stand-in keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // the link, as the manifest's intent filter hands it to DeepEntryActivity, which starts the main activity with its modifier
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/dl/v1/myprofile/changepassword?code=5f3a9c1e7b2d4086&userId=1001"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, DeepEntryActivity::class.java)
        val entry = Robolectric.buildActivity(DeepEntryActivity::class.java, view).setup().get()
        val next = await { shadowOf(entry).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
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
        assertEquals(mapOf("userId" to "1001", "password" to "summer-garden-7"), await { backend.store.kept("passwords").singleOrNull() })
    }
}
