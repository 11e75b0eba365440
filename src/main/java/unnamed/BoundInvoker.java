/*
 * A Function0 that holds a timestamp and an entry, and on invoke passes both to one of two static
 * methods on the same class, chosen by which.
 */
package unnamed;

public final class BoundInvoker implements kotlin.jvm.functions.Function0 {
    public final int which;
    public final long timestamp;
    public final bo.app.bb entry;

    public BoundInvoker(long timestamp, bo.app.bb entry, int which) {
        this.which = which;
        this.timestamp = timestamp;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                return bo.app.ni.a(timestamp, entry);
            // Every value of which other than 0 takes this branch.
            default:
                return bo.app.ni.b(timestamp, entry);
        }
    }
}
