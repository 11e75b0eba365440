/*
 * Builds the separator string once: "H" repeated ten times, and a block of two separators joined
 * by a newline, 21 characters in all.
 */
package unnamed;

public abstract class SeparatorConstants
{
    public static final String separator;
    public static final String separatorBlock;
    
    static {
        separator = kotlin.text.StringsKt.repeat("H", 10);
        separatorBlock = SeparatorConstants.separator + "\n" + SeparatorConstants.separator;
    }
}
