/*
 * Opens an asset from an AssetManager for a loader built on Glide's DataSource and Priority types,
 * as an AssetFileDescriptor in mode 0 or as an InputStream in any other mode. loadData opens the
 * asset and keeps the result in data. cleanup later closes it as whichever type mode selects, so
 * mode must mean the same thing across both calls; getDataClass reports the same choice.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher implements DataFetcher {
    /**
     * Set only by a successful loadData; until then it is null, which makes cleanup return without
     * doing anything.
     */
    public Object data;
    public final int mode;
    public final String assetPath;
    public final AssetManager assetManager;

    public AssetDataFetcher(AssetManager assetManager, String str, int i) {
        this.mode = i;
        this.assetManager = assetManager;
        this.assetPath = str;
    }

    @Override
    public final Class getDataClass() {
        Class classS;
        switch (mode) {
            case 0:
                classS = AssetFileDescriptor.class;
                break;
            default:
                classS = InputStream.class;
                break;
        }
        return classS;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        if (obj == null) {
            return;
        }
        try {
            switch (mode) {
                case 0:
                    ((AssetFileDescriptor) obj).close();
                    break;
                default:
                    ((InputStream) obj).close();
                    break;
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        try {
            AssetManager assetManager = this.assetManager;
            String str = this.assetPath;
            Object obj;
            // Uses the same mode switch as getDataClass, so the object handed to onDataReady
            // matches the class that was reported.
            switch (mode) {
                case 0:
                    obj = assetManager.openFd(str);
                    break;
                default:
                    obj = assetManager.open(str);
                    break;
            }
            this.data = obj;
            callback.onDataReady(obj);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            callback.onLoadFailed(e);
        }
    }
}
