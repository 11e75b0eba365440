/*
 * Passes local data to Glide's data callbacks and reports every result as a LOCAL source. Kind 0
 * treats data as a File and reads it into a ByteBuffer. Any other kind hands data back unchanged,
 * and its data class is that object's runtime class. loadData delivers its result before
 * returning, and cancel and cleanup do nothing for either kind.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class LocalDataFetcher implements ResourceFetcher {
    public final int kind;
    public final Object data;

    private void clearCache() {
    }

    private void onPause() {
    }

    private void onRelease() {
    }

    private void onStop() {
    }

    public LocalDataFetcher(Object obj, int kind) {
        this.kind = kind;
        this.data = obj;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                // Requires data to be non-null, or getClass throws.
                return this.data.getClass();
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        switch (this.kind) {
            case 0:
                try {
                    dataCallback.onDataReady(ByteBufferUtils.fromFile((File) this.data));
                    return;
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferFileLoader", 3);
                    dataCallback.onLoadFailed(e);
                    return;
                }
            default:
                dataCallback.onDataReady(this.data);
                return;
        }
    }
}
