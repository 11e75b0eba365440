/*
 * Describes the success screen to the flow: its fragment class, a visible toolbar, and, once the
 * fragment exists, a back callback into the flow plus the navigator args.
 */
package at.syrodor.job_application_new.applicationsuccess

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import unnamed.Navigator
import unnamed.ScreenNavigator

class JobApplicationSuccessScreen(screenFlow: ScreenNavigator) : FragmentScreen<JobApplicationSuccessFragment>(screenFlow) {

    override fun shouldShowToolbar(): Boolean = true

    /**
     * Resolved from Koin once with the flow as parameter, then reused on each onFragmentReady
     * call.
     */
    private val args: Navigator by lazy(LazyThreadSafetyMode.NONE) { get<Navigator> { parametersOf(screenFlow) } }

    override fun getFragmentClass(): Class<JobApplicationSuccessFragment> {
        return JobApplicationSuccessFragment::class.java
    }

    override fun onFragmentReady(fragment: Fragment) {
        fragment as JobApplicationSuccessFragment
        fragment.callback = { screenFlow.onBackClicked(null) }
        fragment.args = args
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
