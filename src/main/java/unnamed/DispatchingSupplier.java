/*
 * Lazily produces a value for one of several cases chosen by kind, applied to the same source
 * object. Kind 0 builds a message string itself, and kinds 1 to 9 call static helpers.
 */
package unnamed;

public final class DispatchingSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final bo.app.jb source;

    public DispatchingSupplier(bo.app.jb source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        bo.app.jb obj = this.source;
        switch (i) {
            case 0:
                // Kind 0 requires the source to actually be a bo.app.oi, or the cast throws
                // ClassCastException.
                return "Could not publish in-app message with trigger action id: " + ((bo.app.oi) obj).a_6;
            case 1:
                return bo.app.ji.d(obj);
            case 2:
                return bo.app.ji.g(obj);
            case 3:
                return bo.app.ji.b(obj);
            case 4:
                return bo.app.ji.f(obj);
            case 5:
                return bo.app.ni.d(obj);
            case 6:
                return bo.app.ni.b(obj);
            case 7:
                return bo.app.ni.c(obj);
            case 8:
                return bo.app.vh.a(obj);
            case 9:
                return bo.app.wh.b(obj);
            // Handles kind 10 and also any other value, including negative ones.
            default:
                return bo.app.wh.c(obj);
        }
    }
}
