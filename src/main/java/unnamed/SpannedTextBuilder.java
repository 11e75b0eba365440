/*
 * Accumulates plain text in a StringBuilder while recording spans separately as SpanEntry records
 * on a stack. Appending a CharSequence first copies any spans it carries, shifted by the current
 * text length, and then adds the text; pushSpans adds spans over explicit ranges. subSequence
 * rebuilds spans for a slice and returns a SpannableStringBuilder when any span touches the slice,
 * and plain text otherwise. Spans are pushed at the deque's head, so the newest span is first, and
 * the oldest is reached through descendingIterator or by reversing a copy.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SpannedTextBuilder implements Appendable, CharSequence
{
    /**
     * Holds SpanEntry records with absolute positions in text; entries are only ever added, never
     * removed or shifted.
     */
    public final ArrayDeque spanStack;
    public final StringBuilder text;

    public SpannedTextBuilder() {
        this.spanStack = new ArrayDeque(8);
        this.text = new StringBuilder((CharSequence)"");
        // An empty String is not Spanned, so this call records nothing.
        this.copySpans(0, "");
    }

    // Flattens nested arrays and records every span over the given range as SPAN_EXCLUSIVE_EXCLUSIVE
    public static void pushSpans(final SpannedTextBuilder spannedTextBuilder, final Object obj, final int start, final int end) {
        // Null, whether passed directly or found inside an array, is skipped; every flattened
        // element gets the same start and end.
        if (obj == null) {
            return;
        }
        if (obj.getClass().isArray()) {
            for (final Object obj2 : (Object[])obj) {
                pushSpans(spannedTextBuilder, obj2, start, end);
            }
            return;
        }
        spannedTextBuilder.spanStack.push(new SpanEntry(start, obj, end, 33));
    }

    /**
     * Single characters add text but never spans, so existing spans keep their positions.
     */
    public final void add(final char c) {
        this.text.append(c);
    }

    @Override
    public final Appendable append(final char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(final CharSequence charSequence) {
        final StringBuilder text = this.text;
        // Spans are copied before the append, while text.length() is still the offset where the
        // new sequence will start; for example, a span at 0 to 3 appended onto 10 characters is
        // recorded at 10 to 13.
        this.copySpans(text.length(), charSequence);
        text.append(charSequence);
        return this;
    }

    @Override
    public final Appendable append(final CharSequence charSequence, final int start, final int end) {
        // Only spans of the sub-sequence are copied, with positions relative to that slice.
        final CharSequence subSequence = charSequence.subSequence(start, end);
        final StringBuilder text = this.text;
        this.copySpans(text.length(), subSequence);
        text.append(subSequence);
        return this;
    }

    @Override
    public final char charAt(final int index) {
        return this.text.charAt(index);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(final int start, final int end) {
        final StringBuilder text = this.text;
        final int length = text.length();
        List spans;
        // An empty, reversed or out-of-range request gets no spans and falls through to
        // StringBuilder.subSequence, which returns an empty sequence for equal bounds and throws
        // for reversed or out-of-bounds ones.
        if (end > start && start >= 0 && end <= length) {
            final ArrayDeque spanStack = this.spanStack;
            if (start == 0 && length == end) {
                // Whole-text slice: every span applies, and reversing the head-first copy restores
                // insertion order.
                final ArrayList list = new ArrayList(spanStack);
                Collections.reverse(list);
                spans = Collections.unmodifiableList(list);
            }
            else {
                final ArrayList list = new ArrayList(0);
                // Walks from oldest to newest, so this list is also in insertion order, matching
                // the whole-text case.
                final Iterator descendingIterator = spanStack.descendingIterator();
                while (descendingIterator.hasNext()) {
                    final SpanEntry spanEntry = (SpanEntry)descendingIterator.next();
                    final int spanStart = spanEntry.start;
                    // keep spans that start inside, end inside or cover the whole requested range
                    if (spanStart < start || spanStart >= end) {
                        final int spanEnd = spanEntry.end;
                        // For example, with a slice of 5 to 10, a span at 0 to 3 is dropped, while
                        // spans at 6 to 12 and 0 to 20 are kept.
                        if ((spanEnd > end || spanEnd <= start) && (spanStart >= start || spanEnd <= end)) {
                            continue;
                        }
                    }
                    list.add(spanEntry);
                }
                spans = Collections.unmodifiableList(list);
            }
        }
        else {
            spans = Collections.EMPTY_LIST;
        }
        if (spans.isEmpty()) {
            // No span reaches the slice, so plain text is returned and no SpannableStringBuilder
            // is allocated.
            return text.subSequence(start, end);
        }
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text.subSequence(start, end));
        final int builderLength = spannableStringBuilder.length();
        for (final SpanEntry spanEntry : (List<SpanEntry>)spans) {
            // Span start is shifted to the slice and clamped to 0, and the end is shifted and
            // clamped to the slice length. For example, a span 2 to 8 sliced at 5 to 10 becomes 0 to 3.
            final int max = Math.max(0, spanEntry.start - start);
            final int min = Math.min(builderLength, spanEntry.end - start);
            // Spans are set in list order, oldest first, each with its recorded flags.
            spannableStringBuilder.setSpan(spanEntry.span, max, min, spanEntry.flags);
        }
        return spannableStringBuilder;
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }

    public final void copySpans(final int offset, final CharSequence sequence) {
        if (sequence instanceof Spanned) {
            final Spanned spanned = (Spanned)sequence;
            final boolean reversed = spanned instanceof ReverseSpannableStringBuilder;
            // Fetches every span over the full length of the source, whatever its type.
            final Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            int length;
            if (spans != null) {
                length = spans.length;
            }
            else {
                length = 0;
            }
            if (length > 0) {
                final ArrayDeque spanStack = this.spanStack;
                // Reading from the last span to the first makes the pushes follow the same
                // oldest-to-newest order as the forward loop.
                if (reversed) {
                    // this builder hands out its spans in reverse order
                    for (int i = length - 1; i >= 0; --i) {
                        final Object obj2 = spans[i];
                        final SpannableStringBuilder builder = (SpannableStringBuilder)spanned;
                        final int spanStart = builder.getSpanStart(obj2) + offset;
                        final int spanEnd = builder.getSpanEnd(obj2) + offset;
                        final int spanFlags = builder.getSpanFlags(obj2);
                        spanStack.push(new SpanEntry(spanStart, obj2, spanEnd, spanFlags));
                    }
                }
                else {
                    for (int j = 0; j < length; ++j) {
                        final Object obj3 = spans[j];
                        final int spanStart = spanned.getSpanStart(obj3) + offset;
                        final int spanEnd = spanned.getSpanEnd(obj3) + offset;
                        final int spanFlags2 = spanned.getSpanFlags(obj3);
                        spanStack.push(new SpanEntry(spanStart, obj3, spanEnd, spanFlags2));
                    }
                }
            }
        }
    }
}
