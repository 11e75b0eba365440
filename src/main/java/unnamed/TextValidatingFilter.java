/*
 * Input filter that accepts an edit only when the whole resulting text passes the subclass's
 * isAcceptable check.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class TextValidatingFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        source.getClass();
        dest.getClass();
        // Builds the text as it would read after the edit: dest before destStart, the inserted
        // source range, then dest after destEnd; dest "12" with "3" inserted at 2..2 gives "123".
        StringBuilder result = new StringBuilder(dest.subSequence(0, destStart)).append(source.subSequence(start, end)).append(dest.subSequence(destEnd, dest.length()));
        // Null keeps the edit as is; a rejection drops the inserted range, in place for a
        // SpannableStringBuilder source.
        return this.isAcceptable(result) ? null : (source instanceof SpannableStringBuilder ? ((SpannableStringBuilder) source).delete(start, end) : "");
    }

    public abstract boolean isAcceptable(StringBuilder text);
}
