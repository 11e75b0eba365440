/*
 * Holds one Throwable cause in a final field; loading the class also creates one instance of an
 * oss_licenses class from the static block.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new com.google.android.gms.internal.oss_licenses.b();
    }

    public FailureHolder(Throwable cause) {
        this.cause = cause;
    }
}
