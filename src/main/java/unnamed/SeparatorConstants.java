package unnamed;

public abstract class SeparatorConstants
{
    public static final String separator;
    public static final String separatorBlock;
    
    static {
        // The separator is "H" repeated 10 times. The block is two separators joined by a newline.
        separator = kotlin.text.s.H(10, "H");
        separatorBlock = StringFormatter.concat(SeparatorConstants.separator, "\n", SeparatorConstants.separator);
    }
}
