/*
 * Answers following and preceding break positions in a text. Each lookup passes the paint, the
 * text, the text's full length and the given offset to ViewCompatHelper2's text run end or start
 * helper.
 */
package unnamed;

import android.text.TextPaint;

public final class TextOffsetCalculator extends AnkoViewUtil {
    public final CharSequence text;
    public final TextPaint paint;
    
    public TextOffsetCalculator(final CharSequence text, final TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }
    
    @Override
    public final int getFollowingBreak(final int n) {
        return ViewCompatHelper2.getTextRunEnd(this.paint, this.text, this.text.length(), n);
    }
    
    @Override
    public final int getPrecedingBreak(final int n) {
        return ViewCompatHelper2.getTextRunStart(this.paint, this.text, this.text.length(), n);
    }
}
