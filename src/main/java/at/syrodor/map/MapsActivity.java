/*
 * Configures the maps activity for the multi-stack flow base class. It supplies a new
 * StackConfiguratorImpl, the activity_maps layout and the flow_host_container frame as the host
 * container, and ignores back-stack index changes.
 */
package at.syrodor.map;

import android.view.View;
import android.widget.FrameLayout;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity$StackConfigurator;

import unnamed.ActivityContext2;

public final class MapsActivity extends ActivityContext2 {
    public static final int DEFAULT_STACK_INDEX;

    static {
        // Reading this constant from another class triggers static initialization of MapsActivity;
        // its value is 0.
        DEFAULT_STACK_INDEX = 0;
    }

    @Override // unnamed.ActivityContext2
    public final MultiStackScreenFlowActivity$StackConfigurator createStackConfigurator() {
        return new StackConfiguratorImpl();
    }

    @Override // unnamed.ActivityContext2
    public final int getLayoutResId() {
        return R.layout.activity_maps;
    }

    @Override // unnamed.ActivityContext2
    public final void onBackStackIndexChanged(int stackIndex) {
    }

    @Override // unnamed.ActivityContext2
    public final FrameLayout getContainerView() {
        // The cast throws if the view is not a FrameLayout. If the id is absent from the layout,
        // null is returned.
        View container = findViewById(R.id.flow_host_container);
        return (FrameLayout) container;
    }
}
