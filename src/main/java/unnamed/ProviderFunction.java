/*
 * Zero-argument function whose kind, fixed at construction, picks one static supplier to call.
 * Kinds 0 to 25 and the default return that supplier's result directly. Kinds 26 to 28 store a
 * primitive boolean and return it after the switch.
 */
package unnamed;

public final class ProviderFunction implements kotlin.jvm.functions.a {
    /**
     * Any value outside 0 to 28, including negatives, reaches the default branch.
     */
    public final int kind;

    public ProviderFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Set only by the three boolean cases, which break out of the switch instead of returning.
        boolean d;
        switch (this.kind) {
            case 0:
                return bo.app.t7.a();
            case 1:
                return bo.app.te.b();
            case 2:
                return bo.app.u6.a();
            case 3:
                return bo.app.u7.h();
            case 4:
                return bo.app.u7.a();
            case 5:
                return bo.app.u7.b();
            case 6:
                return bo.app.u7.d();
            case 7:
                return bo.app.u7.c();
            case 8:
                return bo.app.u7.e();
            case 9:
                return bo.app.u7.f();
            case 10:
                return bo.app.ug.b();
            case 11:
                return bo.app.v6.d();
            case 12:
                return bo.app.v6.b();
            case 13:
                return bo.app.v6.c();
            case 14:
                return bo.app.v6.a();
            case 15:
                return bo.app.v9.f();
            case 16:
                return bo.app.v9.g();
            case 17:
                return bo.app.v9.h();
            case 18:
                return bo.app.v9.k();
            case 19:
                return bo.app.v9.l();
            case 20:
                return bo.app.v9.m();
            case 21:
                return bo.app.v9.n();
            case 22:
                return bo.app.v9.o();
            case 23:
                return bo.app.v9.p();
            case 24:
                return bo.app.v9.i();
            case 25:
                return bo.app.v9.j();
            case 26:
                d = bo.app.v9.d();
                break;
            case 27:
                d = bo.app.v9.e();
                break;
            case 28:
                d = bo.app.v9.c();
                break;
            default:
                return bo.app.v9.b();
        }
        // Autoboxed to Boolean so it fits the Object return type.
        return d;
    }
}
