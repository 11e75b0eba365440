package at.syrodor.report

import android.widget.Toast
import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ReportListener
import unnamed.ReportResultCallback

class ReportFragment : BaseFragment() {
    /**
     * Must be assigned before the view model is first touched.
     */
    lateinit var reportedId: String
    lateinit var reportedType: String
    lateinit var reportedTitle: String
    lateinit var reportedContext: String
    var reportListener: ReportListener? = null
    var resultCallback: ReportResultCallback? = null

    /**
     * The lazy delegate reads the four lateinit fields on first access, so all must be set before
     * the view model is first used, or access throws.
     */
    private val viewModel: ReportViewModel by viewModel {
        parametersOf(reportedId, reportedType, reportedTitle, reportedContext)
    }

    /**
     * Listeners are cleared before the superclass call so nothing outlives the view.
     */
    override fun onDestroyView() {
        reportListener = null
        resultCallback = null
        super.onDestroyView()
    }

    override fun onScreenResumed() {
    }

    @Composable
    override fun renderContent() {
        ReportComposeScreenHost(
            viewModel,
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            { message: String -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
        )
    }
}
