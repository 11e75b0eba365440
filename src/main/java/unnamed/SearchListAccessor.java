/*
 * Supplier that, on each invoke, reads the view model's search helper and returns it wrapped by
 * BitmapTransformUtils.wrap.
 */
package unnamed;

import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel;

public final class SearchListAccessor implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final SearchListViewModel viewModel;

    public SearchListAccessor(final SearchListViewModel viewModel, final int n) {
        this.mode = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SearchListViewModel viewModel = this.viewModel;
        // Mode 0 and every other mode take the same path, so the stored mode does not change the
        // result.
        switch (mode) {
            case 0: {
                return BitmapTransformUtils.wrap(viewModel.getSearchHelper());
            }
            default: {
                return BitmapTransformUtils.wrap(viewModel.getSearchHelper());
            }
        }
    }
}
