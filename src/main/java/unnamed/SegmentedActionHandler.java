/*
 * One-argument callback that forwards events to a segmented multi-select view model, with kind
 * choosing the behaviour. Kind 0 sends a banner-click action only when the given screen state is
 * active, and returns Unit either way. Any other kind sends a screen-resumed action on every call.
 */
package unnamed;

import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$PersonalizationBannerClick;
import at.syrodor.search_list_new.entries.segmentedmultiselect.SegmentedMultiSelectViewModel$Action$ScreenResumed;

public final class SegmentedActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SegmentedMultiSelectViewModel viewModel;

    public SegmentedActionHandler(SegmentedMultiSelectViewModel segmentedMultiSelectViewModel, int i) {
        this.kind = i;
        this.viewModel = segmentedMultiSelectViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is assumed to be a ScreenState; any other type fails the cast.
                ScreenState state = (ScreenState) obj;
                if (state.active) {
                    this.viewModel.performAction(SegmentedMultiSelectViewModel$Action$PersonalizationBannerClick.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.performAction(SegmentedMultiSelectViewModel$Action$ScreenResumed.INSTANCE);
                // A new DeferredRunnable2 built with argument 2 is created and returned on every
                // call.
                return new DeferredRunnable2(2);
        }
    }
}
