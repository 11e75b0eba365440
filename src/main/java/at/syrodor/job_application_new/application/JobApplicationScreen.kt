/*
 * Wires the job application fragment into the multi-stack screen flow. Once the fragment is ready,
 * its three callbacks are set. Back goes to the flow's back handling, a link pushes a web view
 * screen with the URL and title, and success switches to the current stack's defaults. The
 * fragment nulls these callbacks in onDestroyView, so they only live as long as its view.
 */
package at.syrodor.job_application_new.application

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.screenmodels.webview.WebViewScreenModel
import at.syrodor.webview.WebViewScreen
import unnamed.ScreenNavigator

class JobApplicationScreen(screenFlow: ScreenNavigator) : FragmentScreen<JobApplicationFragment>(screenFlow) {

    override fun getFragmentClass(): Class<JobApplicationFragment> = JobApplicationFragment::class.java

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onFragmentReady(fragment: Fragment) {
        // The cast throws if the flow hands over a different fragment type.
        with(fragment as JobApplicationFragment) {
            onNavigateBack = {
                screenFlow.onBackClicked(null)
            }
            dispatchAction = { url, title ->
                val webViewScreen = WebViewScreen(screenFlow)
                webViewScreen.applyArguments(Bundle().apply {
                    putParcelable("webViewScreenModel", WebViewScreenModel(url = url, title = title))
                })
                screenFlow.goToScreen(webViewScreen, BackStackStrategy.PUT, true, -1, false, false)
            }
            // After success the whole current tab backstack is cleared back to its root; the
            // Boolean argument is not used.
            switchLambda = {
                val activity = screenFlow as MultiStackScreenFlowActivity
                ScreenNavigator.switchToStackWithDefaults(screenFlow, activity.backStackManager.getCurrentStackId())
            }
        }
    }
}
