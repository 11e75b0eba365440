/*
 * Loads typefaces for lists of font requests and keeps them in a cache created with size 16, keyed
 * by a string built from the request identifiers and style. getFontSync checks the cache, fetches
 * font info through FontProvider, reduces the fetch status and per-font codes to one result code,
 * and only on success builds a Typeface and stores it. The executor, lock and request queue are
 * created once at class load.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    public static final GridSizes typefaceCache = new GridSizes(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final MenuItemCache requestQueue;

    static {
        // At most one worker thread: with a core size of 0 and core timeout allowed, that thread
        // exits after 10 seconds idle, while tasks wait in an unbounded deque.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new NamedThreadFactory2(2));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        requestQueue = new MenuItemCache(0);
    }

    /**
     * Example: identifiers a and b with style 1 give "a-1;b-1", with no separator after the last
     * pair.
     */
    public static String createCacheId(int style, List list) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < list.size(); index++) {
            builder.append(((FontRequest) list.get(index)).identifier);
            builder.append("-");
            builder.append(style);
            if (index < list.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    public static final TypefaceResult getFontSync(String key, Context context, List list, int style) {
        GridSizes cache = TypefaceLoader.typefaceCache;
        // The finally at the end closes this section, so every return path ends it, including the
        // early cache hit.
        Trace.beginSection("getFontSync");
        try {
            Typeface cached = (Typeface) cache.get(key);
            if (cached != null) {
                return new TypefaceResult(cached);
            }
            JsonWriter2 result;
            try {
                result = FontProvider.fetchFonts(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package returns result code -1 and leaves the cache
                // untouched.
                return new TypefaceResult(-1);
            }
            List fonts = (List) result.fonts;
            int status = result.status;
            // 0 means usable fonts; 1 no fonts; a positive font result code is passed on, a negative one and any other status become -3, status 1 becomes -2.
            int resultCode;
            if (status == 0) {
                // Only the first font list decides success; a null or empty first list counts as
                // no fonts.
                FontInfo[] infos = (FontInfo[]) fonts.get(0);
                if (infos == null || infos.length == 0) {
                    resultCode = 1;
                } else {
                    resultCode = 0;
                    // The first nonzero code wins: codes 0, 3, -1 give 3, while 0, -1, 3 give -3.
                    for (FontInfo info : infos) {
                        int code = info.resultCode;
                        if (code != 0) {
                            resultCode = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else if (status == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface typeface;
            // Several font lists use the fallback builder only on API 29 and later; otherwise only
            // the first list becomes a typeface.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatImpl impl = TypefaceCompat.impl;
                Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfoWithFallback(context, fonts, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] infos = (FontInfo[]) fonts.get(0);
                TypefaceCompatImpl impl = TypefaceCompat.impl;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfo(context, infos, style);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a built typeface is cached; a null build returns -3, so the next call for that
            // key fetches again.
            if (typeface != null) {
                cache.put(key, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
