/*
 * Zero-argument function whose result depends on kind: 0 returns bo.app.o9.a of the stored target,
 * and every other value returns bo.app.o9.b of it.
 */
package unnamed;

public final class AppDataSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final bo.app.o9 target;

    public AppDataSupplier(bo.app.o9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        bo.app.o9 target = this.target;
        switch (kind) {
            case 0:
                return bo.app.o9.a(target);
            default:
                return bo.app.o9.b(target);
        }
    }
}
