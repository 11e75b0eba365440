/*
 * Supplies a MultiStackScreenFlowActivity with its layout resource, the FrameLayout that holds its
 * screens and a fresh StackConfiguratorImpl; ImmoAzaIntents builds the Intent that opens it.
 */
package at.syrodor.aza.immoaza;

import android.view.View;
import android.widget.FrameLayout;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

public final class ImmoAzaActivity extends MultiStackScreenFlowActivity {

    public static final int DEFAULT_INT = 0;

    @Override
    public final int getLayoutResId() {
        return 2131558431;
    }

    @Override
    public final FrameLayout getContainerLayout() {
        View findViewById = findViewById(2131362609);
        // The cast is unchecked: the view with this id in the inflated layout must be a
        // FrameLayout, or a ClassCastException is thrown.
        return (FrameLayout) findViewById;
    }

    @Override
    public final MultiStackScreenFlowActivity.StackConfigurator getStackConfigurator() {
        // A new configurator is created on every call; none is cached.
        return new StackConfiguratorImpl();
    }

    @Override
    public final void onNavChanged(int i) {
    }
}
