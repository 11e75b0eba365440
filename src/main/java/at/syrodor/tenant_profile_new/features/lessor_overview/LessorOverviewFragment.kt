/*
 * Shows the lessor overview Compose screen in a fragment. It passes the Koin-provided view model
 * and a back callback that calls whatever fragmentListener holds at the moment it is invoked.
 */
package at.syrodor.tenant_profile_new.features.lessor_overview

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.tenant_profile_new.features.lessor_overview.ui.LessorOverviewComposeScreenHost
import org.koin.androidx.viewmodel.ext.android.viewModel

class LessorOverviewFragment : BaseFragment() {

    var fragmentListener: (() -> Unit)? = null

    private val viewModel by viewModel<LessorOverviewViewModel>()

    @Composable
    override fun renderContent() {
        LessorOverviewComposeScreenHost(
            viewModel,
            { fragmentListener?.invoke() }
        )
    }

    override fun onScreenResumed() {
        // Do nothing
    }

    override fun onDestroyView() {
        // Cleared before base teardown, so later back requests from the screen invoke nothing.
        fragmentListener = null

        super.onDestroyView()
    }
}
