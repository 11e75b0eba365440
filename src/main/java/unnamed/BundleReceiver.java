/*
 * Receives a Bundle over a binder call and hands it to a thread blocked in awaitBundle. onTransact
 * unpacks transaction code 1 into onBundleReceived. That method stores the bundle in bundleRef and
 * sets received, both under bundleRef's monitor, and then notifies. awaitBundle waits on that same
 * monitor for up to the given time and returns whatever was stored. extractResult reads the "r"
 * entry from such a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BinderStub implements BundleCallback {
    /**
     * Written only inside onBundleReceived and read only in awaitBundle, both under bundleRef's
     * monitor, so a bundle that arrived before awaitBundle runs is returned without waiting.
     */
    public boolean received;
    public final AtomicReference bundleRef = new AtomicReference<>();

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    // Returns the bundle's "r" entry cast to the given type, or null when absent.
    public static final Object extractResult(Class type, Bundle bundle) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                // type.cast throws ClassCastException when the entry holds a value of another
                // type.
                return type.cast(value);
            }
        }
        return null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false and is left unhandled here.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle)ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        ParcelHelper.ensureFullyRead(parcel);
        onBundleReceived(bundle);
        parcel2.writeNoException();
        return true;
    }

    public final Bundle awaitBundle(long j) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            // Per Object.wait, a timeout of 0 blocks with no limit; a timeout leaves the reference
            // unchanged, so null comes back when nothing arrived.
            if (!this.received) {
                try {
                    this.bundleRef.wait(j);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle)this.bundleRef.get();
        }
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                // notify sits in finally so one waiting thread is woken even if set throws.
                this.bundleRef.notify();
            }
        }
    }
}
