package at.syrodor.mytransactions.features.detail

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.mytransactions.features.detail.ui.MyTransactionsDetailComposeScreenHost
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import at.syrodor.webview.WebViewLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyTransactionsDetailFragment : BaseFragment() {

    /**
     * The view model takes the detail arguments that the screen was opened with; they must be in
     * the fragment's arguments under this key when the view model is first created.
     */
    private val viewModel: MyTransactionsDetailViewModel by viewModel {
        parametersOf(
            BundleCompat.getParcelable(
                requireArguments(),
                "MYTRANSACTIONS_DETAIL_ARGUMENTS_KEY",
                MyTransactionsDetailArguments::class.java,
            )
        )
    }

    var contentHolder: (() -> Unit)? = null
    lateinit var presenter: ScreenFlowAppNavigator

    override fun onScreenResumed() {
    }

    @Composable
    override fun renderContent() {
        MyTransactionsDetailComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = { contentHolder?.invoke() },
            onOpenWebView = { url: String, title: String -> WebViewLauncher.openWithDefaults(requireActivity(), url, title, 24) },
            onOpenCustomTab = { url: String -> presenter.goToCustomTab(url) },
            onNavigateToConversation = { listId: String, transactionId: String ->
                presenter.applyTab(listId, transactionId)
            },
        )
    }

    override fun onDestroyView() {
        // Dropping the lambda here keeps it from outliving the view, since the lambda holds the
        // screen.
        contentHolder = null
        super.onDestroyView()
    }
}
