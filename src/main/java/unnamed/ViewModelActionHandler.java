/*
 * Maps one argument onto an action of a MultiSelectFilterViewModel, chosen by type. Type 0 takes a
 * ScreenState and requests PersonalizationBannerClick only after a successful login. Any other
 * type takes a ScreenEvent, requests ScreenResumed and returns a new DeferredRunnable2(1) instead
 * of the value type 0 returns.
 */
package unnamed;

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel;
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel$Action$PersonalizationBannerClick;
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel$Action$ScreenResumed;

public final class ViewModelActionHandler implements kotlin.jvm.functions.k {
    public final int type;
    public final MultiSelectFilterViewModel viewModel;

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                ScreenState screenState = (ScreenState) obj;
                screenState.getClass();
                // An unsuccessful login dispatches nothing but still returns normally.
                if (screenState.wasLoginSuccessful) {
                    baseViewModel.performAction(MultiSelectFilterViewModel$Action$PersonalizationBannerClick.INSTANCE);
                }
                return kotlin.v.a;
            default:
                ((ScreenEvent) obj).getClass();
                // The event is only null-checked; its contents do not affect the dispatched
                // action.
                baseViewModel.performAction(MultiSelectFilterViewModel$Action$ScreenResumed.INSTANCE);
                return new DeferredRunnable2(1);
        }
    }

    public ViewModelActionHandler(MultiSelectFilterViewModel multiSelectFilterViewModel, int i) {
        this.type = i;
        this.viewModel = multiSelectFilterViewModel;
    }
}
