/*
 * Decodes images into bitmap resources, with the strategy chosen by kind. Kind 0 wraps another
 * converter's result with Resources. Kind 1 loads a drawable and converts it with a bitmap pool.
 * Kind 2 decodes an InputStream through a buffered, pooled recording stream. Kind 3, and any other
 * value, decodes a Uri with ImageDecoder. canDecode switches on the same kind, so both methods
 * depend on first and second holding the types each branch casts to.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public final class MultiImageDecoder implements ValueConverter {
    public final int kind;
    /**
     * Holds the helper for the kind, cast in each branch: a ValueConverter, ContentUriLoader,
     * DecoderHolder or Context.
     */
    public final Object first;
    /**
     * Holds Resources, a BitmapPool, a ByteArrayPool or a BitmapImageDecoder, depending on kind.
     */
    public final Object second;

    /**
     * Callers must pass objects of the types that this kind's branches cast to, or decode and
     * canDecode throw ClassCastException.
     */
    public MultiImageDecoder(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    public MultiImageDecoder(Resources resources, ValueConverter converter) {
        this.kind = 0;
        this.second = resources;
        this.first = converter;
    }

    public MultiImageDecoder(Context context) {
        this.kind = 3;
        this.second = new BitmapImageDecoder(0);
        // Keeps the application context obtained from the given context, not the context itself.
        this.first = context.getApplicationContext();
    }

    @Override
    public BitmapResource2 decode(Object object, int width, int height, UploadProgress uploadProgress) throws IOException {
        int n3 = this.kind;
        switch (n3) {
            default: {
                Uri uri = (Uri)object;
                Context context = (Context)this.first;
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                if (Log.isLoggable("UriBitmapDecoder", 2)) {
                    context.getContentResolver().getType(uri);
                    Objects.toString(uri);
                }
                return ((BitmapImageDecoder)this.second).decodeBitmap(source, width, height, uploadProgress);
            }
            case 2: {
                InputStream stream = (InputStream)object;
                // A stream that is already a RecyclableBufferedInputStream is used as is.
                // Otherwise a new one is built around the stream with the byte-array pool, and
                // ownsStream records that this method must release it.
                boolean recyclable = stream instanceof RecyclableBufferedInputStream;
                int ownsStream = 0;
                RecyclableBufferedInputStream recyclableBufferedInputStream;
                if (recyclable) {
                    recyclableBufferedInputStream = (RecyclableBufferedInputStream)stream;
                } else {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(stream, (ByteArrayPool)this.second);
                    ownsStream = 1;
                }
                ArrayDeque arrayDeque = RecordingInputStream.POOL;
                RecordingInputStream recordingStream;
                // The pool is shared across threads, so poll and offer run under its lock; an
                // empty pool yields null, and a new recording stream is made.
                synchronized (arrayDeque) {
                    recordingStream = (RecordingInputStream)arrayDeque.poll();
                }
                if (recordingStream == null) {
                    recordingStream = new RecordingInputStream();
                }
                recordingStream.wrapped = recyclableBufferedInputStream;
                LimitedInputStream limitedInputStream = new LimitedInputStream(recordingStream);
                ColorStateHolder colorStateHolder = new ColorStateHolder(16, recyclableBufferedInputStream, recordingStream);
                BitmapResource result;
                try {
                    DecoderHolder decoderHolder = (DecoderHolder)this.first;
                    result = decoderHolder.decode(new RegistryBuilder(limitedInputStream, decoderHolder.parsers, decoderHolder.bufferPool), width, height, uploadProgress, colorStateHolder);
                } finally {
                    // return the pooled wrapper and release the buffer we created, also on failure
                    recordingStream.lastError = null;
                    // Clearing the wrapped stream before offering the wrapper back keeps the pool
                    // from holding a reference to this caller's stream.
                    recordingStream.wrapped = null;
                    arrayDeque = RecordingInputStream.POOL;
                    synchronized (arrayDeque) {
                        arrayDeque.offer(recordingStream);
                    }
                    if (ownsStream != 0) {
                        recyclableBufferedInputStream.g();
                    }
                }
                return result;
            }
            case 1: {
                // A null load result makes the method return null without any conversion.
                BitmapResource2 resource = ((ContentUriLoader)this.first).load((Uri)object, uploadProgress);
                if (resource == null) {
                    return null;
                }
                Drawable drawable = (Drawable)((FutureResource)resource).get();
                // Converts the loaded drawable through the bitmap pool at the requested width and
                // height.
                return DrawableResources.convert((BitmapPool)this.second, drawable, width, height);
            }
            case 0: {
                BitmapResource2 resource = ((ValueConverter)this.first).decode(object, width, height, uploadProgress);
                if (resource == null) {
                    return null;
                }
                // Wraps the inner result with Resources; a null inner result is returned as null.
                return new BitmapResource((Resources)this.second, resource);
            }
        }
    }

    @Override
    public boolean canDecode(Object object, UploadProgress uploadProgress) throws IOException {
        int n = this.kind;
        Object object2 = this.first;
        switch (n) {
            default: {
                Uri uri = (Uri)object;
                String string = uri.getScheme();
                // Only content, file and android.resource schemes qualify, and any of them whose
                // MIME type is image/gif is refused, while a null type is accepted. For example, a
                // content uri typed image/png returns true and an http uri returns false.
                if ("content".equals(string) || "file".equals(string) || "android.resource".equals(string)) {
                    String type = ((Context)object2).getContentResolver().getType(uri);
                    if (type == null || !type.equals("image/gif")) {
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                // Kind 2 accepts every stream without inspecting it.
                return true;
            }
            case 1: {
                // Kind 1 accepts only android.resource uris.
                return "android.resource".equals(((Uri)object).getScheme());
            }
            // Kind 0 falls out of the switch and delegates the check to the wrapped converter.
            case 0: 
        }
        return ((ValueConverter)object2).canDecode(object, uploadProgress);
    }
}
