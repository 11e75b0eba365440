/*
 * Deletes the image loader's LRU cache directory inside the app cache directory. It logs the
 * target path at verbose level before deleting. Any exception is logged at error level instead of
 * being thrown. The two static methods build the text of those log messages.
 */
package app.core;

import android.content.Context;

import com.braze.support.BrazeLogger$Priority;

import java.io.File;
import java.util.Objects;

import unnamed.FileMessageSupplier;
import unnamed.FileUtil;
import unnamed.LogUtil;
import unnamed.MessageSupplier;

public final class ImageCacheCleaner {
    public final void clearImageCache(Context context) {
        // Fails fast with a NullPointerException before any file work.
        Objects.requireNonNull(context);
        try {
            File cacheDir = context.getCacheDir();
            // The path is resolved against the app's own cache directory, so it differs per app
            // and device.
            File dir = new File(cacheDir, "appboy.imageloader.lru.cache");
            LogUtil.logForObject(this, BrazeLogger$Priority.V, null, false, new FileMessageSupplier(dir, 8), 6);
            FileUtil.delete(dir);
        } catch (Exception e) {
            LogUtil.logForObject(this, BrazeLogger$Priority.E, e, false, new MessageSupplier(9), 4);
        }
    }

    public static final String deleteCacheDirMessage(File dir) {
        return "Deleting lru image cache directory at: " + dir.getAbsolutePath();
    }

    public static final String deleteFailedMessage() {
        return "Failed to delete stored data in image loader";
    }
}
