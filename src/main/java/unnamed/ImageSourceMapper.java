/*
 * Turns an image data object into a ParsedUrl, with kind choosing how the object is read: 0 as a
 * Uri, 1 as a File, 2 as a Path2, 3 as a resource id Number, and any other value as a String. Only
 * kind 3 uses the options, to reach a Context. A data object of the wrong type for the kind fails
 * with ClassCastException at the cast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceMapper
{
    public final int kind;

    public ImageSourceMapper(int kind)
    {
        this.kind = kind;
    }

    public final ParsedUrl createFetcher(Object data, ImageRequestOptions options) {
        switch (this.kind) {
            case 0:
                String uri = ((Uri) data).toString();
                ParsedUrl dataSource = UriParser.parse(uri);
                return dataSource;
            case 1:
                dataSource = UriParser.parsePath(((File) data).getPath());
                return dataSource;
            case 2:
                // The path's text from its utf8 bytes goes through the same path parser as a File
                // path.
                dataSource = UriParser.parsePath(((Path2) data).bytes.utf8());
                return dataSource;
            case 3:
                int resId = ((Number) data).intValue();
                Context context = options.context;

                // The id is checked before a URI is built, so an id with no entry name, or one the
                // resources cannot find, yields null instead of a URL.
                try {
                    Resources resources = context.getResources();
                    String entryName = resources.getResourceEntryName(resId);
                    if (entryName == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }

                uri = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + '/' + resId;
                dataSource = UriParser.parse(uri);
                return dataSource;
            default:
                dataSource = UriParser.parse((String) data);
                return dataSource;
        }
    }
}
