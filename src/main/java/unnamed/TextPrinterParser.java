/*
 * Prints and parses a temporal field as text supplied by the TextProvider. When no text applies,
 * it falls back to a NumberPrinterParser of width 1 to 19 with normal sign style. That number
 * parser is created on first need and cached in a volatile field that both print and parse use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.threeten.bp.format.SignStyle;
import org.threeten.bp.format.TextStyle;

public final class TextPrinterParser implements DateTimePrinterParser {
    public final TemporalField field;
    public volatile NumberPrinterParser numberParser;
    public final TextStyle textStyle;
    public final TextProvider textProvider;

    public TextPrinterParser(TemporalField temporalField, TextStyle textStyle, TextProvider textProvider) {
        this.field = temporalField;
        this.textStyle = textStyle;
        this.textProvider = textProvider;
    }

    @Override
    public final int parse(DateTimeParseContext dateTimeParseContext, CharSequence charSequence, int position) {
        int length = charSequence.length();
        // Positions from 0 up to and including the text length are accepted; anything else throws
        // IndexOutOfBoundsException.
        if (position >= 0 && position <= length) {
            // Strict parsing matches only the configured style, while lenient parsing passes a
            // null style to the provider.
            TextStyle textStyle = dateTimeParseContext.strict ? this.textStyle : null;
            Iterator textIterator = this.textProvider.getTextIterator(this.field, textStyle, dateTimeParseContext.locale);
            if (textIterator != null) {
                // The first entry whose key matches at the position wins, so a short key that
                // prefixes a longer one is taken if it comes first. On a match, the field value is
                // stored and the end position is returned.
                while (textIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) textIterator.next();
                    String key = (String) entry.getKey();
                    if (dateTimeParseContext.regionMatches(key, 0, charSequence, position, key.length())) {
                        return dateTimeParseContext.putFieldValue(this.field, (Long) entry.getValue(), position, key.length() + position);
                    }
                }
                if (dateTimeParseContext.strict) {
                    // Strict mode reports failure as the complement of the position, so position 5
                    // gives -6. Lenient mode falls through to numeric parsing instead.
                    return ~position;
                }
            }
            // fall back to parsing the value as a number
            if (this.numberParser == null) {
                this.numberParser = new NumberPrinterParser(this.field, 1, 19, SignStyle.NORMAL);
            }
            return this.numberParser.parse(dateTimeParseContext, charSequence, position);
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final boolean print(DateTimePrintContext dateTimePrintContext, StringBuilder sb) {
        Long value = dateTimePrintContext.getValue(this.field);
        // A missing field value makes print return false without writing anything.
        if (value == null) {
            return false;
        }
        String text = this.textProvider.getText(this.field, value, this.textStyle, dateTimePrintContext.locale);
        if (text == null) {
            if (this.numberParser == null) {
                this.numberParser = new NumberPrinterParser(this.field, 1, 19, SignStyle.NORMAL);
            }
            return this.numberParser.print(dateTimePrintContext, sb);
        }
        sb.append(text);
        return true;
    }

    @Override
    public final String toString() {
        // The FULL style is left out, so it prints as Text(field).
        if (this.textStyle == TextStyle.FULL) {
            return "Text(" + this.field + ")";
        }
        return "Text(" + this.field + "," + this.textStyle + ")";
    }
}
