/*
 * Holds a NativeSharedCounter together with a long set at construction; both fields are final.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterRef implements ConfigHolder4 {
    public final NativeSharedCounter counter;
    public final long initialValue;

    public SharedCounterRef(NativeSharedCounter nativeSharedCounter, long j10) {
        this.counter = nativeSharedCounter;
        this.initialValue = j10;
    }
}
