/*
 * Converts a text markup node into a view item chosen from the node's text type. TITLE produces a
 * labeled item that pairs the value with the hint text of the first HINT child. HINT produces a
 * hint view, and every other type produces a default descriptor. A missing value or hint becomes
 * an empty string.
 */
package unnamed;

import at.syrodor.aza.immoaza.dto.converter.ConverterContext;
import at.syrodor.models.aza.immo.markup.Markup;
import at.syrodor.models.aza.immo.markup.MarkupType;
import at.syrodor.models.aza.immo.markup.Properties;
import at.syrodor.models.aza.immo.markup.TextType;

public final class MarkupTextConverter implements MarkupConverter {
    @Override
    public final PromoItem convert(Markup markup, ConverterContext context, ConverterCallback callback) {
        // getClass makes a null context fail here, although the conversion does not otherwise use
        // it.
        context.getClass();
        TextType fromValue = TextType.Companion.fromValue(markup.prop().getType());
        String value = markup.prop().getValue();
        if (value == null) {
            value = "";
        }
        Object obj = null;
        String obj2 = "";
        // Only the first child that is a TEXT node of type HINT counts; later hint children are
        // ignored.
        for (Markup markup2 : markup.getChildren()) {
            if (markup2.getType() == MarkupType.TEXT && TextType.Companion.fromValue(markup2.prop().getType()) == TextType.HINT) {
                obj = markup2;
                break;
            }
        }
        Markup markup3 = (Markup) obj;
        if (markup3 != null) {
            Properties prop = markup3.prop();
            if (prop != null) {
                String hintValue = prop.getValue();
                if (hintValue != null) {
                    obj2 = hintValue;
                }
            }
        }
        switch (fromValue) {
            case TITLE:
                return new LabeledValueItem(value, obj2);
            case HINT:
                return new HintMarkupView(value);
            default:
                return new DefaultWidgetDescriptor();
        }
    }
}
