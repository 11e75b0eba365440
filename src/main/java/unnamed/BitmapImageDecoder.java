/*
 * Turns image input into bitmap resources in one of three modes, chosen by index. Mode 0 decodes
 * an ImageDecoder source, mode 1 wraps a ByteBuffer in a source and hands it to an inner mode-0
 * decoder, and mode 2 wraps an existing bitmap using a BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapImageDecoder
implements ValueConverter {
    /**
     * Holds a CompatHelper in mode 0, a nested BitmapImageDecoder in mode 1 and a BitmapPool in
     * mode 2; decode and decodeBitmap cast it to match.
     */
    public final Object delegate;
    public final int index;

    public BitmapImageDecoder(BitmapPool bitmapPool) {
        this.index = 2;
        this.delegate = bitmapPool;
    }

    public BitmapImageDecoder(int n) {
        this.index = n;
        // Any n other than 1, including 0, gets a CompatHelper(15); case 1 has no body and falls
        // through to build the inner decoder.
        switch (n) {
            default: {
                this.delegate = new CompatHelper(15);
                return;
            }
            case 1: 
        }
        this.delegate = new BitmapImageDecoder(0);
    }

    @Override
    public final DecodedResource decode(Object object, int width, int height, UploadProgress options) throws IOException {
        int index = this.index;
        Object delegate = this.delegate;
        switch (index) {
            case 0:
                return decodeBitmap((ImageDecoder.Source) object, width, height, options);
            case 1: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) object);
                return ((BitmapImageDecoder) delegate).decodeBitmap(source, width, height, options);
            }
            default: {
                Bitmap bitmap = ((BitmapSource) object).getBitmap();
                return BitmapResource.create((BitmapPool) delegate, bitmap);
            }
        }
    }

    @Override
    public final boolean handles(Object object, UploadProgress options) {
        // Only mode 0 runs InputChecks.check; every mode then returns true.
        switch (this.index) {
            case 0:
                InputChecks.check(object);
                break;
        }
        return true;
    }

    public BitmapResource decodeBitmap(ImageDecoder.Source source, int width, int height, UploadProgress uploadProgress) throws IOException {
        // The listener receives the requested width, height and options for use while the image is
        // decoded.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new BitmapHeaderDecodedListener(width, height, uploadProgress));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        // Casts delegate to CompatHelper, so this must run on a mode-0 instance; mode 1 reaches it
        // through its inner decoder.
        return new BitmapResource((CompatHelper) this.delegate, bitmap);
    }
}
