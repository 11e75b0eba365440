package at.syrodor.mytransactions.features.overview

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.os.BundleCompat
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailScreen
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.mytransactions.features.overview.ui.MyTransactionsOverviewComposeScreenHostKt
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.screenmodels_new.InitialTabArguments
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ScreenNavigator

class MyTransactionsOverviewFragment : BaseFragment() {

    /**
     * The view model is created on first access and never again, with the initial tab that the
     * screen was opened with (none when the fragment has no arguments).
     */
    private val viewModel: MyTransactionsOverviewViewModel by viewModel {
        parametersOf(
            arguments?.let {
                BundleCompat.getParcelable(it, "MYTRANSACTIONS_OVERVIEW_ARGUMENTS_KEY", InitialTabArguments::class.java)
            }
        )
    }
    /**
     * Assigned by the screen in onFragmentReady, so reading it earlier throws an
     * uninitialized-property error.
     */
    lateinit var presenter : ScreenFlowAppNavigator

    var buyerTabCallback : (() -> Unit)? = null
    var sellerTabCallback : (() -> Unit)? = null

    override fun onScreenResumed() {}

    override fun onDestroyView() {
        // Only the buyer callback is cleared here; the seller callback keeps its reference after
        // the view is destroyed.
        buyerTabCallback = null
        super.onDestroyView()
    }

    @Composable
    override fun renderContent() {
        // The host is the decompiled composable: the composer and its change mask go in last.
        MyTransactionsOverviewComposeScreenHostKt.composeScreenHost(
            viewModel,
            { buyerTabCallback?.invoke() },
            { sellerTabCallback?.invoke() },
            { detailsUrl: String, helpUrl: String?, type: ScreenType -> openDetails(detailsUrl, helpUrl, type) },
            { url: String ->
                presenter.goToSearchList(url, 5, SearchListScreenConfig.Config.REGULAR_LIST)
            },
            currentComposer,
            0,
        )
    }

    /**
     * Opens the transaction's detail screen in this screen flow, with its URLs and the tab's
     * screen type as its arguments.
     */
    private fun openDetails(detailsUrl: String, helpUrl: String?, type: ScreenType) {
        // Each overview screen type maps one-to-one onto the detail screen type.
        val screenType = when (type) {
            ScreenType.BUYER -> MyTransactionsDetailArguments.ScreenType.BUYER
            ScreenType.SELLER -> MyTransactionsDetailArguments.ScreenType.SELLER
        }
        val screenFlow = presenter.screenFlow
        val bundle = Bundle()
        bundle.putParcelable("MYTRANSACTIONS_DETAIL_ARGUMENTS_KEY", MyTransactionsDetailArguments(detailsUrl, helpUrl, screenType))
        val screen = MyTransactionsDetailScreen(screenFlow)
        screen.applyArguments(bundle)
        ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, null, false, 0, false, 126)
    }

}
