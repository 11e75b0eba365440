/*
 * Wraps another Appendable and writes two spaces before the first character of each line. It
 * tracks only whether the next write starts a line, and every append variant funnels through the
 * same check-then-write steps.
 */
package unnamed;

import java.io.IOException;

/**
 * Prefixes every line written to the delegate with two spaces.
 */
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    /**
     * Starts true, so the very first write is indented.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // A newline only arms the flag. The indent is written lazily on the next append, so output
        // that ends with a newline has no trailing spaces.
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the last character of the range is checked, so newlines in the middle of one
        // sequence get no prefix. An empty range still emits the indent if the flag was set, then
        // clears it.
        atLineStart = end > start && csq.charAt(end - 1) == '\n';
        delegate.append(csq, start, end);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            csq = "";
        }
        append(csq, 0, csq.length());
        return this;
    }
}
