/*
 * Builds asset-backed resource loaders: build creates a new AssetLoader over the stored
 * AssetManager and passes this factory to it.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements ObserverFactory
{
    public final int kind;
    public final AssetManager assetManager;

    public AssetLoaderFactory(final AssetManager assetManager, final int kind) {
        this.kind = kind;
        this.assetManager = assetManager;
    }

    @Override
    public final ResourceLoader build(final RegistryBuilder registryBuilder) {
        // Both branches build the same loader with mode 0, so the kind given at construction does
        // not change the result here.
        switch (this.kind) {
            case 0: {
                return new AssetLoader(0, this.assetManager, this);
            }
            default: {
                return new AssetLoader(0, this.assetManager, this);
            }
        }
    }
}
