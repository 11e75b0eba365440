/*
 * Forwards a ViewStub inflation, with the stub and the inflated view, to one of two static
 * handlers chosen by kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class InflateDispatcher implements ViewStub.OnInflateListener {
    public final int kind;
    public final io.didomi.sdk.qf owner;

    public InflateDispatcher(io.didomi.sdk.qf owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        int kind = this.kind;
        io.didomi.sdk.qf owner = this.owner;
        switch (kind) {
            // Kind 0 casts owner to io.didomi.sdk.of, and any other kind casts it to
            // io.didomi.sdk.qg. If owner does not match its kind, the cast throws.
            case 0 -> io.didomi.sdk.of.z((io.didomi.sdk.of) owner, stub, inflated);
            default -> io.didomi.sdk.qg.x((io.didomi.sdk.qg) owner, stub, inflated);
        };
    }
}
