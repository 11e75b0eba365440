/*
 * Defers one of eleven static calls on a stored config until invoke runs. The kind chosen at
 * construction picks the call: kinds 0 to 8 go to methods of u7, kind 9 goes to x7.a, and every
 * other kind goes to x7.b. Each call is given the stored config, and its result is returned
 * unchanged.
 */
package unnamed;

public final class SourceDispatch implements kotlin.jvm.functions.a {

    public final bo.app.x7 config;
    public final int kind;

    public SourceDispatch(bo.app.x7 source, int kind) {
        this.kind = kind;
        this.config = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.u7.c(this.config);
            case 1:
                return bo.app.u7.f(this.config);
            case 2:
                return bo.app.u7.a(this.config);
            case 3:
                return bo.app.u7.i(this.config);
            case 4:
                return bo.app.u7.d(this.config);
            case 5:
                return bo.app.u7.e(this.config);
            case 6:
                return bo.app.u7.g(this.config);
            case 7:
                return bo.app.u7.h(this.config);
            case 8:
                return bo.app.u7.b(this.config);
            case 9:
                return bo.app.x7.a(this.config);
            default:
                return bo.app.x7.b(this.config);
        }
    }
}
