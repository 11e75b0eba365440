/*
 * One click listener class covers two actions for an InternalPurpose, chosen by clickKind. 0 calls
 * v9.D and any other value calls v9.C, each with the stored host, the purpose and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import io.didomi.sdk.models.InternalPurpose;

public final class PurposeClickListener implements View.OnClickListener {
    public final int clickKind;
    public final io.didomi.sdk.v9 host;
    public final InternalPurpose purpose;

    public PurposeClickListener(io.didomi.sdk.v9 host, InternalPurpose internalPurpose, int i) {
        this.clickKind = i;
        this.host = host;
        this.purpose = internalPurpose;
    }

    @Override
    public final void onClick(View view) {
        InternalPurpose purpose = this.purpose;
        io.didomi.sdk.v9 host = this.host;
        switch (this.clickKind) {
            case 0:
                io.didomi.sdk.v9.D(host, purpose, view);
                return;
            default:
                io.didomi.sdk.v9.C(host, purpose, view);
                return;
        }
    }
}
