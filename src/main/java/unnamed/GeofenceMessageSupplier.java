/*
 * Function0 that yields one log message chosen by the type fixed at construction. A few types
 * return literal strings, and the rest return the result of a static bo.app method.
 */
package unnamed;

public final class GeofenceMessageSupplier implements kotlin.jvm.functions.Function0 {

    public final int type;

    public GeofenceMessageSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 28 have their own case; any other value, including a negative one, falls to
        // the default case.
        switch (this.type) {
            case 0:
                return bo.app.e6.j();
            case 1:
                return "Received null or blank geofence Json. Not parsing.";
            case 2:
                return bo.app.f0.a();
            case 3:
                return bo.app.fc.c();
            case 4:
                return bo.app.fc.d();
            case 5:
                return bo.app.fc.b();
            case 6:
                return bo.app.ff.h();
            case 7:
                return bo.app.ff.c();
            case 8:
                return bo.app.ff.d();
            case 9:
                return bo.app.ff.b();
            case 10:
                return bo.app.ff.f();
            case 11:
                return bo.app.fh.a();
            case 12:
                return bo.app.fh.b();
            case 13:
                return bo.app.fh.d();
            case 14:
                return bo.app.g.b();
            case 15:
                return "Unexpected exception while checking for com.google.android.gsf";
            case 16:
                return "Google Play Services is available.";
            case 17:
                return bo.app.g3.b();
            case 18:
                return bo.app.g3.d();
            case 19:
                return bo.app.g7.a();
            case 20:
                return bo.app.ge.c();
            case 21:
                return bo.app.gi.a();
            case 22:
                return bo.app.h.b();
            case 23:
                return bo.app.h6.g();
            case 24:
                return bo.app.h6.i();
            case 25:
                return bo.app.h6.a();
            case 26:
                return bo.app.h7.a();
            case 27:
                return "Deserializing control in-app message.";
            case 28:
                return bo.app.i3.a();
            default:
                return bo.app.i6.a();
        }
    }
}
