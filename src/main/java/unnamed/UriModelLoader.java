/*
 * A model loader for Uri inputs that accepts only media store URIs on newer platform versions and
 * leaves the actual work to a UriDataFetcher. Each load call pairs a ModelKey for the URI with a
 * fetcher built from the stored context, both inner loaders, the two int arguments, the progress
 * object and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements ResourceLoader {
    public final Context context;
    public final Class dataClass;
    public final ResourceLoader fileLoader;
    public final ResourceLoader uriLoader;

    public UriModelLoader(Context context, ResourceLoader resourceLoader, ResourceLoader resourceLoader2, Class cls) {
        // Keeps the application context rather than the one passed in, so a short-lived context is
        // not retained.
        this.context = context.getApplicationContext();
        // The second constructor argument is stored as uriLoader and the third as fileLoader.
        this.uriLoader = resourceLoader;
        this.fileLoader = resourceLoader2;
        this.dataClass = cls;
    }

    @Override
    public final ActionRequest load(Object obj, int i, int i2, UploadProgress uploadProgress) {
        Uri uri = (Uri)obj;
        ModelKey modelKey = new ModelKey(uri);
        Object defaults = UriDataFetcher.defaults;
        return new ActionRequest(modelKey, new UriDataFetcher(this.context, this.uriLoader, this.fileLoader, uri, i, i2, uploadProgress, this.dataClass));
    }

    @Override
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri)obj;
        // Only media store URIs on Android 10 (API 29) and later are handled here
        return Build.VERSION.SDK_INT >= 29 && ViewUtils2.isMediaStoreUri(uri);
    }
}
