/*
 * Converts a TextModel into a TextConfig. Text and max lines are copied directly, while alignment,
 * colour and style are translated between enums by constant name.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.text.TextAlignmentType;
import at.syrodor.designsystem.text.TextStyleType;
import at.syrodor.models_new.common.widget.ColorModelType;

public final class TextWidgetMapper implements TextModelMapper {
    @Override
    public final Object map(Object o) {
        TextModel data = (TextModel) o;
        ColorType colorType;
        String name;
        String text = data.getText();
        // valueOf throws IllegalArgumentException when the name has no counterpart in the target
        // enum.
        TextAlignmentType alignmentType = TextAlignmentType.valueOf(data.getTextAlignment().name());
        ColorModelType textColor = data.getTextColor();
        // A missing colour maps to null rather than being translated.
        if (textColor != null && (name = textColor.name()) != null) {
            colorType = ColorType.valueOf(name);
        } else {
            colorType = null;
        }
        TextStyleType styleType = TextStyleType.valueOf(data.getTextStyle().name());
        int maxLines = data.getMaxLines();
        return new TextConfig(text, alignmentType, colorType, styleType, maxLines);
    }
}
