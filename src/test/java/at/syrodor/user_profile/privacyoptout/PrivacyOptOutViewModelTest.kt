/*
 * Robolectric tests drive the privacy opt-out view model, with a fake use case whose only working
 * save is saveSharePresenceState and a fake OptOutPreferences. Both fakes append to one calls
 * list, so the tests can check whether a reset follows the save and in what order. The first test
 * turns sharing off, saves, and expects the save, the reset, a saved event and a go-back
 * navigation. The second test makes the save fail and expects no reset, a freed button and an
 * error that stays until it is dismissed.
 */
package at.syrodor.user_profile.privacyoptout

import androidx.lifecycle.SavedStateHandle
import at.syrodor.models.common.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.OptOutNavigationEvent
import unnamed.OptOutPreferences
import unnamed.PrivacySettingsSavedEvent
import unnamed.PrivacySettingsUseCase
import unnamed.ScopedHolder
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class PrivacyOptOutViewModelTest {

    private val error = ErrorMessageModel(message = "offline", title = "Error")
    /**
     * This list is shared by both fakes and records calls in the order they happen, for example
     * "save false" then "reset".
     */
    private val calls = mutableListOf<String>()

    private inner class FakeUsers(val failSave: Boolean) : PrivacySettingsUseCase {
        override val userService get() = throw UnsupportedOperationException()
        override val dataContext get() = throw UnsupportedOperationException()
        // Sharing starts on, so switching it off in the tests is a real change to save.
        override suspend fun getUserData(): ConnectResult2 = ConnectSuccess(UserData(sharePresenceState = true))
        override suspend fun saveUserDetails(userData: UserData) = throw UnsupportedOperationException()
        // The call is recorded before the outcome is chosen, so a failing save still appears in
        // calls.
        override suspend fun saveSharePresenceState(enabled: Boolean): ConnectResult2 {
            calls += "save $enabled"
            return if (failSave) FailureResult2(WhExceptionWrapper(IllegalStateException(), error)) else ConnectSuccess(Unit)
        }
    }

    /**
     * Idling the main looper after construction finishes the initial load before the test acts.
     */
    private fun viewModel(failSave: Boolean) = PrivacyOptOutViewModel(
        ScopedHolder(), FakeUsers(failSave), object : OptOutPreferences {
            override fun resetAll() { calls += "reset" }
        }, SavedStateHandle(),
    ).also { ShadowLooper.idleMainLooper() }

    @Test
    fun turningSharingOffSavesItForgetsOthersPresenceAndGoesBack() {
        val viewModel = viewModel(failSave = false)
        assertFalse(viewModel.screenStateFlow.value.isGlobalLoading)
        val events = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Both collectors run on an unconfined scope and append to one list, so the assertion
        // below also checks the order of saved and navigation events.
        scope.launch { viewModel.saveResultEvents.collect { events += it } }
        scope.launch { viewModel.navigationEvents.collect { events += it } }

        viewModel.performAction(PrivacyOptOutViewModel.Action.ToggleChanged(ToggleType.SHARE_PRESENCE_STATUS, false))
        viewModel.performAction(PrivacyOptOutViewModel.Action.SaveClick)
        ShadowLooper.idleMainLooper()

        // The reset comes only after the save has gone through.
        assertEquals(listOf("save false", "reset"), calls)
        // The saved event arrives before the navigation back.
        assertEquals(listOf(PrivacySettingsSavedEvent, OptOutNavigationEvent.GoBackAfterSave), events)
        scope.cancel()
    }

    @Test
    fun aFailedSaveKeepsOthersPresenceAndShowsTheErrorUntilDismissed() {
        val viewModel = viewModel(failSave = true)
        viewModel.performAction(PrivacyOptOutViewModel.Action.ToggleChanged(ToggleType.SHARE_PRESENCE_STATUS, false))
        viewModel.performAction(PrivacyOptOutViewModel.Action.SaveClick)
        ShadowLooper.idleMainLooper()
        // Only the save appears: a failed save must leave the preferences untouched, so no reset
        // is recorded.
        assertEquals(listOf("save false"), calls)
        assertFalse(viewModel.screenStateFlow.value.isSaveButtonLoading)
        assertEquals(error, viewModel.screenStateFlow.value.saveUserErrorMessage)

        // The error stays in the state until this dismiss action clears it.
        viewModel.performAction(PrivacyOptOutViewModel.Action.ErrorDialogButtonClick)
        ShadowLooper.idleMainLooper()
        assertEquals(null, viewModel.screenStateFlow.value.saveUserErrorMessage)
    }
}
