/*
 * Holds a text paint fixed at size 10 and one static thread-local slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasureHelper {

    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextMeasureHelper() {
        this.paint.setTextSize(10.0f);
    }
}
