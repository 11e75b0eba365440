/*
 * Defers one of two static calls on a bo.app.fc instance until invoked: kind 0 returns fc.b(owner)
 * and any other kind returns fc.a(owner).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int kind;
    public final bo.app.fc owner;

    public ProviderSupplier(bo.app.fc owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        bo.app.fc owner = this.owner;
        switch (i) {
            case 0:
                return bo.app.fc.b(owner);
            default:
                return bo.app.fc.a(owner);
        }
    }
}
