/*
 * Turns an apply click into a no-argument Kotlin function. Each invoke builds a fresh
 * HierarchicalFilterViewModel$onApplyClick$4$1$1 for the held view model, passes it to
 * BaseViewModel.launchCollect, and returns Unit.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter;

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HierarchicalFilterApplyClick implements Function0 {
    public final HierarchicalFilterViewModel viewModel;

    public HierarchicalFilterApplyClick(HierarchicalFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        HierarchicalFilterViewModel viewModel = this.viewModel;
        BaseViewModel.launchCollect(viewModel, new HierarchicalFilterViewModel$onApplyClick$4$1$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
