/*
 * Builds a ResourceFetcherImpl over the held Resources and picks its inner loader by the type
 * given at construction.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory2 implements ObserverFactory {
    public final int type;
    public final Resources resources;

    public ResourceLoaderFactory2(int arg, Resources res) {
        this.type = arg;
        this.resources = res;
    }

    @Override
    public final ResourceLoader build(RegistryBuilder factories) {
        ResourceLoader resourceFetcherImpl;
        // Type 0 asks the registry for a Uri-to-AssetFileDescriptor loader and type 1 for a
        // Uri-to-InputStream one; any other value skips the registry and uses
        // FallbackLoaders.DEFAULT.
        switch (this.type) {
            case 0:
                resourceFetcherImpl = new ResourceFetcherImpl(this.resources, factories.build(Uri.class, AssetFileDescriptor.class));
                break;
            case 1:
                resourceFetcherImpl = new ResourceFetcherImpl(this.resources, factories.build(Uri.class, InputStream.class));
                break;
            default:
                resourceFetcherImpl = new ResourceFetcherImpl(this.resources, FallbackLoaders.DEFAULT);
                break;
        }
        return resourceFetcherImpl;
    }
}
