/*
 * Turns one in-memory value into a Coil fetch result, with kind choosing how data is read: 0 for a
 * byte array, 1 for a ByteBuffer, and any other value for a Drawable. Each path labels its result
 * DataSource.MEMORY. The cast at the start of each case requires data to match the kind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.decode.DataSource;
import coil3.size.Precision;

import java.nio.ByteBuffer;

public final class ImageSourceFetcher implements fn4 {
    public final int kind;
    public final Object data;
    public final ImageRequestOptions options;

    public ImageSourceFetcher(Object data, ImageRequestOptions options, int i) {
        this.kind = i;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object a(kotlin.coroutines.e continuation) {
        int i = this.kind;
        Object data = this.data;
        ImageRequestOptions options = this.options;
        switch (i) {
            case 0:
                Buffer2 buffer2 = new Buffer2();
                byte[] bArr = (byte[]) data;
                // getClass() throws NullPointerException for a null array before any bytes are
                // written into the buffer.
                bArr.getClass();
                buffer2.write(bArr, 0, bArr.length);
                return new SourceResult(BitmapUtils2.fromBuffer(buffer2, options.fileSystem), null, DataSource.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                ByteBufferSource byteBufferSource = new ByteBufferSource(byteBuffer);
                return new SourceResult(new FileSystemSource(new SourceBuffer(byteBufferSource), options.fileSystem, new ByteBufferMetadata(byteBuffer)), null, DataSource.MEMORY);
            default:
                Drawable drawable = (Drawable) data;
                Bitmap.Config[] configArr = BitmapConfigs.a;
                // Vector drawables, both platform ones and CompatVectorDrawable, are rasterized to
                // a bitmap using the request's size and scale, with true passed when precision is
                // INEXACT. z then reports the conversion in the result; other drawables pass
                // through as they are.
                boolean z = drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable;
                if (z) {
                    Bitmap bitmap = ImageSizeUtils.toBitmap(drawable, DecoderSettings.fromOptions(options), options.size, options.scale, (Size2) ComposeHelpers2.readLocalValue(options, ImageDecoderKeys.b), options.precision == Precision.INEXACT);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                return new ImageFetchResult(BitmapUtils.toImage(drawable), z, DataSource.MEMORY);
        }
    }
}
