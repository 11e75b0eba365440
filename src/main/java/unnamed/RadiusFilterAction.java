/*
 * A zero-argument callback that sends one of two filter actions for the same radius-location
 * filter state through callback. kind chooses the action.
 */
package unnamed;

import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$ClearRadiusLocationSearchFilterClick;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel$Action$RadiusLocationSearchFilterClick;

public final class RadiusFilterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final RadiusLocationSearchFilterState filterId;

    @Override
    public final Object invoke() {
        // Kind 0 sends the filter click action. Any other kind sends the clear action for that
        // filter.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new FilterOverviewViewModel$Action$RadiusLocationSearchFilterClick(this.filterId));
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(new FilterOverviewViewModel$Action$ClearRadiusLocationSearchFilterClick(this.filterId));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The filter state is stored as given and placed into whichever action invoke creates.
     */
    public RadiusFilterAction(kotlin.jvm.functions.Function1 callback, RadiusLocationSearchFilterState radiusLocationSearchFilterState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.filterId = radiusLocationSearchFilterState;
    }
}
