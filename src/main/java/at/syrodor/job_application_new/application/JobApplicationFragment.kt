package at.syrodor.job_application_new.application

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.LogCategory
import unnamed.logError

class JobApplicationFragment : BaseFragment() {

    /**
     * These callbacks are set by the owning screen once the fragment is ready and may be null
     * before that.
     */
    var onNavigateBack: (() -> Unit)? = null

    var dispatchAction: ((String, String) -> Unit)? = null
    var switchLambda: ((Boolean) -> Unit)? = null

    private val contactDataFormUrl by lazy { arguments?.getString(EXTRA_CONTACT_DATA_FORM_URL) }

    override fun onDestroyView() {
        // Cleared here so the view-independent fragment keeps no references to the screen's
        // navigation lambdas.
        onNavigateBack = null
        dispatchAction = null
        switchLambda = null
        super.onDestroyView()
    }

    /**
     * The view model is built with the form URL as its parameter, which may be null.
     */
    private val viewModel: JobApplicationViewModel by viewModel { parametersOf(contactDataFormUrl) }

    @Composable
    override fun ScreenContent() {
        val url = contactDataFormUrl
        // Without a URL there is nothing to load, so the error is logged and the screen navigates
        // back once.
        if (url == null) {
            LaunchedEffect(Unit) {
                logError("JobApplicationFragment requires a contactDataFormUrl", LogCategory.DEFAULT)
                onNavigateBack?.invoke()
            }
            return
        }

        JobApplicationComposeScreenHost(viewModel, { onNavigateBack?.invoke() }, { pageUrl, title -> dispatchAction?.invoke(pageUrl, title) }, { switchLambda?.invoke(it) })
    }

    override fun onScreenResumed() {
        // Skipped without a URL, matching the early exit in ScreenContent.
        if (contactDataFormUrl == null) return
        viewModel.performAction(JobApplicationViewModel.Action.OnScreenShown)
    }

}
