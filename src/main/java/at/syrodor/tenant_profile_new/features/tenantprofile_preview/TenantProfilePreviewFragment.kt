/*
 * Fragment that hosts the preview Compose screen, takes its view model from Koin on first access,
 * and passes back navigation to a callback set from outside.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui.TenantProfilePreviewComposeScreenHost
import org.koin.android.ext.android.get

class TenantProfilePreviewFragment : BaseFragment() {

    /**
     * Set by TenantProfilePreviewScreen.onFragmentReady; while null, back navigation does nothing.
     */
    var onBackClick: (() -> Unit)? = null

    private val viewModel: TenantProfilePreviewViewModel by lazy(LazyThreadSafetyMode.NONE) { get() }

    override fun onDestroyView() {
        // Cleared so the fragment holds no navigator reference once its view is gone.
        onBackClick = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        TenantProfilePreviewComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = { onBackClick?.invoke() },
        )
    }

    override fun onScreenResumed() {}
}
