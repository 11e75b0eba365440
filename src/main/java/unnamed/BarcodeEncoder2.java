/*
 * Encodes text as a one-dimensional barcode, returned as a boolean array where true is a bar
 * module and false a space. The format field picks the symbology at construction: 0 produces ITF
 * with interleaved digit pairs, 1 produces Code 39 and any other value produces Code 93, and
 * getSupportedWriteFormats reports the matching BarcodeFormat. ITF and Code 39 build modules from
 * width lists through the inherited appendBars. Code 93 writes nine-module bit patterns with
 * appendPattern and adds two checksum characters from computeChecksum. Each mode caps content at
 * 80 characters, for Code 39 and Code 93 after any full-ASCII expansion.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

public final class BarcodeEncoder2 extends LinearBarcodeWriter {
    /**
     * Start and end guards for ITF, 4 and 5 modules wide; together they make up the +9 in the ITF
     * array size.
     */
    public static final int[] startPattern = {1, 1, 1, 1};
    public static final int[] endPattern = {3, 1, 1};
    /**
     * Five widths per digit, indexed by digit value; each row sums to 9 modules, and in a pair one
     * digit supplies bar widths while the other supplies space widths.
     */
    public static final int[][] digitPatterns = {{1, 1, 3, 3, 1}, {3, 1, 1, 1, 3}, {1, 3, 1, 1, 3}, {3, 3, 1, 1, 1},
            {1, 1, 3, 1, 3}, {3, 1, 3, 1, 1}, {1, 3, 3, 1, 1}, {1, 1, 1, 3, 3}, {3, 1, 1, 3, 1}, {1, 3, 1, 3, 1}};
    /**
     * Symbology selector: 0 for ITF, 1 for Code 39, anything else for Code 93.
     */
    public final int format;

    public BarcodeEncoder2(int format) {
        super();
        this.format = format;
    }

    @Override
    public final boolean[] encode(String contents) {
        boolean[] result = null;
        switch (this.format) {
            case 0: {
                int length = contents.length();
                // ITF encodes digits in pairs, so an odd-length input goes to ThrowHelper; the
                // return after it is reached only if that call returns.
                if (length % 2 != 0) {
                    ThrowHelper.throwIllegalArgument("The length of the input should be even");
                    return result;
                }
                if (length > 80) {
                    ThrowHelper.throwIllegalArgument(StringFormatter.prefixNumber(length, "Requested contents should be less than 80 digits long, but got "));
                    return result;
                }
                LinearBarcodeWriter.checkNumeric(contents);
                // Each digit takes 9 modules and the guards take 9 more, so ten digits need 99
                // elements.
                result = new boolean[length * 9 + 9];
                int pos = LinearBarcodeWriter.appendBars(result, 0, startPattern, true);
                for (int i = 0; i < length; i += 2) {
                    int firstDigit = Character.digit(contents.charAt(i), 10);
                    int secondDigit = Character.digit(contents.charAt(i + 1), 10);
                    int[] encoding = new int[10];
                    for (int j = 0; j < 5; j++) {
                        // Even slots take the first digit's widths as bars and odd slots take the
                        // second digit's widths as spaces; for "12" the widths are
                        // 3,1,1,3,1,1,1,1,3,3.
                        int index = j * 2;
                        int[][] patterns = digitPatterns;
                        encoding[index] = patterns[firstDigit][j];
                        encoding[index + 1] = patterns[secondDigit][j];
                    }
                    // The return value of appendBars is added to pos, so it serves as the count of
                    // modules written.
                    pos += LinearBarcodeWriter.appendBars(result, pos, encoding, true);
                }
                LinearBarcodeWriter.appendBars(result, pos, endPattern, true);
                return result;
            }
            case 1: {
                int length = contents.length();
                if (length > 80) {
                    ThrowHelper.throwIllegalArgument(StringFormatter.prefixNumber(length, "Requested contents should be less than 80 digits long, but got "));
                    return result;
                }
                for (int i = 0; i < length; i++) {
                    // The first character outside the 43-character basic set converts the whole
                    // string to full-ASCII shift pairs, and the break ends the scan; a string of
                    // only basic characters is encoded as given.
                    if ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i)) < 0) {
                        // Not in the basic character set: switch to extended (full ASCII) mode
                        int originalLength = contents.length();
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < originalLength; j++) {
                            char c = contents.charAt(j);
                            // NUL becomes "%U"; space, '.' and '-' stay as they are, since they
                            // are already in the basic set.
                            if (c != 0) {
                                if (c != ' ' && c != '.' && c != '-') {
                                    if (c == '@') {
                                        sb.append("%V");
                                    } else if (c == '`') {
                                        sb.append("%W");
                                    } else if (c <= 26) {
                                        sb.append('$');
                                        sb.append((char) (c + 64));
                                    } else if (c < ' ') {
                                        sb.append('%');
                                        sb.append((char) (c + 38));
                                    } else if (c > ',' && c != '/' && c != ':') {
                                        if (c <= '9') {
                                            sb.append(c);
                                        } else if (c <= '?') {
                                            sb.append('%');
                                            sb.append((char) (c + 11));
                                        } else if (c <= 'Z') {
                                            sb.append(c);
                                        } else if (c <= '_') {
                                            sb.append('%');
                                            sb.append((char) (c - 16));
                                        } else if (c <= 'z') {
                                            // Lowercase letters become '+' plus the uppercase
                                            // letter, so 'a' gives "+A".
                                            sb.append('+');
                                            sb.append((char) (c - 32));
                                        } else if (c <= 127) {
                                            sb.append('%');
                                            sb.append((char) (c - 43));
                                        } else {
                                            // Characters above 127 have no expansion and end
                                            // encoding with an exception.
                                            throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + contents.charAt(j) + "'");
                                        }
                                    } else {
                                        sb.append('/');
                                        sb.append((char) (c + 32));
                                    }
                                } else {
                                    sb.append(c);
                                }
                            } else {
                                sb.append("%U");
                            }
                        }
                        contents = sb.toString();
                        length = contents.length();
                        // Expansion can double the length, so the 80-character limit is checked
                        // again on the expanded string.
                        if (length > 80) {
                            ThrowHelper.throwIllegalArgument(StringFormatter.wrapNumber(length, "Requested contents should be less than 80 digits long, but got ", " (extended full ASCII mode)"));
                            return result;
                        }
                        break;
                    }
                }
                int[] widths = new int[9];
                // Sized at 13 modules per character plus 25 for the two framing patterns and the
                // gap after the first one; this holds only when every 9-element pattern has three
                // wide elements, which makes 12 modules.
                result = new boolean[length * 13 + 25];
                // The same pattern 148 frames the content at both ends.
                fillWidths(widths, 148);
                int pos = LinearBarcodeWriter.appendBars(result, 0, widths, true);
                // A one-module space follows the start pattern and each character.
                int[] gap = {1};
                pos = LinearBarcodeWriter.appendBars(result, pos, gap, false) + pos;
                for (int i = 0; i < length; i++) {
                    // After any expansion every character is in the basic set, so indexOf gives a
                    // valid index into Code39Patterns.characterEncodings.
                    int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(contents.charAt(i));
                    fillWidths(widths, Code39Patterns.characterEncodings[index]);
                    int afterChar = LinearBarcodeWriter.appendBars(result, pos, widths, true) + pos;
                    pos = LinearBarcodeWriter.appendBars(result, afterChar, gap, false) + afterChar;
                }
                fillWidths(widths, 148);
                LinearBarcodeWriter.appendBars(result, pos, widths, true);
                return result;
            }
            default: {
                int length = contents.length();
                StringBuilder sb = new StringBuilder(length * 2);
                // Maps each character to one or two symbols, using the four shift symbols 'a' to
                // 'd' that follow '%' in the Code 93 alphabet; code 1 gives "aA", ',' gives "cL"
                // and 'a' gives "dA".
                for (int i = 0; i < length; i++) {
                    char c = contents.charAt(i);
                    if (c == 0) {
                        sb.append("bU");
                    } else if (c <= 26) {
                        sb.append('a');
                        sb.append((char) (c + 64));
                    } else if (c <= 31) {
                        sb.append('b');
                        sb.append((char) (c + 38));
                    } else if (c == ' ' || c == '$' || c == '%' || c == '+') {
                        sb.append(c);
                    } else if (c <= ',') {
                        sb.append('c');
                        sb.append((char) (c + 32));
                    } else if (c <= '9') {
                        sb.append(c);
                    } else if (c == ':') {
                        sb.append("cZ");
                    } else if (c <= '?') {
                        sb.append('b');
                        sb.append((char) (c + 11));
                    } else if (c == '@') {
                        sb.append("bV");
                    } else if (c <= 'Z') {
                        sb.append(c);
                    } else if (c <= '_') {
                        sb.append('b');
                        sb.append((char) (c - 16));
                    } else if (c == '`') {
                        sb.append("bW");
                    } else if (c <= 'z') {
                        sb.append('d');
                        sb.append((char) (c - 32));
                    } else if (c <= 127) {
                        sb.append('b');
                        sb.append((char) (c - 43));
                    } else {
                        // Characters above 127 are handed to ThrowHelper, and encoding stops.
                        ThrowHelper.throwIllegalArgument(CharFormatter.wrap("Requested content contains a non-encodable character: '", "'", c));
                        return result;
                    }
                }
                String extended = sb.toString();
                int extendedLength = extended.length();
                if (extendedLength > 80) {
                    ThrowHelper.throwIllegalArgument(StringFormatter.prefixNumber(extendedLength, "Requested contents should be less than 80 digits long after converting to extended encoding, but got "));
                    return result;
                }
                // Nine modules per symbol for the start, the content, two checksums and the stop,
                // plus one final bar, so three content symbols need 64 elements.
                result = new boolean[(extended.length() + 4) * 9 + 1];
                appendPattern(result, 0, Code93Patterns.asteriskEncoding);
                int pos = 9;
                for (int i = 0; i < extendedLength; i++) {
                    int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(extended.charAt(i));
                    appendPattern(result, pos, Code93Patterns.characterEncodings[index]);
                    pos += 9;
                }
                // The first checksum weights positions from the right with 1 to 20; the second
                // covers the content plus the first checksum character with weights 1 to 15.
                int firstChecksum = computeChecksum(20, extended);
                int[] encodings = Code93Patterns.characterEncodings;
                appendPattern(result, pos, encodings[firstChecksum]);
                appendPattern(result, pos + 9, encodings[computeChecksum(15, new StringBuilder(extended).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(firstChecksum)).toString())]);
                appendPattern(result, pos + 18, Code93Patterns.asteriskEncoding);
                // A closing single bar after the stop pattern; pos + 27 is the last index of the
                // array.
                result[pos + 27] = true;
                return result;
            }
        }
    }

    @Override
    public final Set getSupportedWriteFormats() {
        // 0 reports ITF, 1 Code 39 and every other value Code 93, matching the branches of encode.
        return (Set) (this.format != 0 ? this.format != 1 ? Collections.singleton(BarcodeFormat.CODE_93) : Collections.singleton(BarcodeFormat.CODE_39) : Collections.singleton(BarcodeFormat.ITF));
    }

    /**
     * Writes the nine low bits of pattern as modules from bit 8 down to bit 0, true for a set bit,
     * so pattern 257 gives a bar, seven spaces and a bar; target needs at least pos + 9 elements.
     */
    public static void appendPattern(boolean[] target, int pos, int pattern) {
        for (int i = 0; i < 9; i++) {
            target[pos + i] = (pattern & (1 << (8 - i))) != 0;
        }
    }

    /**
     * Adds each character's alphabet index times a weight that starts at 1 on the rightmost
     * character and rises by one up to maxWeight before wrapping to 1, then takes the total modulo
     * 47; for "AB" with maxWeight 2 or more, 11×1 + 10×2 = 31.
     */
    public static int computeChecksum(int maxWeight, String text) {
        int length = text.length();
        int weight = 1;
        int total = 0;
        for (int i = length - 1; i >= 0; i--) {
            total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(text.charAt(i)) * weight;
            int nextWeight = weight + 1;
            weight = nextWeight > maxWeight ? 1 : nextWeight;
        }
        return total % 47;
    }

    /**
     * Turns the nine low bits of pattern into widths, most significant first, 2 for a set bit and
     * 1 for a clear one, so pattern 257 yields 2,1,1,1,1,1,1,1,2; the array is overwritten in
     * place and reused for every character.
     */
    public static void fillWidths(int[] widths, int pattern) {
        for (int i = 0; i < 9; i++) {
            widths[i] = (pattern & (1 << (8 - i))) == 0 ? 1 : 2;
        }
    }
}
