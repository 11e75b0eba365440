/*
 * Exposes the first endIndex characters of a CharSequence through the java.text.CharacterIterator
 * protocol. The begin index is fixed at 0, and a single mutable cursor is moved and clamped by the
 * navigation methods. Reading at endIndex, or stepping off either end, yields
 * CharacterIterator.DONE (0xFFFF) instead of throwing.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // CharacterIterator extends Cloneable, so Object.clone succeeds and the catch cannot
            // fire; the copy shares the same text but keeps its own index.
            return super.clone();
        }
        catch(CloneNotSupportedException unused_ex) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int current = this.index;
        if(current == this.endIndex) {
            return 0xFFFF;
        }
        return this.text.charAt(current);
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        int end = this.endIndex;
        // With an empty range the cursor is parked at 0 and DONE is returned, because there is no
        // last character to read.
        if(end == 0) {
            this.index = end;
            return 0xFFFF;
        }
        int lastIndex = end - 1;
        this.index = lastIndex;
        return this.text.charAt(lastIndex);
    }

    @Override
    public final char next() {
        // Stepping past the last character clamps index to endIndex. For example, with endIndex 3
        // and index 2, next sets index to 3 and returns DONE, and a further next stays at 3.
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        int end = this.endIndex;
        if(nextIndex >= end) {
            this.index = end;
            return 0xFFFF;
        }
        return this.text.charAt(nextIndex);
    }

    @Override
    public final char previous() {
        int current = this.index;
        // At the start the index is left at 0 and DONE is returned, so previous never moves the
        // cursor below the begin index.
        if(current <= 0) {
            return 0xFFFF;
        }
        int previousIndex = current - 1;
        this.index = previousIndex;
        return this.text.charAt(previousIndex);
    }

    @Override
    public final char setIndex(int position) {
        int end = this.endIndex;
        // endIndex itself is an accepted position, and current then returns DONE. Any other
        // out-of-range position goes to ThrowHelper.throwIllegalArgument, and the trailing return
        // is reached only if that helper returns.
        if(position <= end && position >= 0) {
            this.index = position;
            return this.current();
        }
        ThrowHelper.throwIllegalArgument("invalid position");
        return 0;
    }
}
