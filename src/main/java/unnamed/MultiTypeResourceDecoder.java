/*
 * Resource decoder whose source type is fixed by kind. A File is wrapped in an ObjectWrapper, an
 * InputStream is parsed as SVG into an ImageResource, and a Bitmap becomes an ImageResource. Any
 * other kind takes a Drawable. handles accepts every input after casting it to the type for its
 * kind, so an input of another type fails there with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.SVGParser;

import java.io.File;
import java.io.InputStream;

public final class MultiTypeResourceDecoder implements ValueConverter {
    // Selects the source type: 0 file, 1 SVG stream, 2 bitmap, otherwise drawable.
    public final int kind;

    @Override
    public final boolean handles(Object obj, UploadProgress options) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // The cast is the only check; a null input passes it.
                return true;
            case 1:
                InputStream inputStream = (InputStream) obj;
                return true;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }

    @Override
    public final BitmapResource2 decode(Object obj, int width, int height, UploadProgress options) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new ObjectWrapper(file);
            case 1:
                InputStream inputStream = (InputStream) obj;
                // Parses the whole stream with AndroidSVG's SVGParser before wrapping the result.
                return new ImageResource(new SVGParser().parse(inputStream));
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                return new ImageResource(bitmap, 3);
            default:
                Drawable drawable = (Drawable) obj;
                // A null drawable gives null instead of a resource.
                return drawable != null ? new DrawableResource(drawable, 1) : null;
        }
    }

    public MultiTypeResourceDecoder(int kind) {
        this.kind = kind;
    }
}
