/*
 * Screen-flow entry that creates VerificationHostFragment and wires it up once the fragment is
 * ready. It hands the fragment the injected VerificationKoinFactory and a close callback that
 * calls the screen flow's onBackClicked(null). The screen itself is never added to the back stack.
 */
package at.syrodor.user_data_verification

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator
import unnamed.VerificationKoinFactory

internal class VerificationHostScreen(screenFlow: ScreenNavigator) : FragmentScreen<VerificationHostFragment>(screenFlow) {
    /**
     * Resolved lazily on first access, with screenFlow passed as the injection parameter.
     */
    private val screenModelProvider: VerificationKoinFactory by inject { parametersOf(screenFlow) }

    /**
     * The screen handles no back itself, so back and the fragment's close leave it through the screen flow.
     */
    override fun shouldAddToBackStack(): Boolean = false

    override fun getFragmentClass(): Class<VerificationHostFragment> = VerificationHostFragment::class.java

    override fun onFragmentReady(fragment: Fragment) {
        // Cast to the class from getFragmentClass; any other fragment type throws
        // ClassCastException.
        fragment as VerificationHostFragment
        fragment.screenModel = screenModelProvider
        fragment.onFragmentReady = { screenFlow.onBackClicked(null) }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
