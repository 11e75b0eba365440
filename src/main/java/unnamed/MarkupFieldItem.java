package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import at.syrodor.aza.immoaza.view.MarkupView;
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
    public CharSequence getTitle(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String label = this.label;
        // An empty label falls back to the hint, and ": " is appended either way, so an empty hint
        // still gives ": ".
        // The label part is bold and at 0.8 of the normal size (both spans over the appended text).
        int start = builder.length();
        builder.append((label.length() <= 0 ? this.hint : label).concat(": "));
        builder.setSpan(ViewHelper.createBoldSpan(), start, builder.length(), 17);
        builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), 17);
        String s = this.valueHolder.getValue();
        // A null value prints as an empty string after the label.
        if(s == null) {
            s = "";
        }
        return builder.append(PromoItem.toSmallText(s));
    }

    @Override
    public MarkupView createView(Context context) {
        return new TextInputView(context, this);
    }

    @Override
    public boolean isVisible() {
        // The field is hidden until its value holder has a value; an empty string still counts as
        // visible.
        return this.valueHolder.getValue() != null;
    }
}
