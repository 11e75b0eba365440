/*
 * A zero-argument Kotlin function whose result is chosen by an index fixed at construction. Most
 * indexes call one static method and return its value, while index 2 returns a fixed message
 * string. Indexes 0 to 28 each have their own case, and any other value, negative ones included,
 * takes the default call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider4 implements Function0 {
    /**
     * Final and unchecked. It picks the branch on every invoke(), so one instance always takes the
     * same path.
     */
    public final int index;

    public ValueProvider4(int v) {
        this.index = v;
    }

    /**
     * Nothing is cached: each call runs the selected method again and returns whatever it
     * produces.
     */
    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.index) {
            case 0: {
                return bo.app.id.a();
            }
            case 1: {
                return bo.app.id.b();
            }
            case 2: {
                // The only case that returns a constant instead of calling a method.
                return "Caught exception while trying to read BrazeLogger tag from system properties.";
            }
            case 3: {
                return bo.app.j3.a();
            }
            case 4: {
                return bo.app.jf.a();
            }
            case 5: {
                return bo.app.jf.b();
            }
            case 6: {
                return bo.app.jf.c();
            }
            case 7: {
                return bo.app.ji.n();
            }
            case 8: {
                return bo.app.ji.o();
            }
            case 9: {
                return bo.app.ji.g();
            }
            case 10: {
                return bo.app.ji.i();
            }
            case 11: {
                return bo.app.ji.c();
            }
            case 12: {
                return bo.app.ji.e();
            }
            case 13: {
                return bo.app.ji.j();
            }
            case 14: {
                return bo.app.ji.k();
            }
            case 15: {
                return bo.app.ji.l();
            }
            case 16: {
                return bo.app.k3.a();
            }
            case 17: {
                return bo.app.ke.b();
            }
            case 18: {
                // The only case that passes an argument, and that argument is null.
                return bo.app.l0.b(null);
            }
            case 19: {
                return bo.app.l3.q();
            }
            case 20: {
                return bo.app.l3.r();
            }
            case 21: {
                return bo.app.l3.n();
            }
            case 22: {
                return bo.app.l3.c();
            }
            case 23: {
                return bo.app.l3.d();
            }
            case 24: {
                return bo.app.l3.k();
            }
            case 25: {
                return bo.app.l3.f();
            }
            case 26: {
                return bo.app.l3.a();
            }
            case 27: {
                return bo.app.l5.b();
            }
            case 28: {
                return bo.app.l5.a();
            }
            default: {
                // Covers 29 and every other value not listed above.
                return bo.app.l7.b();
            }
        }
    }
}
