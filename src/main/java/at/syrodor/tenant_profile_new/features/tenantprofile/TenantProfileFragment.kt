/*
 * Hosts the tenant profile Compose screen, supplying three view models from Koin and callbacks for
 * back navigation, in-app web views, external browser links, and opening or applying tabs. The
 * owning screen sets fragmentListener and presenter after the fragment is created. Presenter also
 * feeds the tab view model and receives both tab callbacks, which read it each time they run.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile

import android.content.Intent
import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.tenant_profile_new.features.tenantprofile.ui.TenantProfileComposeScreenHost
import at.syrodor.webview.WebViewLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.Navigator
import unnamed.UiHelpers
import androidx.core.net.toUri

class TenantProfileFragment : BaseFragment() {

    var fragmentListener: (() -> Unit)? = null
    lateinit var presenter: Navigator

    /**
     * Reads presenter lazily, so tabViewModel must not be created before the screen has set
     * presenter; otherwise the lateinit access throws.
     */
    private val stateHolder by lazy { presenter }
    private val viewModel by viewModel<TenantProfileViewModel>()
    private val tabViewModel: TenantProfileTabViewModel by viewModel(parameters = { parametersOf(stateHolder) })
    private val exchangesTabViewModel by viewModel<TenantProfileExchangesTabViewModel>()

    @Composable
    override fun renderContent() {
        TenantProfileComposeScreenHost(
            viewModel,
            tabViewModel,
            exchangesTabViewModel,
            { fragmentListener?.invoke() },
            this::openWebView,
            this::openBrowser,
            { first, second -> presenter.openTab(first, second) },
            { first, second -> presenter.applyTab(first, second) },
        )
    }

    /**
     * The three flags are passed in the order WebViewLauncher.open expects them.
     */
    private fun openWebView(url: String, title: String) {
        WebViewLauncher.open(
            requireActivity(),
            url,
            title,
            false,
            true,
            true
        )
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        // requireActivity throws IllegalStateException if the fragment is detached from its
        // activity.
        UiHelpers.launchFromActivity(requireActivity(), intent)
    }

    override fun onScreenResumed() {
        // no-op
    }

    override fun onDestroyView() {
        fragmentListener = null
        super.onDestroyView()
    }
}
