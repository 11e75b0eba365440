package at.syrodor.user_profile.nonloggedinprofile

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Action
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Event
import at.syrodor.webview.WebViewLauncher
import kotlin.LazyThreadSafetyMode
import unnamed.Callback
import unnamed.FragmentActionHandler
import unnamed.MarketChecks
import unnamed.MultiplexLambda
import unnamed.NonLoggedInUserProfileContent
import unnamed.ResultCallbacks
import unnamed.ResultContracts
import unnamed.UiHelpers
import unnamed.ViewModelProviderLambda

class NonLoggedInUserProfileFragment : BaseFragment() {

    private val viewModel: NonLoggedInUserProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderLambda(13, this, MultiplexLambda(this, 25))
    )

    internal var onLoginClick: Callback? = null
    internal var onWebViewDismissed: Callback? = null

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
     * registered before the fragment is started.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContracts(13), ResultCallbacks(this, 2))

    @Composable
    override fun renderContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()
        FlowEffect(viewModel.eventFlow) { onEventCollect(it) }
        NonLoggedInUserProfileContent(state, viewModel::performAction, FragmentActionHandler(this, 2), null)
    }

    private fun onEventCollect(event: Event) {
        when (event) {
            // Does nothing when no callback is set, such as before onFragmentReady or after
            // onDestroyView.
            Event.OnLoginClicked -> onLoginClick?.invoke()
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
                resultLauncher.launch(null)
            }

            Event.OpenAppRating -> {
                // When no market can be opened, nothing happens and the user gets no feedback.
                if (MarketChecks.canOpenMarket(requireActivity())) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
                    UiHelpers.launchIntent(
                        activity = requireActivity(),
                        intent = intent
                    )
                }
            }
        }
    }

    override fun onScreenResumed() {
        // Tags on every resume, so coming back to this screen is tagged again.
        viewModel.performAction(Action.TagScreen)
    }
}
