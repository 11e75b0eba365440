/*
 * Base class for formatters bound to a position index, with options that may be absent. Subclasses
 * supply transform, apply and write, and may override the before and after hooks, which do nothing
 * here.
 */
package unnamed;

import java.util.List;

public abstract class IndexedFormatter {

    public final int index;
    public Object options;

    public IndexedFormatter(int index) {
        this.index = index;
    }

    public IndexedFormatter(FormatOptions options, int index) {
        if (options == null) {
            ThrowHelper.throwIllegalArgument("format options cannot be null");
            // throw null ends this path; if the helper ever returned, it would raise
            // NullPointerException.
            throw null;
        }
        if (index < 0) {
            int length = String.valueOf(index).length();
            // The capacity covers the 15 characters of "invalid index: " plus the characters of
            // the index, so index -3 gives 17.
            ThrowHelper.throwIllegalArgument(StringFormatHelper.appendValue(index, "invalid index: ", new StringBuilder(length + 15)));
            throw null;
        }
        this.index = index;
        this.options = options;
    }

    public void onBefore(ParserHelper parserHelper) { /* no-op */ }

    public void onAfter(ParserHelper parserHelper) { /* no-op */ }

    public abstract InsetsHolder transform(InsetsHolder source, List path);

    public abstract DataHolder apply(ParserHelper parserHelper, DataHolder target);

    public abstract void write(FormatWriter formatter, Object value);
}
