/*
 * Wraps text in Unicode bidirectional control marks so that it reads in the right order inside
 * surrounding text whose base direction is given by isRtl. unicodeWrap guesses the text's own
 * direction with a first-strong heuristic. It then consults getEntryDirection and
 * getExitDirection, which scan Character directionality classes while tracking embedding depth, to
 * choose the mark placed before and after the text. Text whose direction differs from the context
 * is also enclosed in an embedding.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM_STRING;
    public static final BidiFormatter LTR_FORMATTER;
    public static final String RLM_STRING;
    public static final BidiFormatter RTL_FORMATTER;
    /**
     * True for a right-to-left context: RLM replaces LRM as the boundary mark, and left-to-right
     * text gets embedded.
     */
    public final boolean isRtl;

    public BidiFormatter(boolean isRtl) {
        TextDirectionHeuristicImpl defaultHeuristic = TextDirectionHeuristics.LTR;
        this.isRtl = isRtl;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when the entry direction is unknown.
    public static int getEntryDirection(CharSequence charSequence) {
        BidiBackwardIterator bidiBackwardIterator = new BidiBackwardIterator(charSequence);
        // Scans forward by hand from index 0. A surrogate pair is read as one code point; chars
        // below U+0700 take their class from the iterator's table, others from
        // Character.getDirectionality.
        bidiBackwardIterator.index = 0;
        // Values 0, 1, 2 and 9 are the Character classes L, R, AL and BN, and 14 to 18 are LRE,
        // LRO, RLE, RLO and PDF. A neutral at depth 0 leaves firstNonEmptyLevel at 0, so the loop
        // keeps going past it.
        int firstNonEmptyLevel = 0;
        int lastEmbeddingDirection = 0;
        int embeddingLevel = 0;
        while (bidiBackwardIterator.index < bidiBackwardIterator.length && firstNonEmptyLevel == 0) {
            CharSequence text = bidiBackwardIterator.text;
            bidiBackwardIterator.lastChar = text.charAt(bidiBackwardIterator.index);
            byte directionality;
            if (Character.isHighSurrogate(bidiBackwardIterator.lastChar)) {
                int codePoint = Character.codePointAt(text, bidiBackwardIterator.index);
                bidiBackwardIterator.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiBackwardIterator.index++;
                char lastChar = bidiBackwardIterator.lastChar;
                if (lastChar < '\u0700') {
                    directionality = BidiBackwardIterator.DIRECTIONALITY_TABLE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // A strong character at depth 0 decides the result at once; inside an embedding it
            // only stops the scan. Example: for U+202B then 'a', the RLE sets depth 1 and
            // lastEmbeddingDirection 1, 'a' stops the loop, and the method returns 1.
            if (directionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                firstNonEmptyLevel = embeddingLevel;
            } else if (directionality == 1 || directionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                firstNonEmptyLevel = embeddingLevel;
            } else if (directionality != 9) {
                switch (directionality) {
                    case 14:
                    case 15:
                        embeddingLevel++;
                        lastEmbeddingDirection = -1;
                        break;
                    case 16:
                    case 17:
                        embeddingLevel++;
                        lastEmbeddingDirection = 1;
                        break;
                    case 18:
                        embeddingLevel--;
                        lastEmbeddingDirection = 0;
                        break;
                    default:
                        firstNonEmptyLevel = embeddingLevel;
                        break;
                }
            }
        }
        // Text with no content inside an embedding and no strong character at depth 0, such as an
        // empty string, gives 0.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        if (lastEmbeddingDirection != 0) {
            return lastEmbeddingDirection;
        }
        // The innermost embedding was closed by a PDF, so this walks back to the initiator that
        // opened depth firstNonEmptyLevel. A PDF met backwards reopens a level.
        while (bidiBackwardIterator.index > 0) {
            switch (bidiBackwardIterator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when the exit direction is unknown.
    public static int getExitDirection(CharSequence charSequence) {
        BidiBackwardIterator bidiBackwardIterator = new BidiBackwardIterator(charSequence);
        // Walks backward from the end, so a PDF deepens the level and an initiator leaves it.
        // Example: for 'a', U+202B, 'b', U+202C, the PDF sets depth 1, 'b' records 1, and the RLE
        // at depth 1 returns 1.
        bidiBackwardIterator.index = bidiBackwardIterator.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (bidiBackwardIterator.index > 0) {
            byte previousDirectionality = bidiBackwardIterator.previousDirectionality();
            if (previousDirectionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (previousDirectionality == 1 || previousDirectionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (previousDirectionality != 9) {
                switch (previousDirectionality) {
                    case 14:
                    case 15:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = embeddingLevel;
                        }
                        break;
                }
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRST_STRONG_LTR;
        // Null input gives null, not an empty builder.
        if (charSequence == null) {
            return null;
        }
        // True means the first-strong heuristic found the text right-to-left; that result also
        // selects the fixed heuristic used for the marks.
        boolean check = textDirectionHeuristicImpl.g(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean check2 = (check ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).g(charSequence.length(), charSequence);
        String str = LRM_STRING;
        String str2 = RLM_STRING;
        // LRM is added in a left-to-right context when the heuristic result or the entry direction
        // is right-to-left. RLM is added in a right-to-left context when the heuristic result is
        // false or the entry direction is left-to-right. Otherwise nothing is added.
        if (this.isRtl || (!check2 && getEntryDirection(charSequence) != 1)) {
            if (this.isRtl && (!check2 || getEntryDirection(charSequence) == -1)) {
                str = str2;
            } else {
                str = "";
            }
        }
        spannableStringBuilder.append(str);
        // Opposite-direction text is enclosed in RLE (U+202B) or LRE (U+202A) and closed by PDF
        // (U+202C).
        if (check != this.isRtl) {
            spannableStringBuilder.append(check ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean check3 = (check ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).g(charSequence.length(), charSequence);
        str = LRM_STRING;
        // The trailing mark follows the same rule, using the exit direction instead of the entry
        // direction.
        if (this.isRtl || (!check3 && getExitDirection(charSequence) != 1)) {
            if (this.isRtl && (!check3 || getExitDirection(charSequence) == -1)) {
                str = str2;
            } else {
                str = "";
            }
        }
        spannableStringBuilder.append(str);
        return spannableStringBuilder;
    }

    static {
        // LRM is U+200E and RLM is U+200F; the two shared formatters cover each context direction.
        TextDirectionHeuristicImpl textDirectionHeuristicImpl = TextDirectionHeuristics.FIRST_STRONG_LTR;
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        LTR_FORMATTER = new BidiFormatter(false);
        RTL_FORMATTER = new BidiFormatter(true);
    }
}
