/*
 * MRAID web view that starts in the expanding state and reports expansion to expandHandler.
 */
package unnamed;

import com.appnexus.opensdk.MRAIDImplementation$MRAID_INIT_STATE;

public final class ExpandableMraidController extends MraidAdWebView {
    public final MraidExpandHandler expandHandler;

    public ExpandableMraidController(AdInstance adInstance, MraidExpandHandler expandHandler) {
        super(adInstance);
        // The initial state is looked up in MraidExpandHandler.initStateValues by the ordinal of
        // STARTING_EXPANDED.
        this.initState = MraidExpandHandler.initStateValues[MRAIDImplementation$MRAID_INIT_STATE.STARTING_EXPANDED.ordinal()];
        this.expandHandler = expandHandler;
    }

    @Override
    public final void onExpanded() {
        super.onExpanded();
        this.expandHandler.handleExpanded();
    }
}
