/*
 * Screen entry that creates the preview fragment with a toolbar. Once the fragment is ready, it
 * wires the fragment's back callback to the navigator, which Koin injects with this screen flow as
 * parameter.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.Navigator
import unnamed.ScreenNavigator

class TenantProfilePreviewScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<TenantProfilePreviewFragment>(screenFlow) {

    private val navigator: Navigator by inject { parametersOf(screenFlow) }

    override fun getFragmentClass(): Class<out Fragment> = TenantProfilePreviewFragment::class.java

    override fun shouldShowToolbar(): Boolean = true

    override fun onFragmentReady(fragment: Fragment) {
        (fragment as TenantProfilePreviewFragment).onBackClick = navigator::finishCurrentAndStartStack
    }
}
