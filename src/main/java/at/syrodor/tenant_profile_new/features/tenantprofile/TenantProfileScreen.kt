/*
 * Describes the tenant profile screen to the screen navigator. When its fragment is ready, the
 * screen gives it a back callback and a Navigator resolved from Koin with screenFlow as the
 * parameter.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.Navigator
import unnamed.ScreenNavigator

class TenantProfileScreen(
    screenFlow: ScreenNavigator,
) : FragmentScreen<TenantProfileFragment>(screenFlow) {

    /**
     * Resolved lazily on first access and then kept, so every fragment this screen readies gets
     * the same instance.
     */
    private val presenterProvider: Navigator by inject { parametersOf(screenFlow) }

    private val addToBackStack = true
    override fun shouldShowToolbar(): Boolean = addToBackStack

    override fun getFragmentClass(): Class<TenantProfileFragment> = TenantProfileFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        val f = fragment as TenantProfileFragment
        f.fragmentListener = { screenFlow.onBackClicked(null) }
        f.presenter = presenterProvider
    }

    companion object {
        @Suppress("unused")
        const val DEFAULT_ID = 0
    }
}
