/*
 * Static one-line helpers that set an ImageDecoder's allocator or memory policy, or mark a layout
 * or text view as focusable for screen readers.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.widget.TextView;

import org.jetbrains.anko._LinearLayout;

public abstract class ViewAccessibilityUtils {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
       decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }


    public static void focusForScreenReader(_LinearLayout v) {
        v.setScreenReaderFocusable(true);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void focusForScreenReaderText(TextView v) {
       v.setScreenReaderFocusable(true);
    }

    public static void checkImageSource(Object src) {
        // The cast throws ClassCastException when src is non-null and not an ImageDecoder.Source;
        // nothing else happens.
        ImageDecoder.Source source = (ImageDecoder.Source)src;
    }
}
