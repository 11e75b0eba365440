/*
 * Shows the info screen's Compose content and holds two navigation callbacks that its owning
 * screen assigns from outside.
 */
package at.syrodor.infohelp

import androidx.compose.runtime.Composable
import at.syrodor.infohelp.InfoContent
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.InfoScreenCallback

class InfoFragment : BaseFragment() {

    private val viewModel: InfoViewModel by viewModel()

    var navigateBackCallback: InfoScreenCallback? = null
    var navigateSettingsCallback: InfoScreenCallback? = null

    override fun onDestroyView() {
        // Both callbacks are cleared when the view goes away, so the fragment no longer holds the
        // screen; after that the content lambdas do nothing.
        navigateBackCallback = null
        navigateSettingsCallback = null

        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        InfoContent(
            infoViewModel = viewModel,
            onNavigateBack = { navigateBackCallback?.invoke() },
            onNavigateSettings = { navigateSettingsCallback?.invoke() },
        )
    }

    override fun onScreenResumed() {
        // The tagging action is sent on every resume, not only on the first display.
        viewModel.performAction(InfoViewModel.Action.TagScreen)
    }
}
