package unnamed

import android.os.Bundle
import at.syrodor.job_application_new.application.JobApplicationFragment
import at.syrodor.job_application_new.application.JobApplicationScreen
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessFragment
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.navigation.AppNavigator

/*
 * SwitchLambda3's kinds 2, 3 and 4: job_application_new's application sent callbacks (the fragment's listener,
 * the screen's move to its success screen) and its success fragment's link, another version's job application
 * (the app opens job_application's JobApplicationScreen). No file builds these kinds. The file stays out of the
 * build (see README).
 */
object SwitchLambda3Unused {
    fun invoke(captured: Any?, kind: Int, value: Any?): Any? {
        when (kind) {
            2 -> {
                val fragment = captured as JobApplicationFragment
                val url = value as String
                // When no listener is set, sending an application does nothing here.
                fragment.onApplicationSent?.invoke(url)
                return Unit
            }
            3 -> {
                val screen = captured as JobApplicationScreen
                val url = value as String
                val flow = screen.screenFlow
                val bundle = Bundle()
                bundle.putString("application_success_url", url)
                val successScreen = JobApplicationSuccessScreen(flow)
                successScreen.setScreenArguments(bundle)
                // REMOVE_CURRENT_AND_PUT puts the success screen in place of the application
                // screen on the back stack.
                ScreenFlow.navigateTo(flow, successScreen, BackStackStrategy.REMOVE_CURRENT_AND_PUT, false, 0, false, 124)
                return Unit
            }
            4 -> {
                val fragment = captured as JobApplicationSuccessFragment
                val url = value as String
                val navigator = fragment.navigator
                val strategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT
                FlowNavigation.openScreen((navigator as AppNavigator).flowController, WebLinkConfig(null, url, null), strategy)
                return Unit
            }
        }
        return null
    }
}
