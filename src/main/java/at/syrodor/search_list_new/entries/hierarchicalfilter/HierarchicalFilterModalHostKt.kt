package at.syrodor.search_list_new.entries.hierarchicalfilter

import androidx.compose.material3.a0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.navigation.FilterHost
import unnamed.ComposeHelpers5
import unnamed.ComposeUiUtils
import unnamed.DefaultConfigHolder
import unnamed.FilterParametersProvider
import unnamed.FinishCallbackLocal
import unnamed.HostQualifiers
import unnamed.KeyEventUtils
import unnamed.LocationSubmitter
import unnamed.ScopeLocals
import unnamed.SearchNavigator3
import unnamed.LocalResultStore
import unnamed.ViewModelStoreOwner
import unnamed.ViewModelStoreOwnerLocal

@Composable
public fun HierarchicalFilterModalHost(navigator: SearchNavigator3, filterKey: String, host: FilterHost) {
    val resultStore = LocalResultStore.current
    val viewModelStoreOwner = DefaultConfigHolder.defaultConfig.current as ViewModelStoreOwner
    val creationExtras = ComposeUiUtils.getViewModelCreationExtras(viewModelStoreOwner)
    val defaultScope = ScopeLocals.currentScope()
    val viewModel = ComposeHelpers5.getViewModel(SearchHostViewModel::class, viewModelStoreOwner.getViewModelStore(), creationExtras, defaultScope, null)
    val qualifier = HostQualifiers.qualifierFor(host)


    val scope = ScopeLocals.currentScope()
    val key = qualifier
    val location = remember(key, scope) {
        scope.get(LocationSubmitter::class, key, null)
    }

    // Supplies the parameters the hierarchical filter view model is created with
    val hierarchicalFilterParameters = remember(filterKey, viewModel, location) {
        FilterParametersProvider(viewModel, filterKey, location, 1)
    }


    val viewModelStoreOwner2 = ViewModelStoreOwnerLocal.current() ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val creationExtras2 = ComposeUiUtils.getViewModelCreationExtras(viewModelStoreOwner2)
    val defaultScope2 = ScopeLocals.currentScope()

    val hierarchicalFilterVM = ComposeHelpers5.getViewModel(
        HierarchicalFilterViewModel::class, viewModelStoreOwner2.getViewModelStore(),
        creationExtras2, defaultScope2, hierarchicalFilterParameters
    )

    val snackbarHostState = remember { a0() }
    val coroutineScope = rememberCoroutineScope()

    val filterState = hierarchicalFilterVM.filterState.collectAsStateWithLifecycle()
    val onFinish = FinishCallbackLocal.onFinish.current

    val savedStateHandle = resultStore


    FlowEffect(savedStateHandle.observe("key.hierarchical_filter_options_modal_result")) { value ->
        optionsResultEffect(hierarchicalFilterVM, savedStateHandle)
    }

    FlowEffect(hierarchicalFilterVM.errorFlow) {
        showErrorEffect(coroutineScope, snackbarHostState)
    }

    FlowEffect(hierarchicalFilterVM.filterAppliedFlow) {
        filterAppliedEffect(navigator, viewModel, savedStateHandle, onFinish)
    }


    KeyEventUtils.FilterModal(filterState.value, snackbarHostState, true, hierarchicalFilterVM::onModalAction)
}
