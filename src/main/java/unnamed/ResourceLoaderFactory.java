/*
 * Chooses a resource loader by the variant fixed at construction. Variants 0 to 2 build a
 * ResourceFetcherImpl that receives this factory, and 3 to 5 build an AssetLoader with selector 0,
 * 1 or 2. Variant 6 builds a fetcher over the registry's Integer-to-AssetFileDescriptor factory,
 * and any other value builds one over Integer-to-InputStream.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ObserverFactory {
    public final Context context;
    public final int variant;

    public ResourceLoaderFactory(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final ResourceLoader build(RegistryBuilder registryBuilder) {
        // The registry builder is consulted only for variant 6 and the default.
        switch (this.variant) {
            case 0:
                return new ResourceFetcherImpl(this.context, this);
            case 1:
                return new ResourceFetcherImpl(this.context, this);
            case 2:
                return new ResourceFetcherImpl(this.context, this);
            case 3:
                return new AssetLoader(this.context, 0);
            case 4:
                return new AssetLoader(this.context, 1);
            case 5:
                return new AssetLoader(this.context, 2);
            case 6:
                Context context = this.context;
                return new ResourceFetcherImpl(context, registryBuilder.buildFactory(Integer.class, AssetFileDescriptor.class));
            default:
                Context context2 = this.context;
                return new ResourceFetcherImpl(context2, registryBuilder.buildFactory(Integer.class, InputStream.class));
        }
    }
}
