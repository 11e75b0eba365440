/*
 * Defers building a value from one stored string until invoke runs, and the stored type picks
 * which of 30 branches produces it. Most branches hand the string to a helper in the core package
 * and return that result. Cases 3, 6, 7 and 22 instead pass fixed message text together with the
 * argument to a formatting helper. Each call of invoke recomputes the value, and nothing is
 * cached.
 */
package unnamed;

import app.core.a1;
import app.core.aa;
import app.core.b9;
import app.core.be;
import app.core.c5;
import app.core.d2;
import app.core.d3;
import app.core.d8;
import app.core.h1;
import app.core.y0;

public final class StringValidationTask implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 through 28 select a specific branch. Any other value, negative ones included, falls
     * through to the default branch.
     */
    public final int type;
    public final String argument;

    public StringValidationTask(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.type;
        String argument = this.argument;
        switch (caseIndex) {
            case 0:
                return aa.d(argument);
            case 1:
                return aa.e(argument);
            case 2:
                return aa.f(argument);
            case 3:
                // The fixed text, the argument and a closing character are passed separately to
                // the helper.
                return y0.a("Unexpected system broadcast received [", argument, ']');
            case 4:
                return b9.a(argument);
            case 5:
                return be.b(argument);
            case 6:
                return y0.a("Custom attribute key cannot be blocklisted attribute: ", argument, '.');
            case 7:
                return a1.a("Nested Custom Attribute Key '", argument, "' is invalid.");
            case 8:
                return c5.g(argument);
            case 9:
                return c5.f(argument);
            case 10:
                return c5.m(argument);
            case 11:
                return c5.e(argument);
            case 12:
                return c5.n(argument);
            case 13:
                return c5.o(argument);
            case 14:
                return c5.c(argument);
            case 15:
                return c5.p(argument);
            case 16:
                // This branch alone passes a fixed second string along with the argument.
                return c5.a(argument, "44.0.0");
            case 17:
                return c5.q(argument);
            case 18:
                return c5.r(argument);
            case 19:
                return c5.i(argument);
            case 20:
                return c5.j(argument);
            case 21:
                return c5.l(argument);
            case 22:
                return h1.a("Failed to create valid enum from string: ", argument);
            case 23:
                return d2.n(argument);
            case 24:
                return d2.l(argument);
            case 25:
                return d2.h(argument);
            case 26:
                return d2.f(argument);
            case 27:
                return d2.j(argument);
            case 28:
                return d3.a(argument);
            // An out-of-range type, for example 29 or -1, ends here.
            default:
                return d8.a(argument);
        }
    }
}
