/*
 * Provides drawing helpers for Lottie rendering: trimming a Path to a window of its length,
 * scaling bitmaps, closing streams quietly, reading the display density and saving canvas layers.
 * trimPath borrows a PathMeasure and two scratch Paths from the static pools and rewrites the
 * caller's path in place.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public abstract class LottieUtils {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public static final ThreadLocalFactory pathMeasurePool = new ThreadLocalFactory(9);
    public static final ThreadLocalFactory pathPool = new ThreadLocalFactory(10);
    public static final ThreadLocalFactory segmentPool = new ThreadLocalFactory(12);
    public static final ThreadLocalFactory tempPathPool = new ThreadLocalFactory(11);
    public static final float SQRT2_OVER_2 = ((float) (Math.sqrt(2.0d) / 2.0d));

    /**
     * Replaces path with the part between startFraction and endFraction of its length, shifted by
     * offsetFraction, with the window wrapping past the end back to the start. Example: with
     * length 100, start 0.5, end 0.8 and offset 0.4, the window runs from 90 to 120. The result
     * joins the segment 90 to 100 with the segment 0 to 20.
     */
    public static void trimPath(Path path, float startFraction, float endFraction, float offsetFraction) {
        AsyncUpdates asyncUpdates = AnimationDefaults.ASYNC_UPDATES;
        PathMeasure pathMeasure = (PathMeasure) pathMeasurePool.get();
        Path reusedPath = (Path) pathPool.get();
        Path reusedTempPath = (Path) tempPathPool.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Leaves path untouched when start is 1 and end is 0, when the path is shorter than one
        // unit, or when the window spans the whole length to within 0.01.
        if ((startFraction != 1.0f || endFraction != 0.0f) && !(length < 1.0f) && !(Math.abs((endFraction - startFraction) - 1.0f) < 0.01d)) {
            float startLength = startFraction * length;
            float endLength = endFraction * length;
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = offsetFraction * length;
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            // Both ends are wrapped only when both lie past the length; if only newEnd lies past
            // it, the overflow is added below as a second segment starting at 0.
            if (newStart >= length && newEnd >= length) {
                newStart = MiscUtils.floorMod(newStart, length);
                newEnd = MiscUtils.floorMod(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = MiscUtils.floorMod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = MiscUtils.floorMod(newEnd, length);
            }
            // Equal ends mean an empty window, so the path is cleared.
            if (newStart == newEnd) {
                path.reset();
                return;
            }
            // After wrapping, start can land after end, for example start 90 and end 20 of 100.
            // Moving start to -10 makes the window continuous, and the newStart < 0 branch then
            // adds the tail from 90 to 100.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            reusedPath.reset();
            pathMeasure.getSegment(newStart, newEnd, reusedPath, true);
            if (newEnd > length) {
                reusedTempPath.reset();
                pathMeasure.getSegment(0.0f, newEnd % length, reusedTempPath, true);
                reusedPath.addPath(reusedTempPath);
            } else if (newStart < 0.0f) {
                reusedTempPath.reset();
                pathMeasure.getSegment(newStart + length, length, reusedTempPath, true);
                reusedPath.addPath(reusedTempPath);
            }
            // Copies the assembled segments back into the caller's path.
            path.set(reusedPath);
        }
    }

    /**
     * Swallows checked exceptions thrown by close but rethrows runtime exceptions.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the system Resources, so the result is the default display density rather than that of
     * a particular context.
     */
    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * When the size differs, the input bitmap is recycled and must not be used again; only the
     * returned bitmap is valid. When the size matches, the input is returned as is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            bitmap.recycle();
            return scaledBitmap;
        }
        return bitmap;
    }

    /**
     * Saves an offscreen layer bounded by rectF, which the caller must balance with a later
     * restore on the canvas.
     */
    public static void saveLayerCompat(Canvas canvas, RectF rectF, Paint paint) {
        AsyncUpdates asyncUpdates = AnimationDefaults.ASYNC_UPDATES;
        canvas.saveLayer(rectF, paint);
    }
}
