package at.syrodor.mytransactions.features.detail

import androidx.compose.runtime.Composable
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.mytransactions.features.detail.ui.MyTransactionsDetailComposeScreenHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.MyTransactionsDetailPresenter

class MyTransactionsDetailFragment : BaseFragment() {

    /**
     * The presenter is read when the view model is first created, so it must be assigned before
     * this property is touched; reading it earlier throws because the field is lateinit.
     */
    private val viewModel: MyTransactionsDetailViewModel by viewModel {
        parametersOf(presenter)
    }

    var contentHolder: (@Composable (() -> Unit) -> Unit)? = null
    lateinit var presenter: MyTransactionsDetailPresenter

    override fun onScreenResumed() {
    }

    @Composable
    override fun Composable() {
        MyTransactionsDetailComposeScreenHost(
            viewModel = viewModel,
            onNavigateBack = ::onBackClick,
            onOpenWebView = { url, title -> presenter.openWebView(url, title) },
            onOpenCustomTab = { url -> presenter.openCustomTab(url) },
            onNavigateToConversation = { listId, transactionId ->
                presenter.navigateToConversation(listId, transactionId)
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
