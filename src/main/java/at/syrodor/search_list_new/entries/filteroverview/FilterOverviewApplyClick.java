/*
 * Turns an apply click into a no-argument Kotlin function. Each invoke builds a new
 * FilterOverviewViewModel$onApplyClick$4$1$1 from the held view model and filter, passes it to
 * BaseViewModel.launchCollect, and returns Unit.
 */
package at.syrodor.search_list_new.entries.filteroverview;

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.TaggingData2;

public final class FilterOverviewApplyClick implements Function0 {
    public final FilterOverviewViewModel viewModel;
    /**
     * Set once at construction and handed unchanged to every block that invoke builds.
     */
    public final TaggingData2 filter;

    public FilterOverviewApplyClick(FilterOverviewViewModel viewModel, TaggingData2 filter) {
        this.viewModel = viewModel;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        FilterOverviewViewModel viewModel = this.viewModel;
        TaggingData2 tracking = this.filter;
        BaseViewModel.launchCollect(viewModel, new FilterOverviewViewModel$onApplyClick$4$1$1(viewModel, tracking, null));
        return Unit.INSTANCE;
    }
}
