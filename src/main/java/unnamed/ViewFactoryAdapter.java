/*
 * Adapts a fragment host into a ViewSwitcher view factory: kind 0 delegates to io.didomi.sdk.ig.v,
 * and any other kind delegates to io.didomi.sdk.nc.w.
 */
package unnamed;

import android.view.View;
import android.widget.ViewSwitcher;

public final class ViewFactoryAdapter implements ViewSwitcher.ViewFactory {
    public final int kind;
    public final androidx.fragment.app.r host;

    public ViewFactoryAdapter(androidx.fragment.app.r host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * If the host is not of the type its kind expects, a ClassCastException is thrown when the
     * switcher asks for a view.
     */
    @Override
    public final View makeView() {
        int kind = this.kind;
        androidx.fragment.app.r host = this.host;
        switch (kind) {
            case 0:
                return io.didomi.sdk.ig.v((io.didomi.sdk.ig) host);
            default:
                return io.didomi.sdk.nc.w((io.didomi.sdk.nc) host);
        }
    }
}
