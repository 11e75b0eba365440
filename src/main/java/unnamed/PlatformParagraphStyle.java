/*
 * Immutable pair of an emoji support match mode and a font padding flag, with value-based equality
 * and a readable toString. DEFAULT and the no-argument constructor both give mode 0 with padding
 * off.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this(0, false);
    }

    /**
     * Arguments come in the order emojiSupportMatch then includeFontPadding, the reverse of the
     * field declaration order.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlatformParagraphStyle)) return false;
        
        PlatformParagraphStyle that = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != that.includeFontPadding) return false;
        return this.emojiSupportMatch == that.emojiSupportMatch;
    }

    /**
     * Combines the same two fields that equals compares, so equal styles hash alike; for padding
     * off and mode 0 the result is 1237 * 31 + 0 = 38347.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.includeFontPadding);
        result = result * 31 + Integer.hashCode(this.emojiSupportMatch);
        return result;
    }

    public String toString() {
        // The mode is shown through EmojiSupportMatch.describe rather than as a raw int.
        String emojiMatchStr = EmojiSupportMatch.describe(emojiSupportMatch);
        
        return "PlatformParagraphStyle(includeFontPadding=" + includeFontPadding + 
               ", emojiSupportMatch=" + emojiMatchStr + ")";
    }
}
