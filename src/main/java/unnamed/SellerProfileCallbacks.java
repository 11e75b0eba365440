package unnamed;

import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel;
import at.syrodor.search_list_new.entries.sharedsearchlist.SearchLoadingState;

public final class SellerProfileCallbacks implements EventCallback2 {

    public final SellerProfileViewModel viewModel;

    public SellerProfileCallbacks(SellerProfileViewModel sellerProfileViewModel) {
        this.viewModel = sellerProfileViewModel;
    }

    @Override
    public void onCancel() {
        ((SearchStateHolder2)this.viewModel.searchStateListener).showSkeleton(this.viewModel.skeletonType);
    }

    @Override
    public void onError(String url) {
        url.getClass();
        this.viewModel.applyQuery(url);
        ((SearchStateHolder2)this.viewModel.searchStateListener).showSkeleton(this.viewModel.skeletonType);
        SellerProfileViewModel.loadPage(this.viewModel, url, true, true, false, null, null, null, 0x70);
    }
}
