/*
 * Mutable matching state for one owner: a state code starting at 1, the last code point and type,
 * a packed flags word and a count. reset() restores the starting values but leaves lastCodePoint
 * and pending unchanged.
 */
package unnamed;

public final class EmojiMatcherState {
    public final EmojiSource owner;
    public int state = 1;
    public int lastCodePoint;
    public int lastType = -1;
    public FontBufferHolder pending;
    public long flags;
    public int count;

    public EmojiMatcherState(EmojiSource owner) {
        this.owner = owner;
    }

    public final boolean hasSequence() {
        // Bits 16 to 31 of flags decide this.
        return ((this.flags >>> 16) & 65535L) != 0L;
    }

    public final void reset() {
        this.state = 1;
        this.lastType = -1;
        this.flags = 0L;
        this.count = 0;
    }

    public final boolean isEmojiPresentation() {
        if (!this.hasSequence()) {
            return false;
        }
        // Once hasSequence holds, bit 48 set is enough for a true result.
        boolean hasZwj = ((this.flags >>> 48) & 1L) != 0L;
        if (hasZwj) {
            return true;
        }
        return this.lastCodePoint == 65039;
    }
}
