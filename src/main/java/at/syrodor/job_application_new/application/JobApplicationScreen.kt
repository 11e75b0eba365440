package at.syrodor.job_application_new.application

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

class JobApplicationScreen(screenFlow: ScreenNavigator) : FragmentScreen<JobApplicationFragment>(screenFlow) {

    override fun getFragmentClass(): Class<JobApplicationFragment> = JobApplicationFragment::class.java

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onFragmentReady(fragment: Fragment) {
        // The cast assumes the fragment is the class named by getFragmentClass.
        with(fragment as JobApplicationFragment) {
            onNavigateBack = {
                navigateBack()
            }
            dispatchAction = { url, title ->
                navigate {
                    push(WebViewScreen(url, title, it))
                }
            }
            // After success the whole current tab backstack is cleared; the Boolean argument is
            // not used.
            switchLambda = {
                navigate {
                    removeAllScreensFromBackstackOfCurrentTab()
                }
            }
        }
    }
}
