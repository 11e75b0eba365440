/*
 * Shows the notification opt-out preferences from the view model through Compose and turns the
 * view model's events into toasts, navigation or host callbacks. The hosting
 * NotificationOptOutScreen fills in navigator, optOutCallback and actionCallback once the fragment
 * is ready. Until then, or after the view is gone, those fields are null and the matching events
 * are dropped by the safe calls in onEventCollect. Save events show a toast while the content is
 * composed. Navigation events are collected only while the view lifecycle is active.
 */
package at.syrodor.user_profile.optoutnotification

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.R
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import android.widget.Toast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import at.syrodor.models.common.UserData
import unnamed.AppNavigator
import unnamed.NavigateBack
import unnamed.NavigateToSearchAgent
import unnamed.NotificationOptOutAction
import unnamed.NotificationOptOutNavigationEvent
import unnamed.SaveSuccess
import unnamed.ScreenNavigator
import unnamed.NotificationOptOutContent

class NotificationOptOutFragment : BaseFragment() {
    var navigator: AppNavigator? = null
    var actionCallback: ((NotificationOptOutAction) -> Unit)? = null
    var optOutCallback: ((UserData) -> Unit)? = null

    private val vm: NotificationOptOutViewModel by viewModel()

    override fun onDestroyView() {
        // Clearing the callbacks drops the screen's method references with the view; later events
        // then reach no callback.
        optOutCallback = null
        actionCallback = null
        super.onDestroyView()
    }

    override fun onScreenResumed() {}

    @Composable
    override fun renderContent() {
        val prefs by vm.prefsFlows.collectAsStateWithLifecycle()
        // The Unit key starts this collector once when the content enters composition and cancels
        // it when it leaves, so each save event shows one toast.
        LaunchedEffect(Unit) {
            vm.saveEvents.collectLatest {
                Toast.makeText(context, R.string.notification_save_toast, Toast.LENGTH_SHORT).show()
            }
        }

        // User input goes straight to the view model, and the composable only reads the collected
        // prefs state.
        NotificationOptOutContent(vm::performAction, prefs)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle pauses collection whenever the view lifecycle falls below STARTED, and
        // launchIn on the view's lifecycleScope cancels it when the view is destroyed.
        vm.navigationEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onEventCollect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun onEventCollect(event: NotificationOptOutNavigationEvent) {
        when (event) {
            NavigateToSearchAgent -> {
                (navigator as ScreenFlowAppNavigator?)?.run {
                    ScreenNavigator.goToScreenWithDefaults(screenFlow, UserAlertListScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, 126)
                }
            }
            is SaveSuccess -> {
                // The saved user data goes to the host, which closes the screen with it.
                optOutCallback?.invoke(event.userData)
            }

            NavigateBack -> {
                // Back is passed up as a BackClick action, not handled here.
                actionCallback?.invoke(NotificationOptOutViewModel.Action.BackClick)
            }
        }
    }
}
