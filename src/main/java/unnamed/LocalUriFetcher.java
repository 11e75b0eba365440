/*
 * Base fetcher that opens a content Uri through the subclass's open and close hooks and reports
 * the result to a callback. loadData stores the opened resource so that cleanup can close it
 * later. cancel does nothing, and the data source is always LOCAL.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher implements DataFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public Object resource;
    public final boolean useCache;

    public abstract void close(Object data) throws IOException;

    public abstract Object open(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, boolean useCache) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.useCache = useCache;
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        try {
            // Only FileNotFoundException is caught and reported through onLoadFailed; other
            // unchecked exceptions from open reach the caller.
            Object open = open(this.contentResolver, this.uri);
            // The resource is stored before onDataReady so that a later cleanup can close it.
            this.resource = open;
            dataCallback.onDataReady(open);
        } catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        Object data = this.resource;
        if (data != null) {
            try {
                // An IOException while closing is swallowed, so cleanup never throws it.
                close(data);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
