/*
 * Hosts the report screen in a fragment. Callers set the reason URL, title and subtitle, and
 * optionally the report URL, before the view model is first used. renderContent then passes the
 * Koin-built view model, a back action and a toast action to the Compose host.
 */
package at.syrodor.report

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ReportArguments
import unnamed.ReportListener
import unnamed.ReportResultCallback

class ReportFragment : BaseFragment() {
    lateinit var reportReasonUrl: String
    var reportUrl: String? = null
    lateinit var title: String
    lateinit var subTitle: String
    var reportListener: ReportListener? = null
    var resultCallback: ReportResultCallback? = null

    /**
     * The lazy delegate reads the three lateinit fields on first access, so all must be set before
     * the view model is first used, or access throws.
     */
    private val viewModel: ReportViewModel by viewModel {
        parametersOf(ReportArguments(reportReasonUrl, reportUrl, title, subTitle))
    }

    override fun onDestroyView() {
        // Clearing both callbacks when the view is torn down stops the fragment holding them after
        // its view is gone.
        reportListener = null
        resultCallback = null
        super.onDestroyView()
    }

    override fun onScreenResumed() {
    }

    @Composable
    override fun renderContent() {
        ReportComposeScreenKt.ReportComposeScreenHost(
            viewModel,
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { message: String -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
            currentComposer,
            0,
        )
    }
}
