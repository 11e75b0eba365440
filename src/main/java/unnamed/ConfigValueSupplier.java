/*
 * Supplies a value computed from the stored config, with kind choosing which of six bo.app.l3
 * functions each invoke calls.
 */
package unnamed;

public final class ConfigValueSupplier implements kotlin.jvm.functions.a {
    public final int kind;
    public final bo.app.rc config;

    public ConfigValueSupplier(bo.app.rc rc, int i) {
        this.kind = i;
        this.config = rc;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 call e, f, a, b and c in that order; any other kind calls d.
        switch (this.kind) {
            case 0:
                return bo.app.l3.e(this.config);
            case 1:
                return bo.app.l3.f(this.config);
            case 2:
                return bo.app.l3.a(this.config);
            case 3:
                return bo.app.l3.b(this.config);
            case 4:
                return bo.app.l3.c(this.config);
            default:
                return bo.app.l3.d(this.config);
        }
    }
}
