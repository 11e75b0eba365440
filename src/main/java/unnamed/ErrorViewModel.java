/*
 * A read-only form entry whose title is its label followed by a small "JA". It shows only while
 * the linked CheckableItem is checked and reports validity from its Validatable. It is never
 * enabled and builds a FormFieldView bound to itself.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import at.syrodor.convenience.platform.WhShape;

public final class ErrorViewModel implements PromoItem {
    public final Validatable validator;
    public final CheckableItem switchState;
    public final String label;
    public final WhShape shape;

    public ErrorViewModel(CheckableItem carBsTypBinding, Validatable validatable, String str, WhShape shape, String str2) {
        this.switchState = carBsTypBinding;
        this.validator = validatable;
        this.label = str;
        this.shape = shape;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // For the label "Color", the title becomes "Color: " in bold at 0.8 relative size,
        // followed by "JA" as small text from PromoItem.toSmallText.
        DispatchConfig.appendWithSpans(spannableStringBuilder, this.label.concat(": "), ViewHelper.createBoldSpan(), new RelativeSizeSpan(0.8f));
        spannableStringBuilder.append(PromoItem.toSmallText("JA"));
        return spannableStringBuilder;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final FormFieldBase createView(Context context) {
        return new FormFieldView(context, this);
    }

    @Override
    public final boolean isVisible() {
        return this.switchState.isChecked();
    }

    @Override
    public final boolean isValid() {
        return this.validator.isValid();
    }
}
