package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import at.syrodor.convenience.platform.WhShape;
import at.syrodor.models.aza.immo.markup.MarkupInputType;

/**
 * Markup form field shown as a bold, smaller label followed by its value.
 */
public final class MarkupFieldItem extends AbstractMarkupField {
    public MarkupFieldItem(ValueMatcher validator, Validatable valueHolder, MarkupInputType inputType, int order, String label, String hint, String rawHint, WhShape style, boolean visibleAlways, boolean addColonAsSuffix, String option) {
        super(validator, valueHolder, inputType, order, label, hint, rawHint, style, visibleAlways, addColonAsSuffix, option);
    }

    @Override
    public CharSequence getDisplayText(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String label = this.label;
        // An empty label falls back to the hint, and ": " is appended either way, so an empty hint
        // still gives ": ".
        ContentBlockAlt.appendStyled(builder, (label.length() <= 0 ? this.hint : label).concat(": "), ViewHelper.createBoldSpan(), new RelativeSizeSpan(0.8f));
        String s = this.valueHolder.getValue();
        // A null value prints as an empty string after the label.
        if(s == null) {
            s = "";
        }
        return builder.append(PromoItem.toSmallText(s));
    }

    @Override
    public FormFieldBase createView(Context context) {
        return new TextInputView(context, this);
    }

    @Override
    public boolean isVisible() {
        // The field is hidden until its value holder has a value; an empty string still counts as
        // visible.
        return this.valueHolder.getValue() != null;
    }
}
