/*
 * Defers one call to a static function in the bo.app classes until invoked, passing the stored
 * string. The index chooses among 25 targets: indices 0 to 23 each name one function, and every
 * other index falls to bo.app.z2.b. Index 0 also passes the fixed string "44.0.0". The call's
 * result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModuleSupplier implements Function0 {
    /**
     * Fixed at construction, so each instance always calls the same function.
     */
    public final int index;
    public final String argument;

    public ModuleSupplier(String str, int i) {
        this.index = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        String str = this.argument;
        switch (i) {
            case 0:
                return bo.app.sg.a(str, "44.0.0");
            case 1:
                return bo.app.si.b(str);
            case 2:
                return bo.app.t2.b(str);
            case 3:
                return bo.app.u7.b(str);
            case 4:
                return bo.app.u7.c(str);
            case 5:
                return bo.app.u7.d(str);
            case 6:
                return bo.app.u7.e(str);
            case 7:
                return bo.app.u7.a(str);
            case 8:
                return bo.app.v9.b(str);
            case 9:
                return bo.app.v9.e(str);
            case 10:
                // The cast to Object selects the overload that takes an Object.
                return bo.app.v9.a((Object) str);
            case 11:
                return bo.app.v9.c(str);
            case 12:
                return bo.app.vh.a(str);
            case 13:
                return bo.app.w5.a(str);
            case 14:
                return bo.app.wh.c(str);
            case 15:
                return bo.app.wh.b(str);
            case 16:
                return bo.app.wh.a(str);
            case 17:
                return bo.app.wh.d(str);
            case 18:
                return bo.app.wh.e(str);
            case 19:
                return bo.app.wh.f(str);
            case 20:
                return bo.app.wi.a(str);
            case 21:
                return bo.app.x3.a(str);
            case 22:
                return bo.app.xc.a(str);
            case 23:
                return bo.app.xc.c(str);
            default:
                // Catches negative indices as well as 24 and above.
                return bo.app.z2.b(str);
        }
    }
}
