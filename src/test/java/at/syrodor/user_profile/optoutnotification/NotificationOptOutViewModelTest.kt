/*
 * Robolectric tests drive the notification opt-out view model through its actions. It runs against
 * a fake privacy-settings use case and a real Braze tracker whose wrapper is a reflective proxy
 * that records every call. The viewModel() helper idles the main looper after construction, so the
 * initial user-data load has finished before any assertion. The first test collects save and
 * navigation events on an unconfined scope, flips two toggles and saves, then checks the saved
 * UserData, the event order and the recorded tracking calls. The second test makes the save fail
 * and checks the error state and its dismissal.
 */
package at.syrodor.user_profile.optoutnotification

import androidx.lifecycle.SavedStateHandle
import at.syrodor.models.common.UserData
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.BrazeWrapperContract
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.PrivacySettingsUseCase
import unnamed.SaveCompleted
import unnamed.SaveSuccess
import unnamed.ScopedHolder
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class NotificationOptOutViewModelTest {
    /**
     * Builds a java.lang.reflect.Proxy for interface T that routes every method call to answer,
     * passing the method name and its argument array. The argument array is null for calls without
     * arguments, so T must be an interface.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * Gives a dependency whose every call throws UnsupportedOperationException carrying the method
     * name, so any use the test did not plan for fails loudly instead of returning a default.
     */
    private inline fun <reified T> unused(): T = proxy { name, _ -> throw UnsupportedOperationException(name) }

    /**
     * The failing save returns this same instance, and the second test compares the view model's
     * error state against it.
     */
    private val error = ErrorMessageModel(message = "offline", title = "Error")

    /**
     * failSave picks the outcome of saveUserDetails. Successful saves are appended to saved, so
     * the first test can read back exactly what the view model sent.
     */
    private inner class FakeUsers(var failSave: Boolean) : PrivacySettingsUseCase {
        val saved = mutableListOf<UserData>()
        // The test paths are not expected to need these members, so they throw or hand out a proxy
        // that throws on use.
        override val userService get() = unused<at.syrodor.network_new.services.UserService>()
        override val dataContext get() = throw UnsupportedOperationException()
        // The loaded user has receiveEmailForChat null and tips off. The first name "Anna" lets
        // the test prove that the save is built on this fresh data.
        override suspend fun getUserData(): ConnectResult2 =
            ConnectSuccess(UserData(firstName = "Anna", receiveEmailForChat = null, receiveTippsTricks = false))
        override suspend fun saveUserDetails(userData: UserData): ConnectResult2 =
            if (failSave) FailureResult2(WhExceptionWrapper(IllegalStateException(), error)) else ConnectSuccess(userData.also { saved += it })
        override suspend fun saveSharePresenceState(enabled: Boolean) = throw UnsupportedOperationException()
    }

    /**
     * Each call on the Braze wrapper proxy is recorded as "methodName secondArgument". For
     * example, setCustomBooleanAttribute(key, true) is recorded as "setCustomBooleanAttribute
     * true".
     */
    private val brazeCalls = mutableListOf<String>()

    /**
     * Wires WhBrazeImpl with the recording wrapper and with a remote-config proxy that answers
     * false to every call. Idling the main looper afterwards runs the load that construction
     * posts, so state is settled when the helper returns.
     */
    private fun viewModel(users: FakeUsers) = NotificationOptOutViewModel(
        ScopedHolder(),
        WhBrazeImpl(unused(), proxy<BrazeWrapperContract> { name, args -> brazeCalls += "$name ${args!![1]}"; null },
            RuntimeEnvironment.getApplication(), unused(), FireBasePushNotificationsImpl(unused()) { null }, unused(),
            proxy<unnamed.RemoteConfigProvider> { _, _ -> false }, unused()),
        users, SavedStateHandle(),
    ).also { ShadowLooper.idleMainLooper() }

    @Test
    fun savingSendsTheSwitchedSettingsOnTheFreshUserDataAndTracksThem() {
        val users = FakeUsers(failSave = false)
        val viewModel = viewModel(users)
        // loaded: a missing chat e-mail setting is off
        assertFalse(viewModel.prefsFlows.value.isGlobalLoading)
        assertFalse(viewModel.prefsFlows.value.receiveEmailForChat)
        assertFalse(viewModel.prefsFlows.value.receiveTipsTricks)

        val events = mutableListOf<Any>()
        // The Unconfined dispatcher starts both collectors immediately inside launch, so they are
        // subscribed before the actions below emit anything.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.saveEvents.collect { events += it } }
        scope.launch { viewModel.navigationEvents.collect { events += it } }
        // The toggles only change screen state. SaveClick starts the save, and its queued work
        // runs when the main looper is idled below.
        viewModel.performAction(NotificationOptOutViewModel.Action.ToggleChanged(ToggleType.PUSH_TIPS, true))
        viewModel.performAction(NotificationOptOutViewModel.Action.ToggleChanged(ToggleType.EMAIL_NEWSLETTER, true))
        viewModel.performAction(NotificationOptOutViewModel.Action.SaveClick)
        ShadowLooper.idleMainLooper()

        val saved = users.saved.single()
        // Tips and newsletter come from the two toggles. The chat e-mail setting, loaded as null,
        // is saved as false, and firstName survives from the loaded user.
        assertEquals(listOf("Anna", true, true, false), listOf(saved.firstName, saved.receiveTippsTricks, saved.receiveNewsletter, saved.receiveEmailForChat))
        // Both flows append to one list, so this also fixes the order: SaveCompleted comes before
        // SaveSuccess carrying the saved data.
        assertEquals(listOf(SaveCompleted, SaveSuccess(saved)), events)
        assertEquals(3, brazeCalls.size)
        assertTrue(brazeCalls.contains("setCustomBooleanAttribute true"))
        // Cancelling the scope stops both collectors, which would otherwise outlive the test.
        scope.cancel()
    }

    @Test
    fun aFailedSaveFreesTheButtonAndShowsItsErrorUntilDismissed() {
        val viewModel = viewModel(FakeUsers(failSave = true))
        viewModel.performAction(NotificationOptOutViewModel.Action.SaveClick)
        ShadowLooper.idleMainLooper()
        // After a failure the save button must stop showing progress, so the user can try again.
        assertFalse(viewModel.prefsFlows.value.isSaveButtonLoading)
        assertEquals(error, viewModel.prefsFlows.value.saveUserErrorMessage)

        // Dismissing the dialog clears the stored error, and the state reads null afterwards.
        viewModel.performAction(NotificationOptOutViewModel.Action.ErrorDialogButtonClick)
        ShadowLooper.idleMainLooper()
        assertEquals(null, viewModel.prefsFlows.value.saveUserErrorMessage)
    }
}
