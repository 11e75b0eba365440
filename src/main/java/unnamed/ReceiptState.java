/*
 * Mutable holder pairing a presence flag with a p1 value; both start unset.
 */
package unnamed;

public final class ReceiptState {
    public boolean present = false;
    public com.google.android.gms.internal.measurement.p1 value = null;
}
