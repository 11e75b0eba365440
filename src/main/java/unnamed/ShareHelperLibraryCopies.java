/*
 * Holds stand-alone file and layout helpers: copying a raw resource into a file, converting a
 * position into a layout's container coordinates, creating a fresh font file in the cache
 * directory, and mapping a content URI read-only into memory. None of them calls another. The file
 * methods turn an IOException into false or null instead of throwing it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import at.syrodor.share.ShareType;
import at.syrodor.whlog.LogCategory;
import com.segment.analytics.kotlin.core.retry.RetryState;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

/** ShareHelper's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class ShareHelperLibraryCopies {

    /** Copies a raw resource into the given file and reports whether the copy succeeded. */
    public static boolean copyRawResourceToFile(File file, Resources resources, int resId) {
        // The input stream is opened outside the inner try so that the outer finally closes it
        // whatever the copy returns.
        InputStream stream = null;
        try {
            stream = resources.openRawResource(resId);
            // Disk writes are allowed under StrictMode for the copy. The previous policy is kept
            // and restored in the inner finally, after the output stream has been closed.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            FileOutputStream output = null;
            try {
                // Passing false truncates an existing file rather than appending to it.
                output = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at the end of the stream, and each write covers only the bytes
                // just read. For example, a last chunk of 300 bytes writes 300, not the full 1024.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                return true;
            } catch (IOException e) {
                e.getMessage();
                return false;
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ignored) {}
                }
                StrictMode.setThreadPolicy(policy);
            }
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {}
            }
        }
    }

    /**
     * Converts position from the layout's coordinates into its container's coordinates. The input
     * comes back unchanged when either set of coordinates is null.
     */
    public static final long toContainerOffset(SelectableLayout layout, long position) {
        Measurable2 container = layout.getContainerCoordinates();
        if (container != null) {
            Measurable2 coordinates = layout.getLayoutCoordinates();
            Offset2 offset;
            if (coordinates != null) {
                // localPositionOf is asked only when both coordinates are attached. If either is
                // detached, the position passes through unconverted.
                long converted = container.isAttached() && coordinates.isAttached() ? container.localPositionOf(coordinates, position) : position;
                offset = new Offset2(converted);
            } else {
                offset = null;
            }
            if (offset != null) {
                return offset.packedValue;
            }
        }
        return position;
    }

    /** Creates a new, uniquely named font file in the cache directory, or returns null. */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix carries the process id and thread id, so concurrent callers try different
        // names. StringJoin.concat then joins the loop index to it.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Up to 100 names are tried. createNewFile returns false for a name that already exists,
        // and an IOException also moves on to the next index. After 100 misses the method returns
        // null.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, StringJoin.concat(i, prefix));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    public static MappedByteBuffer mapUriToBuffer(Uri uri, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor, and inside it the stream, on every exit,
        // including the early null return.
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps the whole file, from offset 0 to its current size, read-only. The buffer
                // stays usable after the channel and descriptor are closed.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }
}
