/*
 * The constructor picks one regex per variant, and isAcceptable requires the whole text to match
 * it.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Filter that only accepts text fully matching the pattern chosen by its variant.
 */
public final class PatternInputFilter extends TextValidatingFilter {
    public final Pattern pattern;
    public final int variant;

    public  PatternInputFilter(int variant) {
        this.variant = variant;
        switch(variant) {
            // Variant 0 and any variant other than 1 to 4 accept only word characters (letters,
            // digits and underscore), including empty text.
            default:
                this.pattern = Pattern.compile("\\w*");
                break;
            case 1:
                // Optional integer without a leading zero, then an optional comma or dot followed
                // by any digits; "12,5" and "." pass, while "012" fails.
                this.pattern = Pattern.compile("(([1-9][0-9]*)|0)?([,.][0-9]*)?");
                break;
            case 2:
                // At most two digits after the separator, so "3.14" passes and "3.141" fails; the
                // separator itself is optional, so "012" passes here.
                this.pattern = Pattern.compile("(([1-9][0-9]*)|0)?([,.]?[0-9]{0,2})");
                break;
            case 3:
                // Digits only, with empty text allowed.
                this.pattern = Pattern.compile("[0-9]*");
                break;
            case 4:
                this.pattern = Pattern.compile("[0-9]*");
        }
    }

    @Override
    public final boolean isAcceptable(StringBuilder text){
        // Every branch runs the same full match, so only the pattern chosen in the constructor
        // matters; empty text passes in every variant.
        switch(variant) {
            case 0:
                return this.pattern.matcher(text).matches();
            case 1:
                return this.pattern.matcher(text).matches();
            case 2:
                return this.pattern.matcher(text).matches();
            case 3:
                return this.pattern.matcher(text).matches();
            default:
                return this.pattern.matcher(text).matches();
        }
    }
}
