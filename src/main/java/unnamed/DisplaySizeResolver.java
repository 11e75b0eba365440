/*
 * Picks a display and derives a landscape camera preview size from its real pixel size, and device
 * quirks can override that size. The display list and the computed size are cached in volatile
 * fields guarded by displaysLock. getPreviewSize computes the size once through
 * computePreviewSize, which asks selectDisplay for the display. The constructor registers a
 * DisplayListener on a main-looper Handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplaySizeResolver {
    public static volatile DisplaySizeResolver instance;
    public static final ErrorHandlerFactory ERROR_HANDLER_FACTORY = new ErrorHandlerFactory(2);
    public volatile Size cachedSize;
    public final DisplayManager displayManager;
    public volatile Display[] displays;
    public final Object displaysLock = new Object();
    /**
     * When its quirk is non-null, computePreviewSize may return the quirk's PRIV size instead of
     * its own result.
     */
    public final BufferPool extraCroppingHolder = new BufferPool(2);
    /**
     * Bounds for computePreviewSize: a size larger in area than 1920x1080 is replaced by this
     * maximum, and one smaller than 320x240 is replaced by a quirk size or the 640x480 default.
     */
    public static final Size maxPreviewSize = new Size(1920, 1080);
    public static final Size minPreviewSize = new Size(320, 240);
    public static final Size defaultPreviewSize = new Size(640, 480);
    /**
     * When its quirk is non-null, displays smaller than the minimum look up their size by device
     * model.
     */
    public final QuirkHolder smallDisplayQuirkHolder = new QuirkHolder(0);

    public DisplaySizeResolver(Context context) {
        DisplayListener displayListener = new DisplayListener(this, 0);
        Object systemService = context.getSystemService("display");
        if (systemService == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.hardware.display.DisplayManager");
        }
        DisplayManager displayManager = (DisplayManager) systemService;
        displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }

    public final Size computePreviewSize() {
        Size size;
        Point point = new Point();
        selectDisplay(false).getRealSize(point);
        Size size2 = new Size(point.x, point.y);
        // Example: 1080x2340 has area 2,527,200, which is not under 76,800, so it stays. It is
        // swapped to 2340x1080 and then, being larger than 2,073,600, is replaced outright by
        // 1920x1080 and not scaled.
        if (SizeUtils.area(size2) < SizeUtils.area(minPreviewSize)) {
            if ((SmallDisplaySizeQuirk) this.smallDisplayQuirkHolder.quirk != null) {
                Map map = SmallDisplaySizeQuirk.a;
                String str = Build.MODEL;
                Locale locale = Locale.ROOT;
                // Map keys are matched against the upper-cased model, and getClass throws if the
                // model has no entry.
                String upperCase = str.toUpperCase(locale);
                Object value = map.get(upperCase);
                value.getClass();
                size = (Size) value;
            } else {
                size = null;
            }
            size2 = size == null ? defaultPreviewSize : size;
        }
        if (size2.getHeight() > size2.getWidth()) {
            size2 = new Size(size2.getHeight(), size2.getWidth());
        }
        Size size3 = maxPreviewSize;
        if (SizeUtils.area(size3) < SizeUtils.area(size2)) {
            size2 = size3;
        }
        BufferPool bufferPool = this.extraCroppingHolder;
        bufferPool.getClass();
        if ((ExtraCroppingQuirk) bufferPool.quirk != null) {
            Size sizeB = ExtraCroppingQuirk.b(SurfaceConfig$ConfigType.PRIV);
            if (sizeB != null) {
                int width = sizeB.getWidth() * sizeB.getHeight();
                int width2 = size2.getWidth();
                // Here width holds the quirk size's area, and the quirk size wins only when it is
                // strictly larger in area than the chosen size.
                if (width > size2.getHeight() * width2) {
                    return sizeB;
                }
            }
        }
        return size2;
    }

    public final Display selectDisplay(boolean z) {
        Display[] displayArr;
        // Displays are fetched from DisplayManager on first use and reused while the field is
        // non-null.
        synchronized (this.displaysLock) {
            Display[] displayArr2 = this.displays;
            if (displayArr2 == null) {
                displayArr2 = this.displayManager.getDisplays();
                this.displays = displayArr2;
            }
            displayArr = displayArr2;
        }
        if (displayArr.length == 1) {
            return displayArr[0];
        }
        int length = displayArr.length;
        int i = -1;
        int i2 = 0;
        Display display = null;
        int i3 = -1;
        Display display2 = null;
        while (i2 < length) {
            Display display3 = displayArr[i2];
            Point point = new Point();
            display3.getRealSize(point);
            int i4 = point.x * point.y;
            // Strict comparisons keep the first display on a tie. Areas are at least 0 and both
            // counters start at -1, so any non-empty array yields a largest display.
            if (i4 > i3) {
                display2 = display3;
                i3 = i4;
            }
            // State 1 is Display.STATE_OFF; only displays that are not off count here.
            if (display3.getState() != 1) {
                int i5 = point.x * point.y;
                if (i5 > i) {
                    display = display3;
                    i = i5;
                }
            }
            i2++;
        }
        // Passing true prefers the largest display that is not off, and falls back to the overall
        // largest when every display is off.
        if (z && display != null) {
            display2 = display;
        }
        if (display2 != null) {
            return display2;
        }
        // Reached only for an empty display array.
        String string = Arrays.toString(displayArr);
        MultiFactory.fail(33, string, "No displays found from ");
        return null;
    }

    public final Size getPreviewSize() {
        Size size;
        synchronized (this.displaysLock) {
            // Computed under the lock, so only one thread runs computePreviewSize. selectDisplay
            // re-enters the same lock, which Java allows for the thread already holding it.
            if (this.cachedSize == null) {
                this.cachedSize = computePreviewSize();
                size = this.cachedSize;
                return size;
            }
            size = this.cachedSize;
        }
        return size;
    }
}
