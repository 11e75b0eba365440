/*
 * Loads the bitmap for a URI, passing 1536 to the loader, then runs the compression lambda on the
 * IO context from ScopeContexts and returns its suspending result.
 */
package at.syrodor.chat.data.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import unnamed.BitmapTransformUtils;
import unnamed.CoroutineLauncher;
import unnamed.ImageCompressor;
import unnamed.ScopeContexts;

public final class ChatImageCompressor implements ImageCompressor {
    public final Context context;
    public final ScopeContexts dispatcherProvider;

    public ChatImageCompressor(final Context context, final ScopeContexts scopeContexts) {
        this.context = context;
        this.dispatcherProvider = scopeContexts;
    }

    public final Object compress(final Uri imageUri, final Continuation continuation) {
        // Loading happens on the caller's thread before the context switch; only the lambda's work
        // runs on the IO context.
        final Bitmap bitmap = BitmapTransformUtils.loadBitmap(this.context, imageUri, 1536, null, 0, null);
        return CoroutineLauncher.withContext(ScopeContexts.ioCoroutineContext(this.dispatcherProvider),
                new ChatImageCompressorImpl$compress$2(bitmap, null), continuation);
    }
}
