package at.syrodor.job_application_new.applicationsuccess

import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.Navigator
import unnamed.ScreenNavigator

class JobApplicationSuccessScreen(screenFlow: ScreenNavigator) : FragmentScreen<JobApplicationSuccessFragment>(screenFlow) {

    override val showsActionBar: Boolean = true

    private val args by parameter<Navigator>()

    override fun getFragmentClass(): Class<JobApplicationSuccessFragment> {
        return JobApplicationSuccessFragment::class.java
    }

    /**
     * Wires back navigation and arguments into the fragment; both must be set before the
     * fragment's content first renders.
     */
    override fun onFragmentReady(fragment: JobApplicationSuccessFragment) {
        fragment.callback = { navigateBack() }
        fragment.args = args
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
