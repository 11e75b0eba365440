/*
 * Hosts the web view screen as a multi-stack screen flow. It gives the base activity a layout, the
 * frame layout that holds the stacks and a fresh StackConfiguratorImpl, and it ignores navigation
 * changes.
 */
package at.syrodor.webview;

import android.view.View;
import android.widget.FrameLayout;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

public final class WebViewActivity extends MultiStackScreenFlowActivity {
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558431;
    }

    @Override
    public final void onNavChanged(int i) {
    }

    @Override
    public final MultiStackScreenFlowActivity.StackConfigurator getStackConfigurator() {
        return new StackConfiguratorImpl();
    }

    @Override
    public final FrameLayout getContainerLayout() {
        View findViewById = findViewById(2131362609);
        View view = findViewById;
        // getClass() throws NullPointerException when findViewById finds no view, so a layout
        // without the container fails here.
        view.getClass();
        return (FrameLayout) view;
    }
}
