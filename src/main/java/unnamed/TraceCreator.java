/*
 * Parcelable creator that rebuilds Firebase Performance Trace objects from a parcel and allocates
 * Trace arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.metrics.Trace;

public final class TraceCreator implements Parcelable.Creator<Trace> {
    @Override
    public final Trace createFromParcel(Parcel parcel) {
        return new Trace(parcel, false, null);
    }

    @Override
    public final Trace[] newArray(int size) {
        return new Trace[size];
    }
}
