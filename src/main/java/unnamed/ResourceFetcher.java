/*
 * A Glide data fetcher that loads one Android resource by id, in the form chosen by factory.kind.
 * Kind 0 opens an AssetFileDescriptor, kind 1 loads a Drawable with the given theme, and any other
 * kind opens a raw InputStream. loadData stores what it opened in data and hands it to the
 * callback. cleanup later releases it through the same kind switch, and getDataClass reports the
 * matching type.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements LocalDataFetcher {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceLoaderFactory factory;
    public final int resourceId;
    /**
     * Null until loadData succeeds, and cleanup does nothing while it is null.
     */
    public Object data;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceLoaderFactory resourceLoaderFactory, int i) {
        this.theme = theme;
        this.resources = resources;
        this.factory = resourceLoaderFactory;
        this.resourceId = i;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        if (obj != null) {
            // Kind 1 only null-checks the Drawable, and an IOException from close is swallowed.
            try {
                int i = this.factory.kind;
                if (i == 0) {
                    ((AssetFileDescriptor) obj).close();
                } else if (i == 1) {
                    ((Drawable) obj).getClass();
                } else {
                    ((InputStream) obj).close();
                }
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final Class getDataClass() {
        int i = this.factory.kind;
        // This must stay in step with the switches in loadData and cleanup: 0 maps to
        // AssetFileDescriptor, 1 to Drawable, and anything else to InputStream.
        return i != 0 ? i != 1 ? InputStream.class : Drawable.class : AssetFileDescriptor.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, FetchCallback callback) {
        try {
            ResourceLoaderFactory resourceLoaderFactory = this.factory;
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            int i = this.resourceId;
            Object loaded;
            switch (resourceLoaderFactory.kind) {
                case 0:
                    loaded = resources.openRawResourceFd(i);
                    break;
                case 1: {
                    Context context = resourceLoaderFactory.context;
                    loaded = ComposeUtils.loadDrawable(context, context, i, theme);
                    break;
                }
                default:
                    loaded = resources.openRawResource(i);
                    break;
            }
            this.data = loaded;
            callback.onDataReady(loaded);
        } catch (Resources.NotFoundException e) {
            callback.onLoadFailed(e);
        }
    }
}
