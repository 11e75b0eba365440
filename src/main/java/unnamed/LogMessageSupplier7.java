/*
 * Function0 that yields one log message chosen by the type fixed at construction. Types 2 and 3
 * return literal strings, and every other type returns the result of a static bo.app method.
 */
package unnamed;

public final class LogMessageSupplier7 implements kotlin.jvm.functions.Function0 {

    public final int type;

    public LogMessageSupplier7(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 28 are matched explicitly; any other value, negative or larger, uses the
        // default branch.
        switch (this.type) {
            case 0:
                return bo.app.cf.c();
            case 1:
                return bo.app.cg.e();
            case 2:
                return "Now allowing events to send";
            case 3:
                return "Not triggering single subscriber with null message";
            case 4:
                return bo.app.d2.a();
            case 5:
                return bo.app.d2.b();
            case 6:
                return bo.app.d3.e();
            case 7:
                return bo.app.d3.l();
            case 8:
                return bo.app.d3.g();
            case 9:
                return bo.app.d3.h();
            case 10:
                return bo.app.d3.i();
            case 11:
                return bo.app.d3.j();
            case 12:
                return bo.app.d3.k();
            case 13:
                return bo.app.d5.m();
            case 14:
                return bo.app.d6.b();
            case 15:
                return bo.app.d6.c();
            case 16:
                return bo.app.d6.d();
            case 17:
                return bo.app.d6.a();
            case 18:
                return bo.app.d8.b();
            case 19:
                return bo.app.d8.c();
            case 20:
                return bo.app.d8.a();
            case 21:
                return bo.app.de.a();
            case 22:
                return bo.app.de.b();
            case 23:
                return bo.app.de.c();
            case 24:
                return bo.app.de.d();
            case 25:
                return bo.app.e2.b();
            case 26:
                return bo.app.e6.f();
            case 27:
                return bo.app.e6.d();
            case 28:
                return bo.app.e6.h();
            default:
                return bo.app.e6.i();
        }
    }
}
