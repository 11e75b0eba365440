/*
 * No-argument function bound to one source: mode 0 returns bo.app.pg.a(source), and any other mode
 * returns bo.app.sg.b(source).
 */
package unnamed;

public final class ProviderFunction2 implements kotlin.jvm.functions.a
{
    public final int mode;
    public final bo.app.pg source;

    public ProviderFunction2(final bo.app.pg source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final bo.app.pg source = this.source;
        switch (mode) {
            // Though listed first, the default branch handles every mode except 0.
            default: {
                return bo.app.sg.b(source);
            }
            case 0: {
                return bo.app.pg.a(source);
            }
        }
    }
}
