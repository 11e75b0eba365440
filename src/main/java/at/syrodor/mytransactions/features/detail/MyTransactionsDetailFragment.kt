package at.syrodor.mytransactions.features.detail

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import androidx.compose.runtime.currentComposer
import at.syrodor.mytransactions.features.detail.ui.MyTransactionsDetailScreenHost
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
        // The host is the decompiled composable: the composer and its change mask go in last.
        MyTransactionsDetailScreenHost.composeScreen(
            viewModel,
            { contentHolder?.invoke() },
            { url: String, title: String -> WebViewLauncher.openWithDefaults(requireActivity(), url, title, 24) },
            { url: String -> presenter.goToCustomTab(url) },
            { listId: String, transactionId: String ->
                presenter.applyTab(listId, transactionId)
            },
            currentComposer,
            0,
        )
    }

    override fun onDestroyView() {
        // Dropping the lambda here keeps it from outliving the view, since the lambda holds the
        // screen.
        contentHolder = null
        super.onDestroyView()
    }
}
