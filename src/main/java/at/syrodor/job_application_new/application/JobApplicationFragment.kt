package at.syrodor.job_application_new.application

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.currentComposer
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import unnamed.JobApplicationArguments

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
     * The view model is built with the arguments of the form URL as its parameter; the URL may be
     * null.
     */
    private val viewModel: JobApplicationViewModel by viewModel { parametersOf(JobApplicationArguments(contactDataFormUrl)) }

    @Composable
    override fun renderContent() {
        val url = contactDataFormUrl
        // Without a URL there is nothing to load, so the error is logged and the screen navigates
        // back once.
        if (url == null) {
            LaunchedEffect(Unit) {
                WhLogger.error(LogCategory.APP, this@JobApplicationFragment, "JobApplicationFragment requires a contactDataFormUrl")
                onNavigateBack?.invoke()
            }
            return
        }

        JobApplicationComposeKt.JobApplicationComposeScreenHost(
            viewModel,
            { onNavigateBack?.invoke() },
            { pageUrl: String, title: String -> dispatchAction?.invoke(pageUrl, title) },
            { success: Boolean -> switchLambda?.invoke(success) },
            currentComposer,
            0,
        )
    }

    override fun onScreenResumed() {
        // Skipped without a URL, matching the early exit in renderContent.
        if (contactDataFormUrl == null) return
        viewModel.performAction(OnScreenShown)
    }

    companion object {
        /** The argument that holds the URL of the contact data form to load. */
        const val EXTRA_CONTACT_DATA_FORM_URL = "EXTRA_CONTACT_DATA_FORM_URL"
    }
}
