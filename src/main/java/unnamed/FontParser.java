/*
 * Shared name options for the four JSON keys fFamily, fName, fStyle and ascent.
 */
package unnamed;

public abstract class FontParser {

    public static final JsonNameOptions FONT_KEYS = JsonNameOptions.of("fFamily", "fName",
            "fStyle", "ascent");
}
