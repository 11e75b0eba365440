/*
 * A Transformer whose behaviour kind selects, always returning null. Kind 0 logs a commit failure
 * for a FlagsUpdater. Any other kind writes a FlagsSnapshot's ce and de flags to temporary files
 * through a FlagStorage.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

public final class MeasurementFlagsCommitter implements Transformer {
    public final Object target;
    public final int kind;

    public MeasurementFlagsCommitter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        final Object obj2 = this.target;
        switch (i) {
            case 0:
                final FlagsUpdater flagsUpdater = (FlagsUpdater) obj2;
                Throwable error = (Throwable) obj;
                // Here obj is the failure; String.valueOf prints a null name as "null" instead of
                // throwing.
                Log.e("MeasurementFlagsCommitter", "Failed to commit to updated flags for ".concat(String.valueOf(flagsUpdater.name)), error);
                return null;
            default:
                FlagStorage flagStorage = (FlagStorage) obj2;
                final com.google.android.gms.internal.measurement.FlagsSnapshot snapshot = (com.google.android.gms.internal.measurement.FlagsSnapshot) obj;
                // Disk writes are allowed on this thread only while the writes run, and finally
                // restores the earlier policy even if a write throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
                try {
                    // Each half is written under its own static lock. ceKey is set only after
                    // writeTemp returns, so a failed write leaves the previous key in place.
                    synchronized (FlagStorage.ceLock) {
                        FlagStorage.writeTemp((String) flagStorage.ceName.get(), snapshot.ceFlags(), "ce-tmp");
                        flagStorage.ceKey = snapshot.ceFlags();
                    }
                    synchronized (FlagStorage.deLock) {
                        FlagStorage.writeTemp((String) flagStorage.deName.get(), snapshot.deFlags(), "de-tmp");
                        snapshot.deFlags();
                    }
                    return null;
                } catch (IOException e) {
                    // An IOException from either write is wrapped unchecked because apply declares
                    // none; by then the ce half may already be written.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
        }
    }
}
