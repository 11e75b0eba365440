package at.syrodor.personalization_new.features.list

import androidx.compose.runtime.Composable
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.fragment.BaseFragment
import at.syrodor.personalization_new.features.list.PersonalizationListComposeScreenHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.PersonalizationDependencies

public class PersonalizationListFragment : BaseFragment() {

    /**
     * The view model is created on first access with searchListData as its parameter. That field
     * must be set before renderContent or onResume touch the view model, or it is built with
     * null.
     */
    private val viewModelLazy: Lazy<PersonalizationListViewModel> = viewModel {
        parametersOf(searchListData)
    }
    var searchListData: SearchListData? = null

    // The screen's back callback (set in onFragmentReady).
    var contentView: (() -> Unit)? = null

    lateinit var dependencies: PersonalizationDependencies

    @Composable
    override fun renderContent() {
        PersonalizationListComposeScreenHost(
            viewModelLazy.value,
            { dependencies.navigateBack() },
            { adId, categoryId, categoryName ->
                dependencies.navigateToDetail(adId, categoryId, categoryName)
            },
            { dependencies.navigateToSearchList(it) },
        )
    }

    /**
     * OnScreenResumed is sent on every fragment resume. TagScreen is sent only when the screen
     * flow reports the screen resumed.
     */
    public override fun onResume() {
        super.onResume()
        viewModelLazy.value
            .performAction(
                PersonalizationListViewModel.Action.OnScreenResumed,
            )
    }

    public override fun onScreenResumed() {
        viewModelLazy.value
            .performAction(
                PersonalizationListViewModel.Action.TagScreen,
            )
    }

    override fun onDestroyView() {
        // The host reference is dropped with the view so it does not outlive it. onFragmentReady
        // sets it again.
        contentView = null
        super.onDestroyView()
    }
}
