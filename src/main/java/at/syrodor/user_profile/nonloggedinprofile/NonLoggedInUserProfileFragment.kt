package at.syrodor.user_profile.nonloggedinprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.R
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Action
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Event
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.webview.WebViewLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CacheKeys
import unnamed.NonLoggedInUserProfileContent
import unnamed.UiHelpers

class NonLoggedInUserProfileFragment : BaseFragment() {

    private val viewModel: NonLoggedInUserProfileViewModel by viewModel()

    internal var onLoginClick: (() -> Unit)? = null
    internal var onWebViewDismissed: (() -> Unit)? = null

    /**
     * The screen sets these callbacks in onFragmentReady. Clearing them here keeps a destroyed
     * view from calling back into the screen; they stay null until they are set again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onLoginClick = null
        onWebViewDismissed = null
    }

    /**
     * Registered while the fragment is constructed, because activity result launchers must be
     * registered before the fragment is started. A login that does not end with RESULT_OK is
     * reported as cancelled; a successful one reaches the view model through the login state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) viewModel.performAction(Action.LoginCancelled)
        }

    @Composable
    override fun renderContent() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        FlowEffect(viewModel.eventFlow) { onEventCollect(it) }
        // A tapped link opens outside the app.
        val onOpenUrl = { url: String ->
            UiHelpers.launchFromActivity(requireActivity(), Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        NonLoggedInUserProfileContent(state, viewModel::performAction, onOpenUrl, null)
    }

    private fun onEventCollect(event: Event) {
        when (event) {
            // Does nothing when no callback is set, such as before onFragmentReady or after
            // onDestroyView.
            Event.OpenInfo -> onLoginClick?.invoke()
            is Event.LoginStateChanged -> {
                event.jsonUrl?.let { url ->
                    WebViewLauncher.openWithDefaults(requireActivity(), url, getString(R.string.menu_imprint), 0)
                }
                // This runs straight after the launch call, even when the URL is null and nothing was
                // opened.
                onWebViewDismissed?.invoke()
            }

            is Event.OpenInternalWebView -> {
                WebViewLauncher.openWithDefaults(requireActivity(), event.url, event.title, 0)
            }

            Event.OpenLogin -> {
                resultLauncher.launch(LoginActivity.createIntent(requireActivity(), null))
            }

            Event.OpenAppRating -> {
                // When no market can be opened, nothing happens and the user gets no feedback.
                if (CacheKeys.canOpenMarket(requireActivity())) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
                    UiHelpers.launchFromActivity(requireActivity(), intent)
                }
            }
        }
    }

    override fun onScreenResumed() {
        // Tags on every resume, so coming back to this screen is tagged again.
        viewModel.performAction(Action.TagScreen)
    }
}
