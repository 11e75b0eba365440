/*
 * Factory whose kind decides which ResourceLoader createLoader returns. Kind 0, the DEFAULT
 * instance, returns the shared PassThroughLoader.INSTANCE, while every other kind builds a new
 * loader per call. The branches from kind 4 on wrap a delegate built by the registry builder for a
 * source and data class pair.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactory implements ObserverFactory {
    public static final LoaderFactory DEFAULT = new LoaderFactory(0);

    public final int kind;

    public LoaderFactory(int flag) {
        this.kind = flag;
    }

    @Override
    public final ResourceLoader createLoader(RegistryBuilder builder) {
        ResourceLoader adapter;
        switch (this.kind) {
            case 0:
                return PassThroughLoader.INSTANCE;
            case 1:
                adapter = new WrappingLoader(new AdvertDetailLog(17), 0) ; break;
            case 2:
                adapter = new WrappingLoader(new StreamOpener(17), 0) ; break;
            case 3:
                adapter = new PassThroughLoader(1) ; break;
            // Kinds 4 to 6 wrap the builder's loader from Uri to an asset file descriptor, a
            // parcel file descriptor or an input stream, each with flag 0.
            case 4: {
                adapter = new UriLoader(builder.build(Uri.class, AssetFileDescriptor.class), 0);
                break;
            }
            case 5: {
                adapter = new UriLoader(builder.build(Uri.class, ParcelFileDescriptor.class), 0);
                break;
            }
            case 6: {
                adapter = new UriLoader(builder.build(Uri.class, InputStream.class), 0);
                break;
            }
            case 7: {
                adapter = new UriLoader(builder.build(ModelClass.class, InputStream.class), 1);
                break;
            }
            // Any kind outside 0 to 7, negative values included, takes this branch.
            default: {
                adapter = new UrlStreamLoader(builder.build(ModelClass.class, InputStream.class));
                break;
            }
        }
        return adapter;
    }
}
