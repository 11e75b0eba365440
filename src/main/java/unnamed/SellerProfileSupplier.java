/*
 * Produces a state object when invoked, and the index chosen at construction decides which. Index
 * 0 builds a state bound to the view model's scope from its state source. Any other index builds a
 * state from the view model's search list utility.
 */
package unnamed;

import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel;
import at.syrodor.search_list_new.util.SearchListUtil;

public final class SellerProfileSupplier implements kotlin.jvm.functions.a {
    public final int index;
    public final SellerProfileViewModel viewModel;

    public SellerProfileSupplier(SellerProfileViewModel sellerProfileViewModel, int i) {
        this.index = i;
        this.viewModel = sellerProfileViewModel;
    }

    @Override
    public final Object invoke() {
        SellerProfileViewModel sellerProfileViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                // Index 1 and the default branch are identical, so only index 0 behaves
                // differently.
                return BitmapTransformUtils.createScopedState(ViewModelScopes.getViewModelScope(sellerProfileViewModel), sellerProfileViewModel.stateSource);
            case 1:
                return BitmapTransformUtils.createState((SearchListUtil) sellerProfileViewModel.searchListUtil.getValue());
            default:
                return BitmapTransformUtils.createState((SearchListUtil) sellerProfileViewModel.searchListUtil.getValue());
        }
    }
}
