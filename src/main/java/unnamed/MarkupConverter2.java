/*
 * Turns one form Markup element into a UI item descriptor for an input field bound to a single
 * attribute key. convert reads the element's properties and its text and info-text children. It
 * then picks a validator from the markup type and wraps the key and the shared AttributeValueMap
 * in a TaggedDelegate. Finally it chooses the item class from the input type: text-like inputs,
 * unit inputs, or money inputs with labelled and info-link variants. An element with no attribute
 * key, or with an input type outside these cases, produces a DefaultWidgetDescriptor.
 */
package unnamed;

import at.syrodor.aza.immoaza.AttributeValueMap;
import at.syrodor.aza.immoaza.dto.converter.ConverterContext;
import at.syrodor.convenience.platform.WhShape;
import at.syrodor.models.aza.immo.markup.Markup;
import at.syrodor.models.aza.immo.markup.MarkupInputType;
import at.syrodor.models.aza.immo.markup.MarkupType;
import at.syrodor.models.aza.immo.markup.Properties;

public final class MarkupConverter2 implements MarkupConverter {
    public final AttributeValueMap attributeValueMap;

    public MarkupConverter2(final AttributeValueMap attributeValueMap) {
        this.attributeValueMap = attributeValueMap;
    }

    @Override
    public final PromoItem convert(final Markup markup, final ConverterContext converterContext, final ConverterCallback converterCallback) {
        final Properties prop = markup.prop();
        final String attributeKey = prop.getAttributeKey();
        // Without an attribute key, the default descriptor is returned before any other property
        // is read.
        if (attributeKey == null) {
            return new DefaultWidgetDescriptor();
        }
        final MarkupInputType.Companion companion = MarkupInputType.Companion;
        final String type = prop.getType();
        final MarkupInputType value = companion.fromValue(type);
        Boolean value2;
        // A missing required flag counts as not required.
        if ((value2 = prop.getRequired()) == null) {
            value2 = false;
        }
        final boolean booleanValue = value2;
        // XOR with true flips readOnly, so b is true exactly when the field is editable.
        final boolean b = prop.isReadOnly() ^ true;
        Integer n;
        // A missing maxLength defaults to 1800.
        if ((n = prop.getMaxLength()) == null) {
            n = 1800;
        }
        final int intValue = n;
        final String labelFromTextChildren = markup.getLabelFromTextChildren();
        final String placeholderFromTextChildren = markup.getPlaceholderFromTextChildren();
        final String unitFromTextChildren = markup.getUnitFromTextChildren();
        final String hintFromTextChildren = markup.getHintFromTextChildren();
        final String actionTextFromInfoTextChild = markup.getActionTextFromInfoTextChild();
        final String valueFromInfoTextChild = markup.getValueFromInfoTextChild();
        final String iconUrlFromInfoTextChild = markup.getIconUrlFromInfoTextChild();
        final String urlFromInfoTextChild = markup.getUrlFromInfoTextChild();
        final AttributeValueMap attributeValueMap = this.attributeValueMap;
        final Properties prop2 = markup.prop();
        final String attributeKey2 = prop2.getAttributeKey();
        FieldValidator validator;
        if (attributeKey2 == null) {
            validator = new ConstantValidator(5);
        }
        else {
            // SELECT markups get an AttributeValidator with mode 1, and every other markup type
            // gets mode 0. Both use the same required default of false.
            switch (markup.getType()) {
                default: {
                    final Boolean required = prop2.getRequired();
                    validator = new AttributeValidator(required != null ? required : false, attributeKey2, attributeValueMap, 0);
                    break;
                }
                case SELECT: {
                    final Boolean required = prop2.getRequired();
                    validator = new AttributeValidator(required != null ? required : false, attributeKey2, attributeValueMap, 1);
                    break;
                }
            }
        }
        // This one delegate, keyed by attributeKey over the shared value map, is handed to
        // whichever item variant is built below.
        final TaggedDelegate taggedDelegate = new TaggedDelegate(attributeKey, attributeValueMap);
        // Each missing label, placeholder, unit or hint text is replaced by an empty string before
        // it reaches any item constructor.
        final String emptyText = "";
        switch (value) {
            case TEXT:
            case INTEGER:
            case EMAIL:
            case URL:
            case PHONE:
            case FLOAT:
            // Text-like inputs use the context's shape and carry label, placeholder and hint, but
            // no unit.
            case ALPHANUM: {
                return new MarkupFieldItem(taggedDelegate, validator, value, intValue, (labelFromTextChildren == null) ? "" : labelFromTextChildren, (placeholderFromTextChildren == null) ? "" : placeholderFromTextChildren, (hintFromTextChildren != null) ? hintFromTextChildren : "", converterContext.getShape(), booleanValue, b, attributeKey);
            }
            // Unit inputs take the unit text in place of the label and pass no hint. The leading
            // false is the flag that a labelled MONEY field sets to true.
            case UNIT_INTEGER:
            case UNIT_FLOAT: {
                return new MarkupTextField(false, taggedDelegate, validator, value, intValue, (unitFromTextChildren == null) ? "" : unitFromTextChildren, (placeholderFromTextChildren == null) ? emptyText : placeholderFromTextChildren, converterContext.getShape(), booleanValue, b, attributeKey);
            }
            case MONEY: {
                // A labelled MONEY field is wrapped in a LabeledItem that holds the label. Its
                // inner field uses WhShape.BOTTOM instead of the context shape and sets the
                // leading flag to true.
                if (labelFromTextChildren != null) {
                    return new LabeledItem(labelFromTextChildren, new MarkupTextField(true, taggedDelegate, validator, value, intValue, (unitFromTextChildren == null) ? emptyText : unitFromTextChildren, (placeholderFromTextChildren != null) ? placeholderFromTextChildren : "", (hintFromTextChildren != null) ? hintFromTextChildren : "", WhShape.BOTTOM, booleanValue, b, attributeKey), attributeKey);
                }
                // When TextChecks.isPresent accepts the info URL, the field also gets the info
                // child's action text, value, icon and URL. It also gets the callback's primary
                // object cast to ScreenContract, and that cast throws if the object is of another
                // type.
                if (TextChecks.isPresent(urlFromInfoTextChild)) {
                    return new MarkupTextFieldWithInfo(taggedDelegate, validator, value, intValue, (unitFromTextChildren == null) ? emptyText : unitFromTextChildren, (placeholderFromTextChildren == null) ? emptyText : placeholderFromTextChildren, (hintFromTextChildren == null) ? emptyText : hintFromTextChildren, converterContext.getShape(), booleanValue, b, attributeKey, actionTextFromInfoTextChild, valueFromInfoTextChild, iconUrlFromInfoTextChild, urlFromInfoTextChild, (ScreenContract)converterCallback.primary);
                }
                // An unlabelled MONEY field without an accepted info URL falls back to the unit
                // text field, this time with the hint.
                return new MarkupTextField(false, taggedDelegate, validator, value, intValue, (unitFromTextChildren == null) ? emptyText : unitFromTextChildren, (placeholderFromTextChildren == null) ? emptyText : placeholderFromTextChildren, (hintFromTextChildren != null) ? hintFromTextChildren : "", converterContext.getShape(), booleanValue, b, attributeKey);
            }
            // Any input type not listed above yields the default descriptor.
            default: {
                return new DefaultWidgetDescriptor();
            }
        }
    }
}
