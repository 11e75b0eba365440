/*
 * Builds one shared ItemModel at class load from ItemModel.DEFAULT and a LineSpacingStyle made
 * with 0.5F.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final ItemModel defaultStyle;

    static {
        Object defaultLineSpacing = LineSpacingStyle.DEFAULT;
        // The 0.5F value is checked by LineSpacingAlignment before the style that uses it is
        // built.
        LineSpacingAlignment.validate(0.5F);
        LineSpacingStyle lineSpacingStyle = new LineSpacingStyle(0, 0.5F, 0);
        defaultStyle = ItemModel.create(ItemModel.DEFAULT, 0L, 0L, null, null, 0L, 0L, lineSpacingStyle, 15204351);
    }
}
