/*
 * Hosts the application-success Compose screen in a fragment, building its view model from
 * injected args and routing back navigation to a callback the owning screen sets.
 */
package at.syrodor.job_application_new.applicationsuccess

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.Navigator

class JobApplicationSuccessFragment : BaseFragment() {
    var callback: (() -> Unit)? = null
    lateinit var args: Navigator
    /**
     * Created lazily, so args must be assigned before renderContent first reads it.
     */
    private val viewModel by viewModel<JobApplicationSuccessViewModel> { parametersOf(args) }

    override fun onScreenResumed() {
    }

    override fun onDestroyView() {
        // Dropped so a destroyed view no longer triggers back navigation.
        callback = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        JobApplicationSuccessComposeScreenHost(
			viewModel = viewModel,
			onNavigateBack = { callback?.invoke() },
			onNavigateToJobDetail = { TODO() },
			onNavigateToSearchList = { url, listType -> JobSearchResultType.fromString(listType) },
		)
    }
}
