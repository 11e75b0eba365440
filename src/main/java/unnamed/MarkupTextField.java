/*
 * A markup form field whose title text and view depend on which constructor built it. Kind 0 comes
 * from the constructor taking a TaggedDelegate and kind 1 from the one taking a ValueMatcher;
 * getTitle and createView both switch on that kind.
 */
package unnamed;

import android.content.Context;

import at.syrodor.convenience.platform.WhShape;
import at.syrodor.models.aza.immo.markup.MarkupInputType;

public final class MarkupTextField extends AbstractMarkupField {

    public final int kind;

    public final boolean required;

    public MarkupTextField(boolean required, TaggedDelegate valueHolder, Validatable validatable, MarkupInputType type, int order, String label, String hint, String description, WhShape shape, boolean enabled, boolean editable, String value) {
        super(valueHolder, validatable, type, order, label, hint, description, shape, enabled, editable, value);
        this.kind = 0;
        this.required = required;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        switch (this.kind) {
            case 0:
                // Label, a space, then the value: label "Size" and value "80" give "Size 80",
                // passed through PromoItem.toSmallText.
                return PromoItem.toSmallText(new StringBuilder(this.label).append(" ").append(this.valueHolder.getValue()).toString());
            default:
                // Value first, with no space: value "80" and label "m²" give "80m²".
                return PromoItem.toSmallText(this.valueHolder.getValue() + this.label);
        }
    }

    public MarkupTextField(boolean required, ValueMatcher valueHolder, Validatable validatable, MarkupInputType type, int order, String label, String hint, WhShape shape, boolean enabled, boolean editable, String value) {
        // This variant has no description parameter and passes an empty string in its place.
        super(valueHolder, validatable, type, order, label, hint, "", shape, enabled, editable, value);
        this.kind = 1;
        this.required = required;
    }

    @Override
    public final FormFieldBase createView(Context context) {
        switch (this.kind) {
            // Kind 0 gets an EditTextFieldView and kind 1 a TextFieldWithLabel, each given this
            // field.
            case 0:
                return new EditTextFieldView(context, this);
            default:
                return new TextFieldWithLabel(context, this);
        }
    }
}
