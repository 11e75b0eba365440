/*
 * Routes two callbacks to a seller profile view model. Both callbacks show the loading skeleton.
 * An error also saves the given URL and starts a new fetch for it.
 */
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
        this.viewModel.getSkeletonStateHolder().showSkeleton(this.viewModel.getSkeletonType());
    }

    @Override
    public void onError(String url) {
        // Throws NullPointerException on a null URL before anything is saved or fetched.
        url.getClass();
        this.viewModel.saveSellerProfileUrl(url);
        this.viewModel.getSkeletonStateHolder().showSkeleton(this.viewModel.getSkeletonType());
        this.viewModel.fetchSellerProfileData(url, true, true, false);
    }
}
