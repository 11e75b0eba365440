/*
 * createScope returns a PrimaryScopedInstance for kind 0 and a SecondaryScopedInstance for any
 * other kind, each built around this factory.
 */
package unnamed;

public final class ScopedFactory extends ScopeFactoryBase {
    public final int kind;

    public ScopedFactory(int kind) {
        this.kind = kind;
        super(1);
    }

    public final ScopedInstance createScope() {
        switch (kind) {
            case 0:
                return new PrimaryScopedInstance(this);
            default:
                return new SecondaryScopedInstance(this);
        }
    }
}
