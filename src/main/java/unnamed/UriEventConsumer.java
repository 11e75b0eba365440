/*
 * Consumes an event by casting it to the viewContext type and calling LocationPicker.prepare with
 * the owner. It then passes the stored Uri to i_2.a when kind is 0, or to i_2.b for any other
 * kind.
 */
package unnamed;

import android.net.Uri;

public final class UriEventConsumer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final UriOwner owner;
    public final Uri uri;

    public UriEventConsumer(UriOwner owner, Uri uri, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object event) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Uri url = this.uri;
        UriOwner owner = this.owner;
        com.welredor.android.internal.e viewContext = (com.welredor.android.internal.e) event;
        // A null event fails this check with a NullPointerException, and an event of another type
        // fails the cast above.
        viewContext.getClass();
        switch (kind) {
            case 0:
                LocationPicker.prepare(owner);
                viewContext.i_2.a(url);
                return unit;
            default:
                LocationPicker.prepare(owner);
                viewContext.i_2.b(url);
                return unit;
        }
    }
}
