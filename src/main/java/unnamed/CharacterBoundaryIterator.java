/*
 * Finds user-perceived character boundaries in the given text, using the JDK's character
 * BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends AnkoViewUtil {
    public final BreakIterator characterBreaks;

    public CharacterBoundaryIterator(CharSequence text) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text.toString());
        this.characterBreaks = characterInstance;
    }

    @Override
    public final int nextBoundary(int offset) {
        // Returns BreakIterator.DONE (-1) when no boundary follows offset.
        return this.characterBreaks.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        return this.characterBreaks.preceding(offset);
    }
}
