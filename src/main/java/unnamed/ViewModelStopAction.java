/*
 * Action that sends the pause-or-dispose lifecycle action to one of three view models, chosen by
 * kind: 0 for AdInsertionPageViewModel, 1 for SearchListViewModel and any other value for
 * SellerProfileViewModel.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$LifecyclePauseOrDispose;
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$LifecyclePauseOrDispose;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel;
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel$Action$LifecyclePauseOrDispose;

public final class ViewModelStopAction implements ViewAction {

    public final int kind;

    /**
     * Must be an instance of the view model type that kind selects, or run throws
     * ClassCastException; the constructor does not check this.
     */
    public final BaseViewModel model;

    public ViewModelStopAction(ScreenEvent screenEvent, BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.model = baseViewModel;
    }

    @Override // unnamed.ViewAction
    public final void run() {
        // Each branch sends that view model's shared LifecyclePauseOrDispose singleton through its
        // performAction.
        switch (this.kind) {
            case 0:
                ((AdInsertionPageViewModel) this.model).performAction(AdInsertionPageViewModel$Action$LifecyclePauseOrDispose.INSTANCE);
                return;
            case 1:
                ((SearchListViewModel) this.model).performAction(SearchListViewModel$Action$LifecyclePauseOrDispose.INSTANCE);
                return;
            default:
                ((SellerProfileViewModel) this.model).performAction(SellerProfileViewModel$Action$LifecyclePauseOrDispose.INSTANCE);
                return;
        }
    }
}
