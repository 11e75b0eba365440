/*
 * Supplier that builds a value from its stored dependency on every call: variant 0 goes through
 * bo.app.ff.a, and any other variant through bo.app.l7.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeLazyProvider implements Function0 {
    public final int variant;
    public final bo.app.vc dependency;

    public BrazeLazyProvider(bo.app.vc dependency, int variant) {
        this.variant = variant;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return bo.app.ff.a(this.dependency);
            default:
                return bo.app.l7.a(this.dependency);
        }
    }
}
