/*
 * Turns a digit string into an array of module flags for one of three retail barcode formats,
 * chosen by variant: 0 gives EAN-13 (95 modules), 1 gives EAN-8 (67) and any other value gives
 * UPC-E (51). Each branch accepts the contents with or without the final check digit. The short
 * form gets the computed digit joined on, and the full form has its checksum verified. The digits
 * are then checked as numeric and written left to right through appendPattern, which returns how
 * many modules it wrote, so a running position advances through guards and digit patterns.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

public final class EanWriter extends OneDimensionalWriter {
    /**
     * 0 selects EAN-13, 1 selects EAN-8 and any other value selects UPC-E; getSupportedFormats
     * uses the same mapping.
     */
    public final int variant;

    public EanWriter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final boolean[] encode(String contents) {
        switch(variant) {
            case 0: {
                int length = contents.length();
                // A 12-digit input gets its check digit computed, and a 13-digit input is
                // verified. A failed checksum throws IllegalArgumentException directly, while a
                // FormatException from the check goes to ErrorThrowers.illegalArgument. Any other
                // length is reported with that length.
                if (length != 12) {
                    if (length == 13) {
                        try {
                            if (!BarcodeUtils.isValidChecksum(contents)) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException e) {
                            ErrorThrowers.illegalArgument("Illegal contents");
                            return null;
                        }
                    } else {
                        ErrorThrowers.illegalArgument(StringFormatter.concatIntAndString(
                                length,
                                "Requested contents should be 12 or 13 digits long, but got "
                        ));
                        return null;
                    }
                } else {
                    int checkDigit;
                    try {
                        checkDigit = BarcodeUtils.computeChecksum(contents);
                    } catch (FormatException e) {
                        throw new IllegalArgumentException(e);
                    }

                    contents = StringFormatter.concatIntAndString(checkDigit, contents);
                }

                OneDimensionalWriter.checkNumeric(contents);
                // The first digit gets no pattern of its own; it picks a 6-bit mask from
                // FIRST_DIGIT_PARITIES that decides which of the next six digits use the alternate
                // pattern set.
                int firstDigit = Character.digit(contents.charAt(0), 10);
                int parities = EanPatterns.FIRST_DIGIT_PARITIES[firstDigit];
                // 95 = 3 (start guard) + 6×7 (left digits) + 5 (middle guard) + 6×7 (right digits)
                // + 3 (end guard) in the EAN-13 layout.
                boolean[] result = new boolean[95];
                int pos = 0;
                int pos2 = pos + OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.START_END_GUARD, true);

                int i;
                int patternId;
                for (i = 1; i <= 6; i++) {
                    patternId = Character.digit(contents.charAt(i), 10);
                    // Digit i reads bit (6 - i), so digit 1 reads bit 5 and digit 6 reads bit 0. A
                    // set bit adds 10 to index the second half of DIGIT_AND_PARITY_PATTERNS. For
                    // example, mask 0b001011 shifts digits 3, 5 and 6 by 10.
                    if ((parities >> 6 - i & 1) == 1) {
                        patternId += 10;
                    }

                    pos2 += OneDimensionalWriter.appendPattern(result, pos2, BarcodeUtils.DIGIT_AND_PARITY_PATTERNS[patternId], false);
                }

                pos2 += OneDimensionalWriter.appendPattern(result, pos2, BarcodeUtils.MIDDLE_GUARD, false);

                // Digits 7 to 12, including the check digit, use DIGIT_PATTERNS with no parity
                // choice and the opposite start flag from the left half.
                for (i = 7; i <= 12; i++) {
                    patternId = Character.digit(contents.charAt(i), 10);
                    pos2 += OneDimensionalWriter.appendPattern(result, pos2, BarcodeUtils.DIGIT_PATTERNS[patternId], true);
                }

                // The return value is dropped because nothing follows the end guard.
                OneDimensionalWriter.appendPattern(result, pos2, BarcodeUtils.START_END_GUARD, true);
                return result;
            }
            case 1: {
                int length = contents.length();
                if (length != 7) {
                    if (length == 8) {
                        try {
                            if (!BarcodeUtils.isValidChecksum(contents)) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException e) {
                            ErrorThrowers.illegalArgument("Illegal contents");
                            return null;
                        }
                    } else {
                        ErrorThrowers.illegalArgument(StringFormatter.concatIntAndString(
                                length,
                                "Requested contents should be 7 or 8 digits long, but got "
                        ));
                        return null;
                    }
                } else {
                    int checkDigit;
                    try {
                        checkDigit = BarcodeUtils.computeChecksum(contents);
                    } catch (FormatException e) {
                        throw new IllegalArgumentException(e);
                    }

                    contents = StringFormatter.concatIntAndString(checkDigit, contents);
                }

                OneDimensionalWriter.checkNumeric(contents);
                // 67 = 3 + 4×7 + 5 + 4×7 + 3: EAN-8 has four digits on each side of the middle
                // guard.
                boolean[] result = new boolean[67];
                int pos = 0;
                pos += OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.START_END_GUARD, true);

                int patternId;
                int i;
                // EAN-8 has no parity mask, so all eight digits, including the first and the check
                // digit, are drawn as patterns.
                for (i = 0; i <= 3; i++) {
                    patternId = Character.digit(contents.charAt(i), 10);
                    pos += OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.DIGIT_PATTERNS[patternId], false);
                }

                pos += OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.MIDDLE_GUARD, false);

                for (i = 4; i <= 7; i++) {
                    patternId = Character.digit(contents.charAt(i), 10);
                    pos += OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.DIGIT_PATTERNS[patternId], true);
                }

                OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.START_END_GUARD, true);
                return result;
            }
            default: {
                int length = contents.length();
                if (length != 7) {
                    if (length == 8) {
                        try {
                            // The checksum is taken over the expandUpcE form of the contents, not
                            // over the short UPC-E digits, both when verifying an 8-digit input
                            // and when computing one for a 7-digit input.
                            if (!BarcodeUtils.isValidChecksum(EanPatterns.expandUpcE(contents))) {
                                throw new IllegalArgumentException("Contents do not pass checksum");
                            }
                        } catch (FormatException e) {
                            ErrorThrowers.illegalArgument("Illegal contents");
                            return null;
                        }
                    } else {
                        ErrorThrowers.illegalArgument(StringFormatter.concatIntAndString(
                                length,
                                "Requested contents should be 7 or 8 digits long, but got "
                        ));
                        return null;
                    }
                } else {
                    int upcChecksum;
                    try {
                        upcChecksum = BarcodeUtils.computeChecksum(EanPatterns.expandUpcE(contents));
                    } catch (FormatException e) {
                        throw new IllegalArgumentException(e);
                    }

                    contents = StringFormatter.concatIntAndString(upcChecksum, contents);
                }

                OneDimensionalWriter.checkNumeric(contents);
                // The first digit is the number system and must be 0 or 1. Any other value goes to
                // ErrorThrowers.illegalArgument, and result stays null.
                int numSys = Character.digit(contents.charAt(0), 10);
                boolean[] result = null;
                if (numSys != 0 && numSys != 1) {
                    ErrorThrowers.illegalArgument("Number system must be 0 or 1");
                } else {
                    int checkDigit = Character.digit(contents.charAt(7), 10);
                    // Neither the number system nor the check digit is drawn. Together they pick a
                    // parity mask from UPCE_PARITIES, which is read with the same bit order as in
                    // EAN-13.
                    int parities = EanPatterns.UPCE_PARITIES[numSys][checkDigit];
                    // 51 = 3 (start guard) + 6×7 (six digits) + 6 (UPCE_END_GUARD); UPC-E has no
                    // middle guard.
                    result = new boolean[51];
                    int pos = 0;
                    pos += OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.START_END_GUARD, true);

                    for (int i = 1; i <= 6; i++) {
                        int patternId = Character.digit(contents.charAt(i), 10);
                        if ((parities >> 6 - i & 1) == 1) {
                            patternId += 10;
                        }

                        pos += OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.DIGIT_AND_PARITY_PATTERNS[patternId], false);
                    }

                    OneDimensionalWriter.appendPattern(result, pos, BarcodeUtils.UPCE_END_GUARD, false);
                }
                return result;
            }
        }
    }

    @Override
    public final int getDefaultMargin() {
        // All three variants share the same default margin.
        return 9;
    }

    @Override
    public final Set getSupportedFormats() {
        switch(this.variant) {
            case 0:
                return Collections.singleton(BarcodeFormat.EAN_13);
            case 1:
                return Collections.singleton(BarcodeFormat.EAN_8);
            default:
                return Collections.singleton(BarcodeFormat.UPC_E);
        }
    }
}
