/*
 * Walks a CharSequence backwards one code point at a time and returns each one's Unicode
 * directionality. The caller must set index before calling previousDirectionality, which reads the
 * char before index, records it in lastChar and moves index back; a static table caches results
 * for chars below 1792.
 */
package unnamed;

public final class BidiBackwardIterator {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    public int index;
    public char lastChar;
    public final int length;
    public final CharSequence text;

    public BidiBackwardIterator(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public final byte previousDirectionality() {
        char charAt = this.text.charAt(this.index - 1);
        this.lastChar = charAt;
        boolean isLowSurrogate = Character.isLowSurrogate(charAt);
        byte b5 = 0;
        // A low surrogate is paired by codePointBefore with a preceding high surrogate, so index
        // steps back two; a lone low surrogate steps back one. Index 0 makes charAt throw.
        if (isLowSurrogate) {
            int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        int i = this.index - 1;
        this.index = i;
        if (charAt < 1792) {
            b5 = DIRECTIONALITY_TABLE[charAt];
        } else {
            b5 = Character.getDirectionality(charAt);
        }
        return b5;
    }
}
